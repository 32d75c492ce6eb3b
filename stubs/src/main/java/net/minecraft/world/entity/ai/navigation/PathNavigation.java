// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.world.entity.*;

public class PathNavigation {
    public Entity target;
    public double speed;
    /**
     * Always true; the game returns false when no path is found.
     */
    public boolean m_5624_(Entity target, double speed) { this.target = target; this.speed = speed; return true; }
}
