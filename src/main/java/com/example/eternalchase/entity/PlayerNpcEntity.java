/*
 * Keeps an NPC's dialog state in its persistent data tag: the list of lines, a flag for NPCs made
 * by the command, and the index of the next line. The server-side interaction handler checks these
 * in order. It passes on off-hand clicks and on NPCs without the flag. For sneaking players that
 * pass f_8941_.m_9295_ it sends an editor request with the current lines. Otherwise it sends one
 * line with placeholders filled, advances the index cyclically and plays a sound whose pitch rises
 * with the index.
 */
package com.example.eternalchase.entity;

import com.example.eternalchase.network.NetworkHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Simple configurable NPC. Right-click speaks one dialog line at a time; sneak + right-click in creative opens the
 * client editor. Server sends lines via {@link NetworkHandler#sendNpcSpeakTo}.
 */
public class PlayerNpcEntity extends PathfinderMob {

    public static final String DIALOG_LINES_KEY = "dialogLines";
    public static final String SUMMONED_BY_NPS_KEY = "summonedByNps";
    public static final String DIALOG_INDEX_KEY = "dialogIndex";
    /**
     * Matches "pl" or "player" in any case as whole words, so in "Hi, Player!" the word is
     * replaced with the string from m_6302_, while "players" or "plan" stays unchanged.
     */
    private static final Pattern PLAYER_PLACEHOLDER = Pattern.compile("(?i)\\b(?:pl|player)\\b");

    public PlayerNpcEntity(EntityType<? extends PlayerNpcEntity> type, Level level) {
        super(type, level);
        this.m_21530_();
        this.m_21557_(true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.0D);
    }

    public List<String> getDialogLines() {
        CompoundTag data = this.getPersistentData();
        // A list tag of string tags.
        if (!data.m_128425_(DIALOG_LINES_KEY, Tag.f_178202_)) {
            // This empty list is immutable, unlike the fresh ArrayList returned when lines exist,
            // so callers should not add to the result.
            return Collections.emptyList();
        }
        ListTag list = data.m_128437_(DIALOG_LINES_KEY, Tag.f_178201_);
        List<String> out = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            out.add(list.m_128778_(i));
        }
        return out;
    }

    /**
     * Replaces the whole stored list. Null input stores an empty list, and null entries are
     * dropped, so ["a", null, "b"] stores two lines. The saved dialog index is not reset.
     */
    public void setDialogLines(List<String> lines) {
        CompoundTag data = this.getPersistentData();
        ListTag list = new ListTag();
        if (lines != null) {
            for (String line : lines) {
                if (line == null) {
                    continue;
                }
                list.add(StringTag.m_129297_(line));
            }
        }
        data.m_128365_(DIALOG_LINES_KEY, list);
    }

    public boolean isSummonedByNps() {
        return this.getPersistentData().m_128471_(SUMMONED_BY_NPS_KEY);
    }

    public void setSummonedByNps(boolean summoned) {
        this.getPersistentData().m_128379_(SUMMONED_BY_NPS_KEY, summoned);
    }

    /**
     * Registers no goals, so the NPC has no goal-driven behaviour.
     */
    @Override
    protected void m_8099_() {
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Handling happens only where f_46443_ is false; the pattern match below also binds sp for
        // the rest of the method.
        if (this.m_9236_().f_46443_) {
            return InteractionResult.PASS;
        }
        if (!(player instanceof ServerPlayer sp)) {
            return InteractionResult.PASS;
        }

        // Only the main-hand call gets through, so a click offered for both hands advances the
        // dialog index at most once.
        if (hand != InteractionHand.MAIN_HAND) {
            return InteractionResult.PASS;
        }

        // NPCs without the flag never speak or open the editor; a sneaking player who passes
        // m_9295_ only gets a notice.
        if (!this.isSummonedByNps()) {
            if (sp.m_6144_() && sp.f_8941_.m_9295_()) {
                sp.m_5661_(Component.m_237113_(
                        "§c§l[NPC]§r §oЭтот NPC не создан командой /nps — редактор диалогов недоступен."), true);
            }
            return InteractionResult.PASS;
        }

        if (sp.m_6144_() && sp.f_8941_.m_9295_()) {
            // The editor title is the custom name when m_8077_ is true, otherwise the type's
            // description.
            String name = this.m_8077_() ? this.m_7770_().getString() : this.m_6095_().m_20676_().getString();
            NetworkHandler.sendOpenNpcEditor(sp, this.m_20148_(), name, this.getDialogLines());
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }

        List<String> lines = this.getDialogLines();
        if (lines.isEmpty()) {
            return InteractionResult.PASS;
        }

        int idx = this.getPersistentData().m_128451_(DIALOG_INDEX_KEY);
        if (idx < 0 || idx >= lines.size()) {
            idx = 0;
        }
        String line = lines.get(idx);
        this.getPersistentData().m_128405_(DIALOG_INDEX_KEY, (idx + 1) % lines.size());

        Matcher m = PLAYER_PLACEHOLDER.matcher(line);
        // Lines without a placeholder keep their original text; quoteReplacement stops a $ or \ in
        // the name from being read as a group reference.
        if (m.find()) {
            line = m.replaceAll(Matcher.quoteReplacement(sp.m_6302_()));
        }

        // Without a custom name the speaker is the fixed label, not the type description used for
        // the editor title.
        String speaker = this.m_8077_() ? this.m_7770_().getString() : "NPC";
        NetworkHandler.sendNpcSpeakTo(sp, this.m_20148_(), speaker, line);

        // Pitch comes from the index of the line just shown, capped at 15: index 0 gives 1.0,
        // index 4 gives 1.2, and 15 or more gives 1.75.
        float pitch = 1.0f + Math.min(15, idx) * 0.05f;
        this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12509_,
                this.m_5720_(), 0.85f, pitch);

        return InteractionResult.m_19078_(this.m_9236_().f_46443_);
    }
}
