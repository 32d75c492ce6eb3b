/*
 * Shows the client chat log as a scrollable, word-wrapped list, with an input line below it that
 * sends what is typed. The constructor pulls in vanilla history and takes a snapshot from
 * ChatLogClient. The tick method swaps in a new snapshot when it differs, and render recounts
 * wrapped lines whenever totalLines has been reset to zero. wasAtBottom is recorded at the end of
 * each render and, through pendingJumpToBottom, decides whether the view follows new content or
 * keeps its place.
 */
package com.example.eternalchase.client;

import java.util.List;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class ChatHistoryScreen extends Screen {

    // Layout
    private static final int HEADER_HEIGHT = 14;
    private static final int FOOTER_HEIGHT = 14;
    private static final int INPUT_HEIGHT  = 14;
    private static final int HORIZONTAL_PADDING = 16;
    private static final int TEXT_INSET = 8;

    private static final int SCROLL_LINES_PER_NOTCH = 3; // 3 строки => 27 px при 9px линии

    // Ввод
    private static final int INPUT_MAX_LENGTH = 256;

    private List<Component> entries;
    private EditBox chatInput;

    /**
     * Count of wrapped lines across all entries; zero doubles as the signal that metrics are stale
     * and must be recounted on the next render.
     */
    private int totalLines;
    private int visibleLines;
    private int scrollOffset;

    // Автообновление
    private static final int REFRESH_TICKS = 5;

    // Экран не ставит игру на паузу
    @Override
    public boolean m_7043_() { return false; }

    public ChatHistoryScreen() {
        super(Component.m_237113_("Chat History"));
        // 1) Импорт vanilla истории
        ChatLogClient.importVanillaHistory(Minecraft.m_91087_());
        // 2) Свежий снэпшот
        this.entries = ChatLogClient.snapshot();
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        int left = HORIZONTAL_PADDING + TEXT_INSET;
        int right = f_96543_ - HORIZONTAL_PADDING - TEXT_INSET;
        // The input sits 2 px above the footer; with height 240 its top is 240-14-14-2 = 210.
        int inputTop = f_96544_ - FOOTER_HEIGHT - INPUT_HEIGHT - 2;
        int inputWidth = Math.max(40, right - left);

        this.chatInput = new EditBox(f_96547_, left, inputTop, inputWidth, INPUT_HEIGHT, Component.m_237113_("Введите сообщение…"));
        this.chatInput.m_94199_(INPUT_MAX_LENGTH);
        this.chatInput.m_94190_(false);
        this.chatInput.m_93692_(true);
        m_142416_(this.chatInput);
        m_7522_(this.chatInput);
        // Zeroing totalLines makes the next render rewrap for the current width, and the pending
        // jump keeps whatever follow-the-bottom state the view last had.
        pendingJumpToBottom = wasAtBottom;
        totalLines = 0;
    }

    private int refreshTickCounter = 0;

    private boolean wasAtBottom = true;
    private boolean pendingJumpToBottom = true;

    /**
     * With height 240 and 9 px lines, top is 18 and bottom is 240-14-14-4 = 208, so (208-18)/9 =
     * 21 visible lines; at least 1 is kept on tiny screens.
     */
    private void recomputeMetrics(int wrapWidth) {
        totalLines = 0;
        for (Component c : entries) {
            totalLines += f_96547_.m_92923_(c, wrapWidth).size();
        }
        int top = HEADER_HEIGHT + 4;
        int bottom = f_96544_ - FOOTER_HEIGHT - INPUT_HEIGHT - 4;
        int lineHeight = f_96547_.f_92710_;
        visibleLines = Math.max(1, (bottom - top) / lineHeight);

        int maxOffset = Math.max(0, totalLines - visibleLines);
        if (scrollOffset > maxOffset) scrollOffset = maxOffset;
    }

    @Override
    public void m_86600_() {
        super.m_86600_();
        // Обновляем список чата периодически — дешёвый снэпшот
        refreshTickCounter++;
        // A snapshot is taken only on every REFRESH_TICKS-th call, and the counter restarts so the
        // cadence stays fixed.
        if (refreshTickCounter < REFRESH_TICKS) return;
        refreshTickCounter = 0;
        List<Component> newSnapshot = ChatLogClient.snapshot();
        boolean sizeChanged = newSnapshot.size() != entries.size();
        // When sizes match, only the last entries are compared; an equal, non-zero size means
        // entries is non-empty too, so its get(size-1) is in range.
        boolean tailChanged = !sizeChanged && newSnapshot.size() > 0 && !newSnapshot.get(newSnapshot.size() - 1).equals(entries.get(entries.size() - 1));
        if (sizeChanged || tailChanged) {
            // Whether to follow the new content is taken from the last frame's position; zeroing
            // totalLines makes render recount.
            pendingJumpToBottom = wasAtBottom;
            entries = newSnapshot;
            totalLines = 0;
        }
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        m_280273_(g);
        int left   = HORIZONTAL_PADDING;
        int right  = f_96543_ - HORIZONTAL_PADDING;
        int wrapWidth = right - left - TEXT_INSET * 2;

        if (entries.isEmpty()) {
            totalLines = 0;
            visibleLines = 0;
            scrollOffset = 0;
            wasAtBottom = false;
        } else {
            // The recount runs only after a reset; the view then jumps to the new maximum or keeps
            // its old offset clamped to it. Example: 40 lines with 21 visible gives newMax 19.
            if (totalLines == 0) {
                recomputeMetrics(wrapWidth);
                int newMax = Math.max(0, totalLines - visibleLines);
                if (pendingJumpToBottom) {
                    scrollOffset = newMax;
                } else {
                    scrollOffset = Math.min(scrollOffset, newMax);
                }
            }
        }

        g.m_280488_(f_96547_, "§5§l§nЧат§r §7— §oEnter: отправить; ESC: выйти; колёсико: прокрутка", left, 4, 0xFFFFFFFF);

        int top = HEADER_HEIGHT + 4;
        int bottom = f_96544_ - FOOTER_HEIGHT - INPUT_HEIGHT - 4;
        int lineHeight = f_96547_.f_92710_;
        int drawLeft = left + TEXT_INSET;

        int maxOffset = Math.max(0, totalLines - visibleLines);
        if (scrollOffset > maxOffset) scrollOffset = maxOffset;
        if (scrollOffset < 0) scrollOffset = 0;

        // Обрезка текстовой области
        g.m_280588_(left, top, right, bottom);

        // The first line starts scrollOffset lines above top, and only lines overlapping
        // top..bottom are drawn; with 9 px lines and offset 3, drawing starts 27 px above the
        // area.
        int y = top - (scrollOffset * lineHeight);
        for (Component c : entries) {
            List<FormattedCharSequence> wrapped = f_96547_.m_92923_(c, wrapWidth);
            for (FormattedCharSequence line : wrapped) {
                if (y + lineHeight > top && y < bottom) {
                    g.m_280648_(f_96547_, line, drawLeft, y, 0xFFFFFFFF);
                }
                y += lineHeight;
            }
        }
        g.m_280618_();

        int footerY = f_96544_ - FOOTER_HEIGHT;
        String status = totalLines > 0
                ? "§7[line " + (totalLines - scrollOffset) + " / " + totalLines + "]"
                : "§7[empty]";
        g.m_280488_(f_96547_, status, left, footerY, 0xAAFFFFFF);

        // Recorded after clamping, so the next tick or init knows whether this frame showed the
        // last line.
        wasAtBottom = (scrollOffset == maxOffset);

        super.m_88315_(g, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Escape and Enter are consumed here and never reach the input box; Enter with blank text
        // still counts as handled.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) { m_7379_(); return true; }
        if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) { sendInputMessage(); return true; }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    private void sendInputMessage() {
        if (chatInput == null) return;
        // Text is trimmed before the empty check, so a blank line is never sent and the box keeps
        // its content.
        String text = chatInput.m_94155_().trim();
        if (text.isEmpty()) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc == null || mc.f_91074_ == null) return;
        if (mc.f_91074_.f_108617_ == null) return;
        // A leading slash is stripped and the rest goes to m_246623_; all other text goes
        // unchanged to m_246175_.
        if (text.startsWith("/")) mc.f_91074_.f_108617_.m_246623_(text.substring(1));
        else mc.f_91074_.f_108617_.m_246175_(text);
        wasAtBottom = true;
        chatInput.m_94144_("");
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // Uses the metrics from the last recount; before the first render with entries both are 0,
        // so the limit is 0 and scrolling does nothing.
        int maxOffset = Math.max(0, totalLines - visibleLines);
        // Each notch moves SCROLL_LINES_PER_NOTCH lines. delta is rounded first, so a delta below
        // 0.5 in size moves nothing. A positive delta lowers the offset, and the result is clamped
        // to 0..maxOffset.
        int next = this.scrollOffset - (int)Math.round(delta) * SCROLL_LINES_PER_NOTCH;
        this.scrollOffset = Math.max(0, Math.min(maxOffset, next));
        return true;
    }
}
