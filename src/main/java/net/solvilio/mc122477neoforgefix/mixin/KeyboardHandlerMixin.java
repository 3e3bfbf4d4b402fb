package net.solvilio.mc122477neoforgefix.mixin;

import net.minecraft.client.KeyboardHandler;
import net.minecraft.client.Minecraft;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(KeyboardHandler.class)
public class KeyboardHandlerMixin {
    /**
     * Zero means no pending chat key press. Each charTyped call consumes the mark, so at most one
     * character is suppressed per press.
     */
    private long lastChatKeyPressTime = 0;

    @Inject(method = "keyPress", at = @At("HEAD"))
    private void onKeyPress(long windowPointer, int key, int scanCode, int action, int modifiers, CallbackInfo ci) {
        // Repeats and releases are skipped, so holding the key never refreshes the mark.
        if (action != GLFW.GLFW_PRESS) {
            return;
        }

        Minecraft mc = Minecraft.getInstance();
        if (mc.options == null) {
            return;
        }

        // Only track chat keys when not already in a screen
        if (mc.screen != null) {
            // A screen is already open, nothing to track
        }
        else if (mc.options.keyChat.matches(key, scanCode) || mc.options.keyCommand.matches(key, scanCode)) {
            lastChatKeyPressTime = System.currentTimeMillis();
        }
    }

    @Inject(method = "charTyped", at = @At("HEAD"), cancellable = true)
    private void onCharTyped(long windowPointer, int codePoint, int modifiers, CallbackInfo ci) {
        // Cancel new charTyped event if there was a chat key pressed within last 150ms
        if (lastChatKeyPressTime == 0) {
            return;
        }
        long now = System.currentTimeMillis();
        long diff = now - lastChatKeyPressTime;
        lastChatKeyPressTime = 0; // Reset tracking so we don't eat future events
        // The chat or command key's own character arrives as a charTyped after its keyPress;
        // within 150 ms it is dropped.
        if (diff < 150) {
            ci.cancel();
        }
    }
}
