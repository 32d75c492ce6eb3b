// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraftforge.fml;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public static ModLoadingContext get() { return INSTANCE; }
    /**
     * Ignored here, whereas Forge creates and loads a config file for the spec.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {}
}
