/*
 * Abstract AdController.AdListener2 base with empty show, click and error handlers, so subclasses
 * override only the callbacks they need.
 */
package app.feedad;

import lorveno.AdController;

public abstract class AdShowListener implements AdController.AdListener2 {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        ;
    }

    @Override
    public void onAdClicked() {
        ;
    }

    @Override
    public void onError(int code, String msg) {
        String errorContent = "onError:[code=" + code + ", msg=" + msg + "]";
    }
}
