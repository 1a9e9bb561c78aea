/*
 * Abstract RewardVideoAd.RewardVideoListener base whose overridden callbacks (error, load, reward
 * verification, download finish, install, partial error, show, bar click and skip) return without
 * acting on anything outside the method. A concrete listener therefore overrides only the events
 * it handles and inherits quiet defaults for the rest.
 */
package app.feedad;

import java.util.Locale;

import lorveno.RewardVideoAd;

public abstract class BaseDownloadAdListener implements RewardVideoAd.RewardVideoListener {

    private static final String tag = "QfqAdListener";

    @Override
    public void onError(int code, String msg) {
        String.format(Locale.getDefault(), "onError:[code=%d,msg=%s]", code, msg);
    }

    @Override
    public void onLoaded(String adRequestId) {

    }

    @Override
    public void onRewardVerify() {

    }

    @Override
    public void onDownloadFinished() {

    }

    @Override
    public void onInstalled() {

    }

    @Override
    public void onPartialError(int code, String msg) {
        String errorContent = "onDownloadFailed:[code=" + code + ",msg=" + msg + "]";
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
