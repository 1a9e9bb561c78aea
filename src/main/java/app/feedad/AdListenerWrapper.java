/*
 * Adapts an AdShowListener to AdController.AdListener2 by forwarding show, click and error
 * callbacks; each forward checks for null, so a wrapper built with null ignores every event.
 */
package app.feedad;

import lorveno.AdController;

public class AdListenerWrapper implements AdController.AdListener2 {

    private final AdShowListener listener;

    public AdListenerWrapper(AdShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (listener != null) {
            listener.onError(code, msg);
        }
    }
}
