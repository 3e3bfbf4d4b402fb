// Stand-in for the game's keyboard handler.
package net.minecraft.client;

public class KeyboardHandler {
}
