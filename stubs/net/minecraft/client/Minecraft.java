// Stand-in for the game's client.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    /**
     * Created at class load here; in the game it is set when the client starts.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    public Options options = new Options();
    public Screen screen;

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
