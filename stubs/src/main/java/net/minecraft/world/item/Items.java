// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42749_ = new Item("iron_nugget");
}
