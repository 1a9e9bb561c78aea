/*
 * Default AdInstance.Listener whose handlers have no observable effect, letting subclasses
 * override only the callbacks they care about. Several handlers call the static helpers below,
 * which return fixed values whatever their arguments, and discard the results. onAdShow,
 * onDownloadFailed and onError each build a message string locally but neither log it nor pass it
 * on.
 */
package app.ads2;

import java.util.Locale;

import adlistener.AdInstance;

public abstract class AdListenerAdapter implements AdInstance.Listener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        String text = "onAdShow ecpm:" + ecpm;
    }

    @Override
    public void onAdVideoBarClick() {
        ignoreFlags(false, false);
    }

    @Override
    public void onSkippedVideo() {
        fixedCode(false, "qaiwf");
    }

    @Override
    public void onRewardVerify() {
        fixedRatio();
    }

    @Override
    public void onDownloadFinished() {
        fixedCode(false, "ptc");
    }

    @Override
    public void onInstalled() {
        fixedStamp(0.1152187F, -8772981450883169222L);
    }

    @Override
    public void onDownloadFailed(int code, String msg) {
        String text = "onDownloadFailed:[code=" + code + ",msg=" + msg + "]";
        fixedCode(true, "livkqoby");
    }

    @Override
    public void onError(int code, String msg) {
        // Formats code and message with the device's default locale; the resulting text stays
        // local to this method.
        String text = String.format(
                Locale.getDefault(),
                "onError:[code=%d,msg=%s]",
                code, msg
        );
    }

    @Override
    public void onMessage(String playDurationInfo) {
        acceptMessage(false, 3760783523297171020L, 1277678167, -5284852986824473916L);
    }

    public static double fixedRatio() {
        return 0.556297346386875;
    }

    public static void ignoreFlags(boolean first, boolean second) {
    }

    public static boolean acceptMessage(boolean flag, long first, int value, long second) {
        return true;
    }

    public static long fixedStamp(float ratio, long value) {
        return 5147403243594732278L;
    }

    /**
     * Returns the same constant for every flag and key.
     */
    public static int fixedCode(boolean flag, String key) {
        return -408026796;
    }
}
