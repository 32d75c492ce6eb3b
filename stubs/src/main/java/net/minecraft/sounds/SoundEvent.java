// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.sounds;
import net.minecraft.resources.*;

public record SoundEvent(ResourceLocation location) {
    public String toString() { return location.toString(); }
}
