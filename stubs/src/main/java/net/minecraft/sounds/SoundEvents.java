// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.sounds;
import net.minecraft.resources.*;

public class SoundEvents {
    public static final SoundEvent f_215769_ = of("entity.warden.roar");
    public static final SoundEvent f_215771_ = of("entity.warden.sonic_boom");
    public static final SoundEvent f_12509_ = of("entity.villager.yes");
    public static final SoundEvent f_11850_ = of("entity.enderman.scream");
    private static SoundEvent of(String name) { return new SoundEvent(new ResourceLocation("minecraft", name)); }
}
