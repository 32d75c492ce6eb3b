// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraftforge.fml;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.commands.Commands;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static boolean loaded;
    public static synchronized void load(Dist dist) throws Exception {
        if (loaded) return;
        ClassLoader cl = ModLoader.class.getClassLoader();
        Path toml = Path.of(cl.getResource("META-INF/mods.toml").toURI()), root = toml.getParent().getParent();
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
        // Only the first modId in the file is used, whereas Forge accepts several mods in one
        // mods.toml.
        id.find();
        String modId = id.group(1);
        List<Class<?>> classes = new ArrayList<>();
        for (Path p : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            classes.add(Class.forName(root.relativize(p).toString().replace('/', '.').replaceAll("\\.class$", ""), false, cl));
        }
        if (dist == Dist.CLIENT && Minecraft.m_91087_() == null) new Minecraft();
        IEventBus modBus = new FMLJavaModLoadingContext(IEventBus.create()).getModEventBus();
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)) c.getConstructor().newInstance();
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber is registered only when it names the mod id explicitly, whereas Forge
            // treats the empty default as the loading mod's id.
            if (s != null && s.modid().equals(modId) && Arrays.asList(s.value()).contains(dist)) {
                (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeCreationEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            modBus.post(new RegisterKeyMappingsEvent(Minecraft.m_91087_().keyMappings));
            Minecraft.m_91087_().renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context());
        }
        // Fired once at load here, whereas Forge fires it when a server starts or reloads.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(Commands.DISPATCHER));
        loaded = true;
    }
}
