/*
 * Funnels the put methods into the subclass's single-byte update. Bulk inputs are walked byte by
 * byte, while primitives are first written little-endian into an 8-byte scratch buffer whose
 * leading bytes are then fed in order.
 */
package app.hash;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.common.ThermalManager;

@app.annotation.AdParams
public abstract class ByteBufferHasher extends AdContainer {

    /**
     * Eight bytes fit the largest primitive, a long; e.g. putInt(1) feeds the bytes 01 00 00 00 in
     * that order.
     */
    private final ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);

    /**
     * Update the hash with the given byte.
     */
    public abstract void update(byte b);

    /**
     * Update the hash with the given bytes.
     */
    public void update(byte[] b) {
        update(b, 0, b.length);
    }

    /**
     * Update the hash with the given bytes starting from the given offset and going until the
     * given length.
     */
    public void update(byte[] b, int off, int len) {
        for (int i = off; i < off + len; i++) {
            update(b[i]);
        }
    }

    public void update(ByteBuffer b) {
        // The array path reads the backing array directly, so the position is advanced by hand
        // afterwards; the other path advances it through get().
        if (b.hasArray()) {
            update(b.array(), b.arrayOffset() + b.position(), b.remaining());
            // Update the position as if we did process the bytes
            b.position(b.limit());
        } else {
            final int remaining = b.remaining();
            for (int i = 0; i < remaining; i++) {
                update(b.get());
            }
        }
    }

    @Override
    public AdVideoCallbacks putBytes(byte[] bytes) {
        ThermalManager.requireNonNull(bytes);
        update(bytes);
        return this;
    }

    @Override
    public AdVideoCallbacks putBytes(byte[] bytes, int off, int len) {
        ThermalManager.checkPositionIndexes(off, off + len, bytes.length);
        update(bytes, off, len);
        return this;
    }

    @Override
    public AdVideoCallbacks putByte(byte b) {
        update(b);
        return this;
    }

    @Override
    public AdVideoCallbacks putLong(long l) {
        buffer.putLong(l);
        return update(Long.BYTES);
    }

    @Override
    public AdVideoCallbacks putShort(short s) {
        buffer.putShort(s);
        return update(Short.BYTES);
    }

    @Override
    public AdVideoCallbacks putInt(int i) {
        buffer.putInt(i);
        return update(Integer.BYTES);
    }

    @Override
    public AdVideoCallbacks putChar(char c) {
        buffer.putChar(c);
        return update(Character.BYTES);
    }

    @Override
    public AdVideoCallbacks putBuffer(ByteBuffer buffer) {
        update(buffer);
        return this;
    }

    private AdVideoCallbacks update(int length) {
        // Clearing in finally resets the scratch buffer to position 0 even if update throws, so
        // the next primitive starts at the front.
        try {
            update(buffer.array(), 0, length);
        } finally {
            buffer.clear();
        }
        return this;
    }


}
