// Stand-in for the game's options.
package net.minecraft.client;

import org.lwjgl.glfw.GLFW;

public class Options {
    public KeyMapping keyChat = new KeyMapping(GLFW.GLFW_KEY_T);
    public KeyMapping keyCommand = new KeyMapping(GLFW.GLFW_KEY_SLASH);
}
