package feedad;

import lorveno.AdController;

/**
 * 信息流回调：转给调用方的监听
 */
public class FeedAdShowListener implements AdController.AdListener2 {

    private final AdController.AdListener2 listener;

    public FeedAdShowListener(AdController.AdListener2 listener) {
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
