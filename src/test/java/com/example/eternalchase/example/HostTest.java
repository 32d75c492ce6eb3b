/*
 * JUnit tests that drive ExampleHost with text commands and check results by counting regex
 * matches over the printed output, what the client shows and the entity list. Each test method
 * gets its own host, so entity numbering starts again with the player at 0. A few checks reach
 * into entities, the renderer map or the network channel directly.
 */
package com.example.eternalchase.example;

import static org.junit.jupiter.api.Assertions.*;

import com.example.eternalchase.client.*;
import com.example.eternalchase.entity.*;
import com.example.eternalchase.network.*;
import com.mojang.blaze3d.vertex.PoseStack;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.DecoderException;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;
import net.minecraftforge.network.simple.SimpleChannel;
import org.junit.jupiter.api.Test;

// Each test plays a job, and the rules it rests on, through the example host as a player would.
class HostTest {
    final ExampleHost host = new ExampleHost();

    HostTest() throws Exception {
    }

    // Each step is a host command, or "N regex": exactly N lines of what the client shows, `list`
    // and the last command printed match regex.
    void play(String... steps) {
        // Joining with "; " before splitting lets one argument hold several steps, so a command
        // step must not start with a digit.
        for (String step : String.join("; ", steps).split("; ")) {
            if (!Character.isDigit(step.charAt(0))) {
                host.run(step);
                continue;
            }
            // An assertion counts whole-string matches over the last command's printed output,
            // then show, then list. A count of 0 asserts absence, as in "0 boss bar.*".
            List<String> seen = new ArrayList<>(host.printed);
            seen.addAll(host.show());
            seen.addAll(host.list());
            String regex = step.substring(step.indexOf(' ') + 1);
            assertEquals(Integer.parseInt(step.substring(0, step.indexOf(' '))), seen.stream().filter(s -> s.matches(regex)).count(), step);
        }
    }

    /**
     * Casts the entity at index n and replaces its dialog lines; with no lines given, it sets an
     * empty list.
     */
    PlayerNpcEntity npc(String n, String... lines) {
        PlayerNpcEntity npc = (PlayerNpcEntity) host.entity(n);
        npc.setDialogLines(List.of(lines));
        return npc;
    }

