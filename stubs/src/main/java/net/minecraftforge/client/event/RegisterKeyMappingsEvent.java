// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraftforge.client.event;
import java.util.*;
import net.minecraft.client.*;
import net.minecraftforge.eventbus.api.*;

public class RegisterKeyMappingsEvent extends Event {
    private final List<KeyMapping> keyMappings;
    public RegisterKeyMappingsEvent(List<KeyMapping> keyMappings) { this.keyMappings = keyMappings; }
    public void register(KeyMapping key) { keyMappings.add(key); }
}
