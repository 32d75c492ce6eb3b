package com.example.eternalchase.example;

import com.example.eternalchase.network.NetworkHandler;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.GuiMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Example host: loads the mod through the stand-in loader as the game would, makes a flat stone
 * world (floor at y 63) and joins one OP player in creative at 0 64 0 with the in-process client.
 * Reads one command a line from standard input (see README) and prints what came back.
 */
public final class ExampleHost {
    private final ServerLevel level = new ServerLevel(42L);
    private final ServerPlayer player = new ServerPlayer(level, "Steve");
    private final Minecraft mc;
    private final List<Entity> numbered = new ArrayList<>();
    private GuiMessage lastChat;

    private ExampleHost() {
        ModLoader.load(Dist.CLIENT);
        mc = Minecraft.m_91087_();
        for (int x = -32; x <= 32; x++) {
            for (int z = -32; z <= 32; z++) level.setBlock(new BlockPos(x, 63, z), BlockState.STONE);
        }
        player.permissionLevel = 4;
        player.f_8941_.setGameMode(GameType.CREATIVE);
        player.m_6034_(0.5, 64, 0.5);
        mc.join(player);
        level.m_7967_(player);
    }

    public static void main(String[] args) throws Exception {
        ExampleHost host = new ExampleHost();
        System.out.println("eternalchase loaded; Steve (OP, creative) joined at 0.5 64 0.5");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                host.run(line);
            } catch (RuntimeException e) {
                System.out.println("  error: " + e);
            }
            host.printNews();
        }
    }

    private void run(String line) {
        String[] a = line.split("\\s+");
        String rest = line.contains(" ") ? line.substring(line.indexOf(' ') + 1) : "";
        switch (a[0]) {
            case "summon" -> {
                Entity e = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("eternalchase", a[1])).m_20615_(level);
                e.m_6034_(d(a[2]), d(a[3]), d(a[4]));
                if (a.length > 7) e.m_20334_(d(a[5]), d(a[6]), d(a[7]));
                level.m_7967_(e);
                System.out.println("  summoned #" + number(e) + " " + describe(e));
            }
            case "cmd" -> mc.f_91074_.f_108617_.m_246623_(rest);
            case "chat" -> mc.f_91074_.f_108617_.m_246175_(rest);
            case "use", "sneakuse" -> {
                player.m_20260_(a[0].equals("sneakuse"));
                System.out.println("  " + entity(a[1]).m_6096_(player, InteractionHand.MAIN_HAND));
                player.m_20260_(false);
            }
            case "attack" -> System.out.println("  hurt: " + entity(a[1]).m_6469_(player.m_269291_().m_269333_(player), (float) d(a[2])));
            case "mode" -> player.f_8941_.setGameMode(GameType.valueOf(a[1].toUpperCase()));
            case "tp" -> player.m_6034_(d(a[1]), d(a[2]), d(a[3]));
            case "setblock" -> level.setBlock(new BlockPos(i(a[1]), i(a[2]), i(a[3])),
                    switch (a[4]) { case "stone" -> BlockState.STONE; case "water" -> BlockState.WATER; default -> BlockState.AIR; });
            case "tick" -> {
                for (int n = a.length > 1 ? i(a[1]) : 1; n > 0; n--) {
                    level.tick();
                    mc.tick();
                }
            }
            case "key" -> {
                for (KeyMapping k : mc.keyMappings) if (k.m_90860_().endsWith(a[1])) k.click();
            }
            case "click" -> System.out.println("  handled: " + mc.f_91080_.m_6375_(d(a[1]), d(a[2]), 0));
            case "type" -> rest.chars().forEach(c -> mc.f_91080_.m_5534_((char) c, 0));
            case "press" -> mc.f_91080_.m_7933_(switch (a[1]) { case "enter" -> 257; case "escape" -> 256; default -> 259; }, 0, 0);
            case "scroll" -> mc.f_91080_.m_6050_(160, 120, d(a[1]));
            case "show" -> show();
            case "list" -> {
                for (Entity e : level.getAllEntities()) System.out.println("  #" + number(e) + " " + describe(e));
            }
            case "send" -> {
                switch (a[1]) {
                    case "screamer" -> NetworkHandler.sendScreamerTo(player);
                    case "reset" -> NetworkHandler.resetClientVisuals(player);
                    case "mining" -> NetworkHandler.sendResetMiningTo(player);
                    default -> {
                        Entity e = entity(a[2]);
                        NetworkHandler.broadcastRadkerChat(e, e.m_20148_(), name(e), rest.split("\\s+", 3)[2]);
                    }
                }
            }
            default -> System.out.println("  unknown command");
        }
    }

    private void show() {
        GuiGraphics g = new GuiGraphics();
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(g));
        if (mc.f_91080_ != null) mc.f_91080_.m_88315_(g, 0, 0, 0);
        System.out.println("  screen: " + (mc.f_91080_ == null ? "none" : mc.f_91080_.getClass().getSimpleName()));
        for (String s : g.drawn) System.out.println("    " + plain(s));
        Gui gui = mc.f_91065_;
        for (BossEvent b : gui.bossBars.values()) System.out.printf("  boss bar: %s %.0f%%%n", plain(b.m_18861_().getString()), b.m_142717_() * 100);
        List<GuiMessage> chat = gui.m_93076_().messages();
        for (int n = Math.min(chat.size(), 10) - 1; n >= 0; n--) System.out.println("  chat: " + plain(chat.get(n).f_240363_().getString()));
        if (gui.overlayMessage != null) System.out.println("  action bar: " + plain(gui.overlayMessage.getString()));
        if (gui.title != null) System.out.println("  title: " + plain(gui.title.getString()) + " (" + gui.titleTime + " ticks)");
        System.out.println("  breaking a block: " + mc.f_91072_.isDestroying);
    }

    private void printNews() {
        List<GuiMessage> chat = mc.f_91065_.m_93076_().messages();
        int fresh = 0;
        while (fresh < chat.size() && chat.get(fresh) != lastChat) fresh++;
        for (int n = fresh - 1; n >= 0; n--) System.out.println("  chat: " + plain(chat.get(n).f_240363_().getString()));
        if (!chat.isEmpty()) lastChat = chat.get(0);
        for (String s : level.effects) System.out.println("  " + s);
        for (String s : mc.f_91074_.m_9236_().effects) System.out.println("  client " + s);
        level.effects.clear();
        mc.f_91074_.m_9236_().effects.clear();
    }

    private int number(Entity e) {
        if (!numbered.contains(e)) numbered.add(e);
        return numbered.indexOf(e);
    }

    private Entity entity(String n) {
        for (Entity e : level.getAllEntities()) number(e);
        return numbered.get(i(n));
    }

    private static String name(Entity e) { return e instanceof Player p ? p.m_6302_() : e.m_8077_() ? e.m_7770_().getString() : e.m_6095_().m_20676_().getString(); }

    private static String describe(Entity e) {
        String s = String.format("%s at %.2f %.2f %.2f", e.m_6095_(), e.m_20185_(), e.m_20186_(), e.m_20189_());
        if (e instanceof LivingEntity l) s += String.format(" health %.1f/%.1f", l.m_21223_(), l.m_21233_());
        if (e instanceof ThrowableItemProjectile p) s += " item " + p.getItem() + " motion " + e.m_20184_();
        return s + " \"" + plain(name(e)) + "\"" + (e.m_213877_() ? " (removed)" : "");
    }

    private static String plain(String s) { return s.replaceAll("§.", ""); }
    private static double d(String s) { return Double.parseDouble(s); }
    private static int i(String s) { return Integer.parseInt(s); }
}
