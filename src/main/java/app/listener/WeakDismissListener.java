/*
 * Forwards dismiss events to a listener held through a WeakReference, so this wrapper does not
 * keep it alive; once it is collected, events are dropped.
 */
package app.listener;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakDismissListener<T extends DialogInterface.OnDismissListener> implements DialogInterface.OnDismissListener {

    public WeakReference<T> listenerRef;

    public WeakDismissListener(T onShowListener) {
        listenerRef = new WeakReference<>(onShowListener);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        T listener = listenerRef.get();
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }
}
