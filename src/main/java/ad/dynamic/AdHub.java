package ad.dynamic;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.config.StringDecryptor;

/**
 * AdHub based on WeakReference.
 * <p>
 */
public class AdHub {

    private Lock lock = new ReentrantLock();

    private final WeakCallbackHandler handler;
    private final Handler.Callback strongCallback;
    @VisibleForTesting
    public final RunnableNode runnableList = new RunnableNode(lock, null);

    /**
     * Creates a hub without a message callback.
     */
    public AdHub() {
        strongCallback = null;
        handler = new WeakCallbackHandler();
    }

    /**
     * Creates a hub whose messages are handed to the given callback.
     *
     * @param callback The callback interface in which to handle messages, or null.
     */
    public AdHub(@Nullable Handler.Callback callback) {
        strongCallback = callback;
        handler = new WeakCallbackHandler(new WeakReference<Handler.Callback>(callback));
    }

    /**
     * Use the provided {@link Looper} instead of the default one.
     *
     * @param looper looper, must not be null.
     */
    public AdHub(@NonNull Looper looper) {
        strongCallback = null;

        handler = new WeakCallbackHandler(looper);
    }

    /**
     * Use the provided {@link Looper} instead of the default one.
     *
     * @param looper   looper, must not be null.
     * @param callback The callback interface in which to handle messages, or null.
     */
    public AdHub(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        strongCallback = callback;
        handler = new WeakCallbackHandler(looper, new WeakReference<Handler.Callback>(callback));
    }


    public static class RunnableNode {
        @NonNull
        public final WeakRunnable task;
        @NonNull
        public final Runnable runnable;
        @NonNull
        public Lock lock;
        @Nullable
        public RunnableNode next;
        @Nullable
        public RunnableNode prev;

        public RunnableNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            task = new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        // unlink the node holding this runnable and return its wrapper
        @Nullable
        public WeakRunnable findTask(Runnable runnable) {
            lock.lock();
            try {
                RunnableNode node = next;
                while (node != null) {
                    if (node.runnable == runnable) {
                        return node.remove();
                    }
                    node = node.next;
                }
                return null;
            } finally {
                lock.unlock();
            }
        }

        // remove this node{prev->next, next->prev}
        public WeakRunnable remove() {

            lock.lock();
            try {
                if (prev != null) {
                    prev.next = next;
                }
                if (next != null) {
                    next.prev = prev;
                }
                prev = null;
                next = null;
            } finally {
                lock.unlock();
            }
            return task;
        }

        // insert node right after this one
        public void insertAfter(@NonNull RunnableNode node) {
            lock.lock();
            try {
                if (next != null) {
                    next.prev = node;
                }
                node.next = next;
                next = node;
                node.prev = this;
            } finally {
                lock.unlock();
            }
        }
    }

    public static class WeakRunnable implements Runnable {

        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<RunnableNode> nodeRef;

        public WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<RunnableNode> node) {
            this.runnableRef = runnableRef;
            this.nodeRef = node;
        }

        @Override
        public void run() {
            final Runnable runnable = runnableRef.get();
            final RunnableNode node = nodeRef.get();

            if (node != null) {
                node.remove();
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    private WeakRunnable wrapRunnable(@NonNull Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        RunnableNode node = new RunnableNode(lock, runnable);
        runnableList.insertAfter(node);
        return node.task;
    }

    public static class WeakCallbackHandler extends Handler {
        private final WeakReference<Handler.Callback> callbackRef;
        public WeakCallbackHandler() {
            callbackRef = null;
        }
        public WeakCallbackHandler(Looper looper) {
            super(looper);
            callbackRef = null;
        }
        public WeakCallbackHandler(WeakReference<Handler.Callback> callback) {
            super();
            this.callbackRef = callback;
        }
        public WeakCallbackHandler(Looper looper, WeakReference<Handler.Callback> callback) {
            super(looper);
            this.callbackRef = callback;
        }
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null)
                return;
            Handler.Callback cb = callbackRef.get();
            if (cb == null)
                return;
            cb.handleMessage(msg);
        }
    }