    @Test
    void start() {
        // Indices follow summoning order: the player is 0, the five summons are 1 to 5, and the
        // /nps NPC stands at the player's 0.50 64.00 0.50. The bullet is not living, so it lists
        // no health.
        play("summon radker 2 64 2; summon boss 2 64 2; summon npc_player 2 64 2; summon bullet 2 64 2; cmd nps",
                "1 1 eternalchase:radker .* health 30.0/30.0; 1 2 eternalchase:boss .* health 120.0/120.0",
                "1 3 eternalchase:npc_player .* health 20.0/20.0; 1 4 eternalchase:bullet at 2.00 64.00 2.00",
                "1 5 eternalchase:npc_player at 0.50 64.00 0.50 .*");
        assertEquals(List.of(RadkerRenderer.class, BossRenderer.class, BulletRenderer.class, NpcRenderer.class),
                host.mc.renderers.values().stream().map(Object::getClass).toList());
        SimpleChannel channel = ObfuscationReflectionHelper.getPrivateValue(NetworkHandler.class, null, "channel");
        // Expects seven message ids, 0 to 6, on the channel.
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 6), List.copyOf(channel.ids()));
    }

    @Test
    void bossFightAndRadkers() {
        // 36 damage on a 120-health boss leaves 84/120 = 0.7 on the bar, and three Radkers appear.
        // After 19 ticks in survival the player drops from 20 to 12, a hit of 8, which is the
        // default boss damage.
        play("mode survival; summon boss 2 64 0.5; attack 1 36; tick; 1 boss bar .*Радкеров 0.7",
                "1 chat .*призывает слуг!; 3 \\d eternalchase:radker at .* 64.00 .* health 30.0/30.0",
                "tick 18; 1 0 .* health 20.0/20.0; tick; 1 0 .* health 12.0/20.0",
                "setblock 2 64 0 water; tp 0.5 67 0.5; tick");
        BossEntity boss = (BossEntity) host.entity("1");
        assertEquals(0.3, boss.m_20184_().f_82480_);
        assertSame(host.player, boss.m_21573_().target);
        RadkerEntity radker = (RadkerEntity) host.entity("2");
        assertTrue(radker.f_21345_.goals.keySet().stream().anyMatch(g -> g instanceof MeleeAttackGoal));
        CompoundTag tag = new CompoundTag();
        radker.setRage(true);
        radker.m_7380_(tag);
        // Loading an empty tag in between shows that the second load restores the flags from tag.
        radker.m_7378_(new CompoundTag());
        radker.m_7378_(tag);
        radker.m_7380_(tag = new CompoundTag());
        assertTrue(tag.m_128471_("Rage") && !tag.m_128471_("Hunted"));
        // 200 more damage ends the fight, and the boss bar goes.
        play("attack 1 200; 0 boss bar.*");
    }

    @Test
    void bossThresholdsPhase2CooldownAndRemoval() {
        // 36 plus 48 damage leaves the boss at 36/120. The player drops to 8, a 12-point hit that
        // matches the default phase-two damage, and is still at 8 after 10 more damage and 19
        // ticks.
        play("mode survival; summon boss 2 64 0.5; attack 1 36; tick; attack 1 48; tick 19",
                "1 0 .* health 8.0/20.0; attack 1 10; tick 19",
                "1 0 .* health 8.0/20.0; 3 chat .*призывает слуг!; 1 chat .*в ярости!");
        BossEntity boss = (BossEntity) host.entity("1");
        // 1.4 is the default phase-two speed.
        assertEquals(1.4, boss.m_21573_().speed);
        CompoundTag tag = new CompoundTag();
        boss.m_7380_(tag);
        boss.m_146870_();
        play("0 boss bar.*; summon boss 2 64 0.5");
        // The new boss is the last entity in list. Loading the saved tag into it and dealing 94
        // adds no summon or rage line, so the counts stay at 3 and 1.
        String reloaded = "" + (host.list().size() - 1);
        ((BossEntity) host.entity(reloaded)).m_7378_(tag);
        play("attack " + reloaded + " 94; tick; 3 chat .*призывает слуг!; 1 chat .*в ярости!");
    }

    @Test
    void npsTheNpcTalkingAndTheHud() {
        // The /nps feedback arrives as chat. The new NPC, index 1, has no lines yet, so using it
        // shows no NPC line.
        play("cmd nps; 1 chat §5§l\\[eternalchase]§r NPC создан.",
                "1 1 eternalchase:npc_player at 0.50 64.00 0.50 .*; use 1; 0 .*NPC: .*");
        PlayerNpcEntity npc = npc("1", "Hi PL", "plan for player", "Bye");
        // Each use speaks the next line, with PL and player replaced by Steve, and plays a
        // villager sound whose pitch rises from 1.00 to 1.05. The HUD keeps one line per speaker,
        // so the second line replaces the first at 4,4.
        play("use 1; 1 sound minecraft:entity.villager.yes volume 0.85 pitch 1.00 .*; use 1",
                "1 sound .* pitch 1.05 .*; 1 4,4 NPC: plan for Steve; 0 4,4 NPC: Hi Steve");
        // A stored index of 7, past the three lines, makes the next use speak the first line
        // again.
        npc.getPersistentData().m_128405_(PlayerNpcEntity.DIALOG_INDEX_KEY, 7);
        // The HUD line lasts 100 ticks: it is present after 99 and gone after one more.
        play("use 1; 1 4,4 NPC: Hi Steve; tick 99; 1 4,4 NPC: Hi Steve; tick; 0 .*Hi Steve; summon npc_player 1 64 1");
        assertTrue(ChatLogClient.snapshot().contains(Component.m_237113_("NPC: Hi Steve")));
        npc("2", "Hello");
        // An NPC made by summon rather than /nps neither talks nor opens the editor; an action bar
        // message appears instead.
        play("use 2; sneakuse 2; 0 .*Hello; 1 action bar .*не создан командой /nps.*");
        host.player.permissionLevel = 0;
        // At permission 0, the level-2 requirement hides /nps entirely.
        play("cmd nps; 1 chat .*Unknown or incomplete command: nps");
    }

    @Test
    void dialogEditorAndItsServerChecks() {
        play("cmd nps");
        PlayerNpcEntity npc = npc("1", "Hi pl", "Bye");
        // The editor lists lines at x 28, and edits are typed and saved through clicks. Saves
        // tried in survival and from 10.5 blocks away are refused, so only " there" and the new
        // line New remain.
        play("sneakuse 1; 1 28,53 Hi pl; click 30 50; type  there; click 30 210; click 30 94; type New",
                "click 280 72; click 200 210; 1 action bar .*\\(§d2§r строк\\)..*",
                "sneakuse 1; click 30 72; type !; mode survival; click 200 210; mode creative; sneakuse 1; click 30 72; type !",
                "tp 11 64 0.5; click 200 210; tp 0.5 64 0.5; sneakuse 1; 1 28,53 Hi pl there; 1 28,75 New");
        // Sent straight to the server, 20 lines of 300 characters are stored as 16 lines of 256.
        NetworkHandler.sendUpdateNpcDialog(npc.m_20148_(), Collections.nCopies(20, "x".repeat(300)));
        assertEquals(Collections.nCopies(16, "x".repeat(256)), npc.getDialogLines());
        play("summon npc_player 1 64 1");
        NetworkHandler.sendUpdateNpcDialog(host.entity("2").m_20148_(), List.of("other"));
        assertEquals(List.of(), npc("2").getDialogLines());
    }

    @Test
    void chatHistory() {
        for (int i = 0; i < 30; i++) host.run("chat line " + i);
        play("summon radker 2 64 2; key history; tick; press escape; 0 .*\\[line.*; send radker 1 grr; key history; tick",
                "1 24,\\d+ <Steve> line 29; 1 24,\\d+ entity.eternalchase.radker: grr; 1 .*\\[line 21 / \\d+]",
                "scroll 1; 1 .*\\[line 24 / \\d+]; scroll -1000; 1 .*\\[line 21 / \\d+]; scroll 1000",
                "1 .*\\[line (\\d+) / \\1]; type    ; press enter; type hi; 1 28,213 +hi; press enter",
                "type /nps; press enter; send radker 1 late; tick 5; 1 24,\\d+ entity.eternalchase.radker: late",
                "1 chat <Steve> hi; 0 chat <Steve> +; sneakuse 2; key history; tick; 1 24,12 .*Редактор диалогов NPC.*");
    }

    @Test
    void networkEffectsAndBullets() {
        // The screamer plays a client sound at volume 2.00 and sets a title. Reset clears the
        // title, and a second screamer's title is gone after 40 ticks.
        play("send screamer; 1 client sound minecraft:entity.enderman.scream volume 2.00 .*; 1 title .*§4.*",
                "send reset; 1 title null; send screamer; tick 40; 1 title null");
        // Set by hand so that the mining packet has something to clear.
        host.mc.f_91072_.isDestroying = true;
        // The Radker line lands at the HUD's top left, 4,4. One bullet flies from z 8 toward the
        // Radker at z 5 and the other drops onto the floor. After 4 ticks the Radker has lost
        // exactly 4 and neither bullet remains.
        play("send mining; 1 breaking false; summon radker 0.5 64 5; send radker 1 boo",
                "1 4,4 entity.eternalchase.radker: boo; summon bullet 0.5 65 8 0 0 -1",
                "summon bullet 3.5 64.5 3.5 0 -1 0; tick 4; 1 1 eternalchase:radker .* health 26.0/30.0; 0 .*bullet.*");
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        // Writes two NPC speech frames with lines of 256 and 257 characters, both within the
        // writer's cap of 300. The reader accepts the first and rejects the second.
        for (int length = 256; length <= 257; length++) buf.m_130077_(UUID.randomUUID()).m_130070_("NPC").m_130072_("x".repeat(length), 300);
        assertEquals(256, NpcSpeakPacket.decode(buf).getLine().length());
        assertThrows(DecoderException.class, () -> NpcSpeakPacket.decode(buf));
    }

    @Test
    void renderers() throws Exception {
        play("cmd nps");
        NpcRenderer npc = (NpcRenderer) host.mc.renderers.get(ModEntityTypes.NPC.get());
        PlayerNpcEntity entity = npc("1");
        // The NPC's texture is the default player skin for its UUID.
        assertEquals(net.minecraft.client.resources.DefaultPlayerSkin.m_118627_(entity.m_20148_()), npc.m_5478_(entity));
        var model = npc.m_7200_();
        // Each of these six model parts has f_104207_ false.
        for (var part : List.of(model.f_103374_, model.f_103375_, model.f_103376_, model.f_103377_, model.f_103378_, model.f_102809_)) assertFalse(part.f_104207_);
        BossRenderer boss = (BossRenderer) host.mc.renderers.get(ModEntityTypes.BOSS.get());
        // The texture location maps to a classpath path: eternalchase:textures/entity/boss.png
        // becomes /assets/eternalchase/textures/entity/boss.png.
        assertNotNull(getClass().getResource("/assets/" + boss.m_5478_(null).toString().replace(':', '/')));
        // m_7546_ is protected on LivingEntityRenderer, so it is called by reflection, with a null
        // entity.
        var scale = LivingEntityRenderer.class.getDeclaredMethod("m_7546_", LivingEntity.class, PoseStack.class, float.class);
        PoseStack pose = new PoseStack();
        scale.setAccessible(true);
        scale.invoke(boss, null, pose, 0f);
        assertEquals(2, pose.scaleY);
    }
}
