// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.world.level.block.state;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * Only three fixed states exist, with no block properties.
 */
public enum BlockState {
    AIR(true, false), STONE(false, false), WATER(false, true);
    private final boolean air, liquid;
    BlockState(boolean air, boolean liquid) { this.air = air; this.liquid = liquid; }
    public boolean m_60795_() { return air; }
    public boolean m_278721_() { return liquid; }
    public boolean m_60828_(Level level, BlockPos pos) { return !air && !liquid; }
    public boolean m_60838_(Level level, BlockPos pos) { return !air && !liquid; }
}
