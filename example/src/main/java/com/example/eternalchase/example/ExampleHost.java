/*
 * Drives the mod from a text console. The constructor loads the mod for the client side, lays a
 * stone floor and joins one creative player with full permission, and main then feeds each input
 * line to run. run maps the first word to a server action, a client action or an action on the
 * open screen, then reports new chat lines and the effects logged by both levels. printed holds
 * only the current command's output, so a caller such as HostTest can check it together with show
 * and list. Entities are addressed by their index in the level's entity list, the same index that
 * list prints.
 */
package com.example.eternalchase.example;

import com.example.eternalchase.network.NetworkHandler;

import java.io.*;
import java.util.*;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Example host: loads the mod as the game does, makes a flat stone world, joins one player with
 * the in-process client and runs a command a line from standard input (see README).
 */
public final class ExampleHost {
    /**
     * Shared by every command. The player added in the constructor is the first entity, so it is
     * index 0 and summoned entities follow from 1.
     */
    final ServerLevel level = new ServerLevel(42L);
    final ServerPlayer player = new ServerPlayer(level, "Steve");
    final Minecraft mc;
    /** What the last command printed. */
    final List<String> printed = new ArrayList<>();
    /**
     * Newest chat entry already reported, compared by identity; run prints only the entries in
     * front of it.
     */
    private GuiMessage lastChat;

    ExampleHost() throws Exception {
        // Must come first, because summon looks entity types up in ForgeRegistries, which this
        // load fills.
        ModLoader.load(Dist.CLIENT);
        mc = Minecraft.m_91087_();
        // A 65 by 65 stone floor at y 63, with x and z running from -32 to 32 inclusive, so a
        // player at 0.5, 64, 0.5 stands on its centre block.
        for (int x = -32; x <= 32; x++) {
            for (int z = -32; z <= 32; z++) level.setBlock(new BlockPos(x, 63, z), BlockState.STONE);
        }
        // Level 4 meets the level-2 requirement of /nps; a test lowers it to 0 to see the command
        // refused.
        player.permissionLevel = 4;
        player.f_8941_.creative = true;
        player.m_6034_(0.5, 64, 0.5);
        mc.join(player);
        level.m_7967_(player);
    }

