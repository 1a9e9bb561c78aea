/*
 * Stages hash input in a little-endian buffer and passes it to the subclass's processBlock one
 * stride at a time. Primitive puts flush once fewer than 8 bytes are free; bulk puts fill the
 * buffer to chunkSize, flush it, then read whole strides straight from the caller's buffer. hash()
 * flushes, zero-pads the final partial block and then calls computeHash.
 */
package app.hash;

import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.common.ThermalManager;

@app.annotation.AdParams
public abstract class BufferedHasher extends AdContainer {

    private final ByteBuffer buffer;
    private final int stride;
    private final int chunkSize;

    public BufferedHasher(int chunkSize) {
        this(chunkSize, chunkSize);
    }

    public BufferedHasher(int stride, int chunkSize) {
        // The condition checked is that chunkSize is a whole multiple of stride, e.g. stride 8
        // with chunkSize 64.
        ThermalManager.checkArgument(chunkSize % stride == 0);
        // The 7 spare bytes, together with flushIfFull flushing below 8 free bytes, leave at least
        // 8 bytes free after each put, so the next primitive put of up to 8 bytes fits.
        this.buffer = ByteBuffer.allocate(chunkSize + 7).order(ByteOrder.LITTLE_ENDIAN);
        this.chunkSize = chunkSize;
        this.stride = stride;
    }

    public abstract void processBlock(ByteBuffer input);

    /**
     * Example with stride 8 and 3 buffered bytes: putLong(0) moves the position to 11, limit(8)
     * pulls it back to 8, and flip hands processBlock exactly bytes 0 to 7, with the tail zeroed.
     */
    public void padAndProcess(ByteBuffer input) {
        input.position(input.limit());
        input.limit(stride + 7);
        while (input.position() < stride) {
            input.putLong(0);
        }
        input.limit(stride);
        input.flip();
        processBlock(input);
    }

    public abstract HashCode computeHash();

    @Override
    public final AdVideoCallbacks putInt(int value) {
        buffer.putInt(value);
        flushIfFull();
        return this;
    }

    @Override
    public final AdVideoCallbacks putLong(long value) {
        buffer.putLong(value);
        flushIfFull();
        return this;
    }

    @Override
    public final AdVideoCallbacks putShort(short value) {
        buffer.putShort(value);
        flushIfFull();
        return this;
    }

    /**
     * Processes an entire buffer, regardless of the behaviour of {@link ByteBuffer#hasArray()}.
     */
    @Override
    public final AdVideoCallbacks putBuffer(ByteBuffer buffer) {
        ByteOrder order = buffer.order();
        try {
            // Reading little-endian matches the staging buffer, and the finally restores the
            // caller's byte order even if processing throws.
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            return putBuffered(buffer);
        } finally {
            buffer.order(order);
        }
    }

    @Override
    public final AdVideoCallbacks putChar(char c) {
        buffer.putChar(c);
        flushIfFull();
        return this;
    }

    @Override
    public final AdVideoCallbacks putByte(byte b) {
        buffer.put(b);
        flushIfFull();
        return this;
    }

    @Override
    public final AdVideoCallbacks putBytes(byte[] bytes, int off, int len) {
        return putBuffered(ByteBuffer.wrap(bytes, off, len).order(ByteOrder.LITTLE_ENDIAN));
    }

    private AdVideoCallbacks putBuffered(ByteBuffer input) {
        if (input.remaining() <= buffer.remaining()) {
            buffer.put(input);
            flushIfFull();
            return this;
        }
        // Otherwise the in coming bytes would overflow the buffer.
        int bytesToCopy = chunkSize - buffer.position();
        for (int i = 0; i < bytesToCopy; i++) {
            buffer.put(input.get());
        }
        flushBlocks();
        // Now process the rest of it directly.
        while (input.remaining() >= stride) {
            // Each processBlock call must advance the input's position, or this loop never ends.
            processBlock(input);
        }
        // There are potentially some leftover bytes to copy at the end.
        buffer.put(input);
        return this;
    }

    private void flushIfFull() {
        if (buffer.remaining() < 8) {
            flushBlocks();
        }
    }

    @Override
    public final HashCode hash() {
        flushBlocks();
        // After flushBlocks fewer than stride bytes remain; flipping exposes them for padding, and
        // moving the position to the limit marks them consumed.
        buffer.flip();
        if (buffer.remaining() > 0) {
            padAndProcess(buffer);
            buffer.position(buffer.limit());
        }
        return computeHash();
    }

    private void flushBlocks() {
        // Flip to read, hand over whole strides, then compact moves the leftover tail to the front
        // and switches back to writing.
        buffer.flip();
        while (buffer.remaining() >= stride) {
            processBlock(buffer);
        }
        buffer.compact();
    }
}
