/*
 * Declares the callbacks for audio renderer events, and EventDispatcher forwards each event to a
 * listener on a given Handler's thread. Each notify method checks for a listener, then posts an
 * ActionRunnable whose runTask calls the matching callback with the captured arguments. Delivery
 * is therefore asynchronous and follows the Handler's queue order. With no listener, the handler
 * is stored as null and every notify call does nothing. notifyAudioDisabled also calls
 * ensureUpdated on the counters on the handler thread before handing them over.
 */
package app.audio.events;

import android.os.Handler;

import com.vivo.google.android.exoplayer3.Format;

import decoder.DecoderCounters;
import util.ActionRunnable;
import util.HandlerFactory;

public interface AudioEventListener {

    void onAudioEnabled(DecoderCounters counters);

    void onAudioSessionId(int sessionId);

    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioInputFormatChanged(Format format);

    /**
     * The dispatcher passes its arguments here by position: its elapsedMs arrives as bufferSizeMs
     * and its sinceLastMs as elapsedSinceLastFeedMs.
     */
    void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onAudioDisabled(DecoderCounters counters);

    // 将事件投递到指定 Handler 线程上回调监听器；监听器为 null 时不分发
    final class EventDispatcher {
        public final Handler handler;
        public final AudioEventListener listener;

        public EventDispatcher(Handler handler, AudioEventListener listener) {
            // The handler goes through HandlerFactory.checkNotNull only when a listener exists.
            // Without one it is stored as null, and each notify method returns before using it.
            this.handler = listener != null ? HandlerFactory.checkNotNull(handler) : null;
            this.listener = listener;
        }

        public void notifyAudioEnabled(final DecoderCounters counters) {
            if (listener != null) {
                // Arguments are captured when the event is posted, but a mutable object such as
                // counters is read only when the handler runs the task.
                handler.post(new ActionRunnable() {
                    @Override
                    public void runTask() {
                        listener.onAudioEnabled(counters);
                    }
                });
            }
        }

        public void notifyAudioSessionId(final int sessionId) {
            if (listener != null) {
                handler.post(new ActionRunnable() {
                    @Override
                    public void runTask() {
                        listener.onAudioSessionId(sessionId);
                    }
                });
            }
        }

        public void notifyAudioDecoderInitialized(final String decoderName, final long initializedTimestampMs, final long initializationDurationMs) {
            if (listener != null) {
                handler.post(new ActionRunnable() {
                    @Override
                    public void runTask() {
                        listener.onAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
                    }
                });
            }
        }

        public void notifyAudioUnderrun(final int bufferSize, final long elapsedMs, final long sinceLastMs) {
            if (listener != null) {
                handler.post(new ActionRunnable() {
                    @Override
                    public void runTask() {
                        listener.onAudioUnderrun(bufferSize, elapsedMs, sinceLastMs);
                    }
                });
            }
        }

        public void notifyAudioDisabled(final DecoderCounters counters) {
            if (listener != null) {
                handler.post(new ActionRunnable() {
                    @Override
                    public void runTask() {
                        // Called on the handler thread immediately before onAudioDisabled, so any
                        // update it makes is finished before the listener reads the counters.
                        counters.ensureUpdated();
                        listener.onAudioDisabled(counters);
                    }
                });
            }
        }

        public void notifyAudioInputFormatChanged(final Format format) {
            if (listener != null) {
                handler.post(new ActionRunnable() {
                    @Override
                    public void runTask() {
                        listener.onAudioInputFormatChanged(format);
                    }
                });
            }
        }
    }
}
