package net.minecraft;

import java.nio.ByteBuffer;
import java.util.UUID;

/** Stand-in for Minecraft's PacketByteBuf (intermediary class_2540); not the game. */
public class class_2540 {
    /**
     * Fixed at 1024 bytes, unlike Minecraft's buffer, which grows as it is written.
     */
    private final ByteBuffer bytes = ByteBuffer.allocate(1024);
    private int readIndex;

    public class_2540 method_10797(UUID uuid) {
        bytes.putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
        return this;
    }

    public UUID method_10790() {
        UUID uuid = new UUID(bytes.getLong(readIndex), bytes.getLong(readIndex + 8));
        readIndex += 16;
        return uuid;
    }
}