    /**
     * Reads standard input as UTF-8 until end of stream and echoes each line with "> ". A
     * RuntimeException from a command, such as a bad number or entity index, is printed and the
     * loop goes on.
     */
    public static void main(String[] args) throws Exception {
        ExampleHost host = new ExampleHost();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println("> " + line);
            try {
                host.run(line.trim());
            } catch (RuntimeException e) {
                System.out.println("  error: " + e);
            }
        }
    }

    void run(String line) {
        // Cleared first so printed holds only what this call reports.
        printed.clear();
        // a is split on single spaces, and text is everything after the first space: "chat hello
        // world" gives "hello world". With no space, indexOf is -1 and text is the whole line.
        String[] a = line.split(" ");
        String text = line.substring(line.indexOf(' ') + 1);
        switch (a[0]) {
            case "summon" -> {
                // a[1] is a path in the eternalchase namespace, as in "summon radker 2 64 2"; a[2]
                // to a[4] go to m_6034_.
                Entity e = ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation("eternalchase", a[1])).m_20615_(level);
                e.m_6034_(d(a[2]), d(a[3]), d(a[4]));
                // Only a command of eight or more words passes three more numbers to m_20334_, as
                // in "summon bullet 0.5 65 8 0 0 -1".
                if (a.length > 7) e.m_20334_(d(a[5]), d(a[6]), d(a[7]));
                level.m_7967_(e);
            }
            // Both go through the client player's f_108617_; cmd takes the command without a
            // slash, as in "cmd nps".
            case "cmd" -> mc.f_91074_.f_108617_.m_246623_(text);
            case "chat" -> mc.f_91074_.f_108617_.m_246175_(text);
            case "use", "sneakuse" -> {
                // Sneaking is set only around the interaction and reset after it, so later
                // commands act as a standing player.
                player.m_20260_(a[0].equals("sneakuse"));
                entity(a[1]).m_6096_(player, InteractionHand.MAIN_HAND);
                player.m_20260_(false);
            }
            case "attack" -> entity(a[1]).m_6469_(player.m_269291_().m_269333_(player), (float) d(a[2]));
            case "mode" -> player.f_8941_.creative = a[1].equals("creative");
            case "tp" -> player.m_6034_(d(a[1]), d(a[2]), d(a[3]));
            // The name is upper-cased for BlockState.valueOf, so "water" selects WATER; an unknown
            // name throws and main prints the error.
            case "setblock" -> level.setBlock(BlockPos.m_274561_(d(a[1]), d(a[2]), d(a[3])), BlockState.valueOf(a[4].toUpperCase()));
            case "tick" -> {
                // The count defaults to 1 and is parsed as a double and then truncated, so "tick
                // 2.9" runs two rounds. Each round ticks the server level before the client.
                for (int n = a.length > 1 ? (int) d(a[1]) : 1; n > 0; n--) {
                    level.tick();
                    mc.tick();
                }
            }
            // Clicks every mapping whose m_90860_ ends with a[1], so "key history" reaches
            // key.eternalchase.open_history.
            case "key" -> mc.keyMappings.stream().filter(k -> k.m_90860_().endsWith(a[1])).forEach(KeyMapping::click);
            // click, type, press and scroll all act on f_91080_; with no screen open they throw
            // and the error is printed.
            case "click" -> mc.f_91080_.m_6375_(d(a[1]), d(a[2]), 0);
            case "type" -> text.chars().forEach(c -> mc.f_91080_.m_5534_((char) c, 0));
            // Only "enter" and "escape" are named; any other word presses backspace.
            case "press" -> mc.f_91080_.m_7933_(a[1].equals("enter") ? GLFW.GLFW_KEY_ENTER : a[1].equals("escape") ? GLFW.GLFW_KEY_ESCAPE : GLFW.GLFW_KEY_BACKSPACE, 0, 0);
            case "scroll" -> mc.f_91080_.m_6050_(160, 120, d(a[1]));
            case "show" -> show().forEach(this::print);
            case "list" -> list().forEach(this::print);
            case "send" -> {
                switch (a[1]) {
                    case "screamer" -> NetworkHandler.sendScreamerTo(player);
                    case "reset" -> NetworkHandler.resetClientVisuals(player);
                    case "mining" -> NetworkHandler.sendResetMiningTo(player);
                    // Any other word sends a Radker line from entity a[2], named by its type's
                    // text. The message is everything after the third space, so "send radker 1 grr
                    // boo" sends "grr boo".
                    default -> NetworkHandler.broadcastRadkerChat(entity(a[2]), entity(a[2]).m_20148_(), entity(a[2]).m_6095_().m_20676_().getString(), line.split(" ", 4)[3]);
                }
            }
            default -> print("unknown command");
        }
        // messages keeps the newest first. Counting the entries up to lastChat and printing them
        // backwards reports new lines oldest first: with [c, b, a] and lastChat a, n becomes 2 and
        // b then c are printed. With lastChat null, every entry is new.
        List<GuiMessage> chat = mc.f_91065_.m_93076_().messages();
        int n = 0;
        while (n < chat.size() && chat.get(n) != lastChat) n++;
        while (--n >= 0) print("chat: " + chat.get(n).f_240363_().getString());
        lastChat = chat.isEmpty() ? null : chat.get(0);
        // Both effect lists are printed, the client's with a prefix, and then cleared so each
        // command reports only its own effects.
        level.effects.forEach(this::print);
        mc.f_91074_.m_9236_().effects.forEach(s -> print("client " + s));
        level.effects.clear();
        mc.f_91074_.m_9236_().effects.clear();
    }

    private void print(String s) {
        printed.add(s);
        System.out.println("  " + s);
    }

    /** What the client shows. */
    List<String> show() {
        // A fresh GuiGraphics collects what the posted overlays and the open screen draw. Its
        // drawn entries start the result, followed by HUD state read directly.
        GuiGraphics g = new GuiGraphics();
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(g));
        if (mc.f_91080_ != null) mc.f_91080_.m_88315_(g, 0, 0, 0);
        List<String> out = new ArrayList<>(g.drawn);
        // Each bar gives its name and m_142717_; a boss at 120 health that takes 36 shows 0.7 in
        // HostTest.
        mc.f_91065_.bossBars.values().forEach(b -> out.add("boss bar " + b.m_18861_().getString() + " " + b.m_142717_()));
        mc.f_91065_.m_93076_().messages().forEach(m -> out.add("chat " + m.f_240363_().getString()));
        out.add("action bar " + mc.f_91065_.overlayMessage);
        out.add("title " + mc.f_91065_.title);
        out.add("breaking " + mc.f_91072_.isDestroying);
        return out;
    }

    /** The entities by number, type, position and health. */
    List<String> list() {
        List<String> out = new ArrayList<>();
        for (Entity e : level.getAllEntities()) {
            // out.size() before the add is the entry's index, which matches entity(n); only living
            // entities get the health suffix.
            out.add(String.format("%d %s at %.2f %.2f %.2f%s", out.size(), e.m_6095_(), e.m_20185_(), e.m_20186_(), e.m_20189_(),
                    e instanceof LivingEntity l ? " health " + l.m_21223_() + "/" + l.m_21233_() : ""));
        }
        return out;
    }

    /**
     * Uses the same order as list; a non-number or an index out of range throws.
     */
    Entity entity(String n) { return level.getAllEntities().get(Integer.parseInt(n)); }

    private static double d(String s) { return Double.parseDouble(s); }
}
