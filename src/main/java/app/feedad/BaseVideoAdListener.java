/*
 * Abstract VideoAdLoader.VideoAdListener base giving empty default bodies for error, load, show,
 * bar-click and skip callbacks, so a subclass overrides only those it reacts to.
 */
package app.feedad;

import lorveno.VideoAdLoader;

public abstract class BaseVideoAdListener implements VideoAdLoader.VideoAdListener {

    private static final String tag = "QfqAdListener";

    @Override
    public void onError(int code, String msg) {
        String errorContent = "onError:[code=" + code + ",msg=" + msg + "]";
    }

    @Override
    public void onLoaded(String adRequestId) {

    }

    @Override
    public void onAdShow(String ecpm) {
        String showContent = "onAdShow ecpm:" + ecpm;
    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onSkippedVideo() {

    }
}
