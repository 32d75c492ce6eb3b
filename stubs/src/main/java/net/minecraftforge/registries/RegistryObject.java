// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraftforge.registries;
import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> {
    final ResourceLocation id;
    T value;
    RegistryObject(ResourceLocation id) { this.id = id; }
    public T get() { return java.util.Objects.requireNonNull(value, () -> "Registry Object not present: " + id); }
}
