/*
 * Runs a one-shot splash ad flow. loadWithTimeout starts a timer and requests an ad without a
 * container. On success, showAd cancels the timer, tells the listener and may open targetActivity.
 * On failure, the error goes into log and loadAndShow retries once with the container-based load.
 * If the timer fires first, finish marks the controller destroyed, closes and drops the listener,
 * and tracks a finish event; handler, log and the flags are shared by all these callbacks.
 */
package ad.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONObject;

import com.adsdk.core.data.bean.AdMetadata;
import com.adsdk.core.data.bean.AdSlot2;

import addata.SensorsHelper;

import adsdk.AdManagerHolder;

import adlistener.AdSdkFacade;
import adlistener.UserStore;
import adlistener.BannerAd;

import ad.feed.tt.SplashAdAdapter;

import ad.feed.tt.AnythinkSplashAd;

import app.config.StringDecryptor;

import app.util6.AdSelector;

import callback.AdRequest;

import adlistener.RewardAdProvider;

public class SplashAdController {

    /**
     * onLaunch receives whether the retry path produced the ad, onClose is called only from
     * finish, and onReport receives the accumulated log after the retry also fails.
     */
    public interface Listener {
        void onLaunch(boolean forcePreloadAd);
        void onClose();
        void onReport(String log);
    }

    /**
     * A Handler built without a Looper binds to the creating thread's Looper, so timeoutTask runs
     * on that thread and the controller must be created on a thread that has one.
     */
    private final Handler handler = new Handler();
    /**
     * Error entries from both attempts accumulate here and are never cleared.
     */
    private final StringBuilder log = new StringBuilder();
    /**
     * Never reset, so each controller instance runs the flow at most once.
     */
    private boolean started;
    /**
     * Set only by finish and checked only by the first attempt's error path, so a failure arriving
     * after the timeout does not trigger the retry.
     */
    private boolean destroyed;
    /**
     * Becomes true as soon as the retry starts and is reported in the finish event.
     */
    private boolean forceShow;
    private String adCode;
    private Listener listener;
    private Class<? extends Activity> targetActivity;
    /**
     * The same instance is posted and removed, because removeCallbacks matches the Runnable by
     * identity.
     */
    private final Runnable timeoutTask = () -> finish();

    public void setTargetActivity(Class<? extends Activity> cls) {
        this.targetActivity = cls;
    }

