/*
 * Registers the mod with the loader under its id; the constructor takes the mod event bus and
 * container but does nothing with them.
 */
package net.solvilio.mc122477neoforgefix;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(Mc122477NeoForgeFixMod.MODID)
public class Mc122477NeoForgeFixMod {
    public static final String MODID = "mc122477neoforgefix";

    public Mc122477NeoForgeFixMod(IEventBus modEventBus, ModContainer modContainer) {

    }
}
