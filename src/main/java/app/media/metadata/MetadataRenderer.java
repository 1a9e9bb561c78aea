/*
 * Reads metadata samples from the source, decodes them, and queues each result with its sample
 * time in a five-slot ring buffer that render and the reset hooks share. Each render call reads at
 * most one sample and releases at most one entry, the oldest, once playback reaches its time.
 * Released entries go to Output directly, or through a Handler on the given looper when there is
 * one. onStreamChanged must create the decoder before render decodes a sample.
 */
package app.media.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.vivo.google.android.exoplayer3.Format;
import com.vivo.google.android.exoplayer3.metadata.Metadata;

import java.nio.Buffer;
import java.util.Arrays;

import player.AdRenderCallback;
import player.Assertions;
import player.DecoderInputBuffer;
import player.FormatHolder;
import player.MetadataDecoder;
import player.MetadataDecoderFactory;

public final class MetadataRenderer extends AdRenderCallback implements Handler.Callback {
    public final Output output;
    public final Handler handler;
    public final MetadataDecoderFactory decoderFactory;
    public static final int INITIAL_PENDING_COUNT = 0;
    public static final int MAX_PENDING_SIZE = 5;
    public final FormatHolder formatHolder;
    public final DecoderInputBuffer inputBuffer;
    public final Metadata[] pendingMetadata;
    public final long[] pendingTimestamps;
    /**
     * Number of occupied slots, from 0 to 5; render reads no new sample while it is 5.
     */
    public int pendingCount;
    public MetadataDecoder metadataDecoder;
    public boolean inputEnded;
    public int pendingHead;

    public MetadataRenderer(Output output, Looper looper) {
        this(output, looper, MetadataDecoderFactory.DEFAULT);
    }

    public MetadataRenderer(Output output, Looper looper, MetadataDecoderFactory metadataDecoderFactory) {
        super(4);
        this.output = Assertions.checkNotNull(output);
        // Without a looper there is no handler, and metadata is delivered synchronously on the
        // rendering thread.
        this.handler = looper == null ? null : new Handler(looper, this);
        this.decoderFactory = Assertions.checkNotNull(metadataDecoderFactory);
        this.formatHolder = new FormatHolder();
        this.inputBuffer = new DecoderInputBuffer();
        this.pendingMetadata = new Metadata[5];
        this.pendingTimestamps = new long[5];
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        // Decoded metadata is queued in a ring buffer of five entries
        if ((!this.inputEnded) && (this.pendingCount < 5)) {
            this.inputBuffer.clear();
            // Only a read result of -4 queues anything; any other result leaves the queue
            // unchanged for this call.
            if (this.readSource(this.formatHolder, this.inputBuffer, false) == -4) {
                // A buffer carrying flag 4 ends input, and reading stops until onPositionReset
                // clears inputEnded.
                if (this.inputBuffer.getFlag(4)) {
                    this.inputEnded = true;
                } else if (!this.inputBuffer.getFlag(Integer.MIN_VALUE)) {
                    DecoderInputBuffer buffer = this.inputBuffer;
                    buffer.format = this.formatHolder.format.sampleType;
                    ((Buffer) buffer.data).flip();
                    // Tail slot after the last entry: head 3 and count 4 give (3 + 4) % 5 = 2, and
                    // the count check above guarantees that slot is free.
                    int index = (this.pendingHead + this.pendingCount) % 5;
                    this.pendingMetadata[index] = this.metadataDecoder.decode(this.inputBuffer);
                    this.pendingTimestamps[index] = this.inputBuffer.timeUs;
                    ++this.pendingCount;
                }
            }
        }
        // An entry whose time is still ahead of positionUs stays queued; one due at 1000 with
        // position 900 waits for a later call.
        if ((this.pendingCount > 0) && (this.pendingTimestamps[this.pendingHead] <= positionUs)) {
            this.dispatchMetadata(this.pendingMetadata[this.pendingHead]);
            Metadata[] metadata = this.pendingMetadata;
            int head = this.pendingHead;
            metadata[head] = null;
            this.pendingHead = ((head + 1) % 5);
            --this.pendingCount;
        }
    }

    private void dispatchMetadata(Metadata metadata) {
        Handler outputHandler = this.handler;
        if (outputHandler != null) {
            outputHandler.obtainMessage(0, metadata).sendToTarget();
        } else {
            this.invokeOutput(metadata);
        }
    }

    private void invokeOutput(Metadata metadata) {
        this.output.onMetadata(metadata);
    }

    private void flushPendingMetadata() {
        Arrays.fill(this.pendingMetadata, null);
        this.pendingHead = 0;
        this.pendingCount = 0;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 0) {
            this.invokeOutput((Metadata) message.obj);
            return true;
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public int supportsFormat(Format format) {
        return this.decoderFactory.supportsFormat(format) ? 3 : 0;
    }

    @Override
    public boolean isEnded() {
        return this.inputEnded;
    }

    @Override
    public void onDisabled() {
        this.flushPendingMetadata();
        // With the decoder dropped, render needs a new one from onStreamChanged before it can
        // decode again.
        this.metadataDecoder = null;
    }

    @Override
    public void onPositionReset(long positionUs, boolean joining) {
        this.flushPendingMetadata();
        this.inputEnded = false;
    }

    @Override
    public void onStreamChanged(Format[] formats) {
        this.metadataDecoder = this.decoderFactory.createDecoder(formats[0]);
    }

    public interface Output {
        void onMetadata(Metadata metadata);
    }
}