    /**
     * Causes the Runnable {@code r} to be added to the message queue.
     * The runnable will be run on the thread to which this adhub is
     * attached. 此Runnable将在绑定此adhub的线程上运行。
     *
     * @param runnable The Runnable that will be executed.
     * @return Returns true if the Runnable was successfully placed in to the
     * message queue.  Returns false on failure, usually because the
     * looper processing the message queue is exiting.
     */
    public final boolean post(@NonNull Runnable runnable) {
        return handler.post(wrapRunnable(runnable));
    }

    /**
     * Causes the Runnable {@code r} to be added to the message queue, to be run
     * at a specific time given by <var>uptimeMillis</var>.
     * <b>The time-base is {@link android.os.SystemClock#uptimeMillis}.</b>
     * Time spent in deep sleep will add an additional delay to execution.
     * The runnable will be run on the thread to which this adhub is attached.
     *
     * @param runnable          The Runnable that will be executed.
     * @param uptimeMillis The absolute time at which the callback should run,
     *                     using the {@link android.os.SystemClock#uptimeMillis} time-base.
     * @return Returns true if the Runnable was successfully placed in to the
     * message queue.  Returns false on failure, usually because the
     * looper processing the message queue is exiting.  Note that a
     * result of true does not mean the Runnable will be processed -- if
     * the looper is quit before the delivery time of the message
     * occurs then the message will be dropped.
     */
    public final boolean postAtTime(@NonNull Runnable runnable, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(runnable), uptimeMillis);
    }

    /**
     * Causes the Runnable r to be added to the message queue, to be run
     * at a specific time given by <var>uptimeMillis</var>.
     * <b>The time-base is {@link android.os.SystemClock#uptimeMillis}.</b>
     * Time spent in deep sleep will add an additional delay to execution.
     * The runnable will be run on the thread to which this adhub is attached.
     *
     * @param action          The Runnable that will be executed.
     * @param uptimeMillis The absolute time at which the callback should run,
     *                     using the {@link android.os.SystemClock#uptimeMillis} time-base.
     * @param token The token that can be used to remove the Runnable
     * @return Returns true if the Runnable was successfully placed in to the
     * message queue.  Returns false on failure, usually because the
     * looper processing the message queue is exiting.  Note that a
     * result of true does not mean the Runnable will be processed -- if
     * the looper is quit before the delivery time of the message
     * occurs then the message will be dropped.
     */
    public final boolean postAtTimeWithToken(Runnable action, Object token, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(action), token, uptimeMillis);
    }

    /**
     * Causes the Runnable r to be added to the message queue, to be run
     * {@code delayMillis} time in the future.
     * The runnable will be run on the thread to which this adhub is
     * attached.
     *
     * @param action        The Runnable that will be executed.
     * @param delayMillis The delay (in milliseconds) until the Runnable
     *        will be executed.
     *
     * @return true if the Runnable was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.  Note that a
     *         result of true does not mean the Runnable will be processed --
     *         if the looper is quit before the delivery time of the message
     *         occurs then the message will be dropped.
     */
    public final boolean postDelayed(Runnable action, long delayMillis) {
        return handler.postDelayed(wrapRunnable(action), delayMillis);
    }

    /**
     * Causes the Runnable r to be added at the front of the message queue,
     * to be run on the thread to which this adhub is attached.
     * <b>This is dangerous -- it will incur great latency in your application.</b>
     *
     * @param action The Runnable that will be executed.
     *
     * @return Returns true if the Runnable was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.
     */
    public final boolean postAtFrontOfQueue(Runnable action) {
        return handler.postAtFrontOfQueue(wrapRunnable(action));
    }

    /**
     * Remove any pending posts of Runnable r that are in the message queue.
     */
    public final void removeCallbacks(Runnable action) {
        WeakRunnable weakRunnable = runnableList.findTask(action);
        if(weakRunnable != null) {
            handler.removeCallbacks(weakRunnable);
        }
    }


    /**
     * Remove any pending posts of Runnable r with Object
     * token that are in the message queue.  If token is null,
     * all callbacks will be removed.
     */
    public final void removeCallbacksWithToken(Runnable action, Object token) {
        WeakRunnable weakRunnable = runnableList.findTask(action);
        if(weakRunnable != null) {
            handler.removeCallbacks(weakRunnable, token);
        }
    }

    /**
     * Pushes a message onto the end of the message queue after all pending messages
     * before the current time. It will be received in handleMessage(Message),
     * in the thread attached to this adhub.
     *
     * @return Returns true if the message was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.
     */
    public final boolean sendMessage(Message msg)
    {
        return handler.sendMessage(msg);
    }

    /**
     * Sends a Message containing only the what value.
     *
     * @return Returns true if the message was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.
     */
    public final boolean sendEmptyMessage(int what)
    {
        return handler.sendEmptyMessage(what);
    }

    /**
     * Sends a Message containing only the what value, to be delivered
     * after the specified amount of time elapses.
     * @see #sendMessageDelayed(android.os.Message, long)
     *
     * @return Returns true if the message was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.
     */
    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    /**
     * Sends a Message containing only the what value, to be delivered
     * at a specific time.
     * @see #sendMessageAtTime(android.os.Message, long)
     *
     * @return Returns true if the message was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.
     */

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    /**
     * Enqueue a message into the message queue after all pending messages
     * before (current time + delayMillis). You will receive it in
     * handleMessage(Message), in the thread attached to this adhub.
     *
     * @return Returns true if the message was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.  Note that a
     *         result of true does not mean the message will be processed -- if
     *         the looper is quit before the delivery time of the message
     *         occurs then the message will be dropped.
     */
    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    /**
     * Enqueue a message into the message queue after all pending messages
     * before the absolute time (in milliseconds) <var>uptimeMillis</var>.
     * <b>The time-base is {@link android.os.SystemClock#uptimeMillis}.</b>
     * Time spent in deep sleep will add an additional delay to execution.
     * You will receive it in handleMessage(Message), in the thread attached
     * to this adhub.
     *
     * @param uptimeMillis The absolute time at which the message should be
     *         delivered, using the
     *         {@link android.os.SystemClock#uptimeMillis} time-base.
     *
     * @return Returns true if the message was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.  Note that a
     *         result of true does not mean the message will be processed -- if
     *         the looper is quit before the delivery time of the message
     *         occurs then the message will be dropped.
     */
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    /**
     * Enqueue a message at the front of the message queue, to be processed on
     * the next iteration of the message loop.  You will receive it in
     * handleMessage(Message), in the thread attached to this adhub.
     * <b>This is only for very special case use.</b>
     *
     * @return Returns true if the message was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.
     */
    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    /**
     * Remove any pending posts of messages with code 'what' and whose obj is
     * 'object' that are in the message queue.  If <var>object</var> is null,
     * all messages will be removed.
     */
    public final void removeMessages(int what, Object object) {
        handler.removeMessages(what, object);
    }

    /**
     * Remove any pending posts of messages with code 'what' in the message
     * queue.
     */
    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    /**
     * Remove any pending posts of callbacks and sent messages whose
     * <var>obj</var> is <var>token</var>.  If <var>token</var> is null,
     * all callbacks and messages will be removed.
     */
    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    /**
     * Check if there are any pending posts of messages with code 'what' in
     * the message queue.
     */
    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    /**
     * Check if there are any pending posts of messages with code 'what' and
     * whose obj is 'object' in the message queue.
     */
    public final boolean hasMessages(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    /**
     * Returns adhub looper
     */
    public final Looper getLooper() {
        return handler.getLooper();
    }
}
