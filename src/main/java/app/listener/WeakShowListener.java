/*
 * Forwards show events to a listener held through a WeakReference, so this wrapper does not keep
 * it alive; once it is collected, events are dropped.
 */
package app.listener;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakShowListener<T extends DialogInterface.OnShowListener> implements DialogInterface.OnShowListener {

    public WeakReference<T> listenerRef;

    public WeakShowListener(T onShowListener) {
        listenerRef = new WeakReference<>(onShowListener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        T listener = listenerRef.get();
        if (listener != null) {
            listener.onShow(dialog);
        }
    }
}
