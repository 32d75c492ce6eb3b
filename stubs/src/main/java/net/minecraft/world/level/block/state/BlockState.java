// Stand-in for Minecraft 1.20.1 / Forge 47: only what eternalchase calls.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class BlockState {
    public static final BlockState AIR = new BlockState("air", true, false);
    public static final BlockState STONE = new BlockState("stone", false, false);
    public static final BlockState WATER = new BlockState("water", false, true);

    private final String name;
    private final boolean air, liquid;

    private BlockState(String name, boolean air, boolean liquid) { this.name = name; this.air = air; this.liquid = liquid; }

    public boolean m_60795_() { return air; }
    public boolean m_278721_() { return liquid; }
    public boolean m_60828_(Level level, BlockPos pos) { return !air && !liquid; }
    public boolean m_60838_(Level level, BlockPos pos) { return !air && !liquid; }
    public String toString() { return name; }
}
