// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.network;
import io.netty.buffer.*;
import io.netty.handler.codec.*;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Wraps a ByteBuf instead of extending it, unlike Minecraft, so ByteBuf methods cannot be called
 * on it.
 */
public class FriendlyByteBuf {
    private final ByteBuf source;
    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    public FriendlyByteBuf m_130130_(int value) {
        for (; (value & -128) != 0; value >>>= 7) source.writeByte(value & 127 | 128);
        source.writeByte(value);
        return this;
    }
    public int m_130242_() {
        int value = 0;
        for (int i = 0; i < 5; i++) {
            byte b = source.readByte();
            value |= (b & 127) << (i * 7);
            if ((b & 128) == 0) return value;
        }
        throw new DecoderException("VarInt too big");
    }
    public FriendlyByteBuf m_130077_(UUID id) { source.writeLong(id.getMostSignificantBits()).writeLong(id.getLeastSignificantBits()); return this; }
    public UUID m_130259_() { return new UUID(source.readLong(), source.readLong()); }
    public FriendlyByteBuf m_130070_(String s) { return m_130072_(s, 32767); }
    public String m_130277_() { return m_130136_(32767); }
    public FriendlyByteBuf m_130072_(String s, int maxLength) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        // The failure messages here are shorter than Minecraft's, which give the actual and
        // maximum sizes.
        if (s.length() > maxLength || bytes.length > ByteBufUtil.utf8MaxBytes(maxLength)) throw new EncoderException("String too big");
        m_130130_(bytes.length).source.writeBytes(bytes);
        return this;
    }
    public String m_130136_(int maxLength) {
        int length = m_130242_();
        if (length < 0 || length > ByteBufUtil.utf8MaxBytes(maxLength)) throw new DecoderException("String too long");
        String s = source.readCharSequence(length, StandardCharsets.UTF_8).toString();
        if (s.length() > maxLength) throw new DecoderException("String too long");
        return s;
    }
}
