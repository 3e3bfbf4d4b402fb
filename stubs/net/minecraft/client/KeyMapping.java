// Stand-in for the game's key binding.
package net.minecraft.client;

public class KeyMapping {
    private final int key;

    public KeyMapping(int key) {
        this.key = key;
    }

    public boolean matches(int key, int scanCode) {
        return this.key == key;
    }
}
