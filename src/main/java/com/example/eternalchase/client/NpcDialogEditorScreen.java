/*
 * Edits up to sixteen dialog lines for one NPC and, on Save, hands the non-empty ones to
 * NetworkHandler.sendUpdateNpcDialog. The lines list is the model: each text field's responder
 * writes into it by index. Any add or delete rebuilds every widget through m_232761_, which keeps
 * those indices aligned with the list. Cancel only closes, so edits live only in this screen's
 * list.
 */
package com.example.eternalchase.client;

import com.example.eternalchase.network.NetworkHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class NpcDialogEditorScreen extends Screen {
    private static final int MAX_LINES = 16;
    private static final int LINE_HEIGHT = 22;
    private static final int HORIZONTAL_PADDING = 24;
    private static final int TOP_PADDING = 48;     // место под заголовок
    private static final int BOTTOM_BAR_Y_OFFSET_FROM_BOTTOM = 36;
    private static final int DELETE_BUTTON_WIDTH = 24;
    private static final int FIELD_HEIGHT = 18;
    private static final int MAX_LINE_LEN = 256;

    private final String npcName;
    private final UUID npcId;
    /**
     * Holds at least one line after construction and is capped at MAX_LINES by the constructor and
     * addLine; deleting the only line leaves it empty.
     */
    private final List<String> lines;

    private final List<EditBox> lineFields = new ArrayList<>();
    private Button addButton;
    private Button saveButton;
    private Button cancelButton;

    public NpcDialogEditorScreen(String npcName, UUID npcId, List<String> initialLines) {
        super(Component.m_237113_("NPC Dialog Editor"));
        this.npcName = npcName == null ? "" : npcName;
        this.npcId = npcId;
        this.lines = new ArrayList<>();
        // Lines past the sixteenth are dropped and null lines become empty strings; null or empty
        // input still yields one blank line.
        if (initialLines != null) {
            for (String l : initialLines) {
                if (this.lines.size() >= MAX_LINES) break;
                this.lines.add(l == null ? "" : l);
            }
        }
        if (this.lines.isEmpty()) {
            this.lines.add(""); // минимум одна строка для удобства
        }
    }

    @Override
    public boolean m_7043_() { return false; }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        m_232761_();
    }

    protected void m_232761_() {
        // m_169413_ runs first and lineFields is emptied, then all rows and bottom buttons are
        // recreated from lines.
        m_169413_();
        lineFields.clear();

        int rowAreaWidth = f_96543_ - HORIZONTAL_PADDING * 2 - DELETE_BUTTON_WIDTH - 4;
        int bottomBarY = f_96544_ - BOTTOM_BAR_Y_OFFSET_FROM_BOTTOM;
        int listBottomLimit = bottomBarY - 8;

        for (int i = 0; i < lines.size(); i++) {
            int rowTop = TOP_PADDING + i * LINE_HEIGHT;
            // Rows that would reach the bottom bar are not built, but their lines stay in the
            // model and are still saved. With height 240 the limit is 196: row 5 ends at 48+110+18
            // = 176, while row 6 would end at 198.
            if (rowTop + FIELD_HEIGHT > listBottomLimit) break;

            // The copied index stays correct only until the list is next added to or removed from,
            // which is why both of those paths rebuild.
            int idx = i;
            String current = lines.get(idx);

            EditBox box = new EditBox(f_96547_, HORIZONTAL_PADDING, rowTop, rowAreaWidth, FIELD_HEIGHT, Component.m_237119_());
            box.m_94199_(MAX_LINE_LEN);
            box.m_94144_(current == null ? "" : current); // initial

            // только обновляем data-модель; список не трогаем
            box.m_94151_(s -> lines.set(idx, s));

            m_142416_(box);
            lineFields.add(box);

            Button del = Button.m_253074_(Component.m_237113_("X"), b -> deleteLine(idx))
                    .m_252987_(HORIZONTAL_PADDING + rowAreaWidth + 4, rowTop, DELETE_BUTTON_WIDTH, FIELD_HEIGHT)
                    .m_253136_();
            m_142416_(del);
        }

        addButton = Button.m_253074_(Component.m_237113_("+ Line"), b -> addLine())
                .m_252987_(HORIZONTAL_PADDING, bottomBarY, 70, 20)
                .m_253136_();
        m_142416_(addButton);
        if (lines.size() >= MAX_LINES) {
            // addLine refuses at the limit as well, so clearing f_93623_ here matches that check
            // on the button.
            addButton.f_93623_ = false;
        }

        // Save and Cancel sit side by side on the right, 50 px wide each, starting 110 and 55 px
        // in from the padding, with a 5 px gap.
        saveButton = Button.m_253074_(Component.m_237113_("Save"), b -> commitSave())
                .m_252987_(f_96543_ - HORIZONTAL_PADDING - 110, bottomBarY, 50, 20)
                .m_253136_();
        m_142416_(saveButton);

        cancelButton = Button.m_253074_(Component.m_237113_("Cancel"), b -> m_7379_())
                .m_252987_(f_96543_ - HORIZONTAL_PADDING - 55, bottomBarY, 50, 20)
                .m_253136_();
        m_142416_(cancelButton);
    }

    private void addLine() {
        if (lines.size() >= MAX_LINES) return;
        lines.add("");
        // полный ребилд: пересоздаём все виджеты
        m_232761_();
    }

    private void deleteLine(int idx) {
        if (idx < 0 || idx >= lines.size()) return;
        // Removal shifts every later line down one index; the rebuild gives the fields new
        // responders for the shifted positions.
        lines.remove(idx);
        // сдвиг data-модели сделан выше, теперь обновляем UI и индексы
        repairResponderIndices();
        m_232761_();
    }

    /**
     * Ничего не делает: после удаления строки виджеты пересобираются полностью,
     * и responders получают новые индексы при пересборке.
     */
    private void repairResponderIndices() {
    }

    /** Сохранить: данные уже в модели */
    private void commitSave() {
        // Пакуем только непустые строки
        List<String> clean = new ArrayList<>(lines.size());
        // Empty strings are skipped but whitespace-only lines are kept; each kept line is cut to
        // 256 characters and at most 16 are sent, so a list with no text sends an empty list.
        for (String l : lines) {
            String v = l == null ? "" : l;
            if (v.isEmpty()) continue;
            if (v.length() > MAX_LINE_LEN) v = v.substring(0, MAX_LINE_LEN);
            clean.add(v);
            if (clean.size() >= MAX_LINES) break;
        }
        NetworkHandler.sendUpdateNpcDialog(npcId, clean);
        m_7379_();
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        m_280273_(g);
        g.m_280488_(f_96547_, "§5§lРедактор диалогов NPC§r", HORIZONTAL_PADDING, 12, 0xFFFFFFFF);
        g.m_280488_(f_96547_, "§7NPC: §r" + npcName, HORIZONTAL_PADDING, 24, 0xFFFFFFFF);
        // The counter counts every model line, including empty ones that Save would drop.
        g.m_280488_(f_96547_, "§7строк: §r" + lines.size() + " / " + MAX_LINES, f_96543_ - HORIZONTAL_PADDING - 60, 24, 0xFFFFFFFF);
        if (lines.size() >= MAX_LINES) {
            g.m_280488_(f_96547_, "§c[лимит достигнут]", HORIZONTAL_PADDING, 36, 0xFFFFFFFF);
        }

        int hintY = f_96544_ - BOTTOM_BAR_Y_OFFSET_FROM_BOTTOM - 12;
        g.m_280488_(f_96547_, "§7§oПодсказка: §fpl §7§oили §fplayer §7§o— заменится на ник игрока при ПКМ", HORIZONTAL_PADDING, hintY, 0xAAFFFFFF);

        super.m_88315_(g, mouseX, mouseY, partialTick);
    }
}
