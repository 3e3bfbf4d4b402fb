/*
 * Exercises the keyboard mixin by calling its hooks through reflection, pairing a key event with a
 * following character event and checking whether the character is cancelled. The cases vary the
 * key, the press or release action, the delay, and whether a screen is open on the shared
 * Minecraft singleton.
 */
package net.solvilio.mc122477neoforgefix.mixin;

import static org.junit.Assert.*;
import static org.lwjgl.glfw.GLFW.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Plays the game: calls the hooks as the woven keyPress and charTyped would. */
public class KeyboardHandlerMixinTest {
    private final KeyboardHandlerMixin mixin = new KeyboardHandlerMixin();

    /**
     * Runs every declared method named hook, after putting a fresh cancellable CallbackInfo in the
     * last argument slot, and reports whether any of them cancelled it.
     */
    private boolean cancels(String hook, Object... args) throws Exception {
        CallbackInfo ci = new CallbackInfo(hook, true);
        args[args.length - 1] = ci;
        for (var m : KeyboardHandlerMixin.class.getDeclaredMethods()) {
            if (m.getName().equals(hook)) {
                m.setAccessible(true);
                m.invoke(mixin, args);
            }
        }
        return ci.isCancelled();
    }

    /**
     * Sends the key event, waits, then types code point 116, which is 't'.
     */
    private boolean dropsCharAfter(int key, int action, long waitMillis) throws Exception {
        cancels("onKeyPress", 0L, key, 0, action, 0, null);
        Thread.sleep(waitMillis);
        return cancels("onCharTyped", 0L, 116, 0, null);
    }

    @Test
    public void dropsOnlyTheCharRightAfterChatOrCommandKey() throws Exception {
        for (int key : new int[] {GLFW_KEY_T, GLFW_KEY_SLASH}) {
            assertTrue(dropsCharAfter(key, GLFW_PRESS, 0));
            assertFalse(dropsCharAfter(GLFW_KEY_A, GLFW_PRESS, 0));
        }
    }

    @Test
    public void keepsCharAfterReleaseOpenScreenOrDelay() throws Exception {
        assertFalse(dropsCharAfter(GLFW_KEY_T, GLFW_RELEASE, 0));
        // The test expects a 150 ms wait to fall outside the drop window.
        assertFalse(dropsCharAfter(GLFW_KEY_T, GLFW_PRESS, 150));
        Minecraft.getInstance().screen = new Screen();
        boolean dropped = dropsCharAfter(GLFW_KEY_T, GLFW_PRESS, 0);
        // The shared screen is cleared before the assertion so a failure does not leave it set.
        Minecraft.getInstance().screen = null;
        assertFalse(dropped);
    }
}