    /**
     * For example, timeoutMs 3000 runs finish after three seconds unless showAd or a failed retry
     * removes the task first; zero or a negative value sets no timer at all.
     */
    public void loadWithTimeout(Activity activity, String adCode, long timeoutMs) {
        // A null activity or a second call is ignored without any callback.
        if (activity == null || started) return;
        started = true;
        this.adCode = adCode;
        if (timeoutMs > 0) {
            handler.postDelayed(timeoutTask, timeoutMs);
        }
        requestAd(activity, adCode, false, new UserStore.UserCallback() {
            @Override
            public void onSuccess() {
                showAd(activity, adCode, false);
            }

            @Override
            public void onError(int code, String message) {
                // After the timeout has fired, the failure is neither logged nor retried.
                if (destroyed) return;
                // Each entry appends a StringDecryptor string, the attempt flag (false here), the
                // code and the message.
                log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(false)
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(code)
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(message)
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Retry once with the preloaded ad
                loadAndShow(activity);
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Tracks an event describing the ad slot behind adCode, tagged when the preloaded path is
     * used.
     */
    private void reportCheckedEvent(String adCode, boolean preloadAd) {
        String appId = AdManagerHolder.getInstance().getAppIdText();
        // Tracking happens only when the app id equals one of two strings from StringDecryptor.
        boolean matchesAppId = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(appId)
                || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(appId);
        if (!matchesAppId) {
            return;
        }
        JSONObject properties = new JSONObject();
        // If the metadata is missing or a put throws, the event is still tracked with whatever
        // properties were added so far, possibly none.
        try {
            AdMetadata adInfo = AdSelector.getAd(adCode, 1);
            if (adInfo != null) {
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getDesc());
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdModule());
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdModuleName());
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdId());
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getChannel());
                // org.json removes the key when put receives null, so this property is present
                // only when preloadAd is true.
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), preloadAd ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable ignored) {
        }
        SensorsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), properties);
    }

    /**
     * Delivers the outcome to callback only through bindInterstitial, except a null ad, which is
     * reported at once with code -1.
     */
    private void requestAd(Activity activity, String adCode, boolean forcePreloadAd, UserStore.UserCallback callback) {
        AdSlot2 splashSlot = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        BannerAd ad;
        // The retry path uses loadWithContainer with a null container; the first attempt uses
        // loadWithoutContainer.
        if (forcePreloadAd) {
            ad = AdSdkFacade.getSplashAd().loadWithContainer(splashSlot, null, activity);
        } else {
            ad = AdSdkFacade.getSplashAd().loadWithoutContainer(splashSlot, activity);
        }

        if (ad == null) {
            if (callback != null) {
                callback.onError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // An ad that does not implement RewardAdProvider gets no listener, so callback is never
        // called and only the timer can end the flow.
        if (ad instanceof RewardAdProvider) {
            BannerAd bannerRef = ad;
            ((RewardAdProvider) ad).bindInterstitial(new AdRequest() {
                @Override
                public void onError(int code, String message) {
                    // Lets the concrete splash adapter record the failure before the caller's
                    // callback runs.
                    if (bannerRef instanceof SplashAdAdapter) {
                        ((SplashAdAdapter) bannerRef).fail(code, message, null);
                    } else if (bannerRef instanceof AnythinkSplashAd) {
                        ((AnythinkSplashAd) bannerRef).onLoadFailed(code, message, null);
                    }
                    if (callback != null) callback.onError(code, message);
                }

                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }
            });
        }
    }

    private void loadAndShow(Activity activity) {
        // Set before the request, so a finish that happens while the retry is pending reports
        // true.
        forceShow = true;
        requestAd(activity, adCode, true, new UserStore.UserCallback() {
            @Override
            public void onSuccess() {
                showAd(activity, adCode, true);
            }

            @Override
            public void onError(int code, String message) {
                log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(true)
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(code)
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(message)
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Both attempts have failed, so the timer is cancelled and the listener gets the
                // log through onReport instead of onClose.
                handler.removeCallbacks(timeoutTask);
                if (listener != null) {
                    listener.onReport(log.toString());
                }
            }
        });
    }

    /**
     * Cancels the timeout first, so finish cannot run after a shown ad, even when no listener is
     * set.
     */
    private void showAd(Activity activity, String adCode, boolean forcePreloadAd) {
        handler.removeCallbacks(timeoutTask);
        Listener l = listener;
        // After finish has cleared the listener, nothing is launched.
        if (l == null) return;

        l.onLaunch(forcePreloadAd);

        if (targetActivity != null) {
            Intent intent = new Intent(activity, targetActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Passes the attempt flag and adCode to the target activity as extras.
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), forcePreloadAd);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
            activity.startActivity(intent);
        }
    }

    /**
     * Runs only from timeoutTask.
     */
    private void finish() {
        destroyed = true;
        Listener l = listener;
        if (l != null) l.onClose();
        // Clearing the listener makes a later showAd return early and stops a later retry failure
        // from calling onReport.
        listener = null;
        reportFinish();
    }

    /**
     * Works like reportCheckedEvent but with no app-id check, adding the ad source and forceShow
     * to the properties.
     */
    private void reportFinish() {
        JSONObject properties = new JSONObject();
        try {
            AdMetadata adInfo = AdSelector.getAd(adCode, 1);
            if (adInfo != null) {
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getDesc());
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdModule());
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdModuleName());
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdId());
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getChannel());
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getSource());
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), forceShow);
            }
        } catch (Throwable ignored) {
        }
        SensorsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), properties);
    }
}
