/*
 * Serves a full-screen slot by loading a splash ad through the inherited loadSplash and
 * translating its callbacks into the caller's AdEventListener. registerListener builds the
 * translating listener and starts the load in one step. Fixed getters report ad type 3, source
 * type 2 and a decrypted slot name to the base class.
 */
package ad.feed.tt;

import android.app.Activity;

import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.AdMetadata;

import adlistener.AdEventRegistrar;
import adlistener.SplashAd2;

import app.config.StringDecryptor;

public class FallbackInterstitialAdapter extends FullScreenVideoAdapter
        implements AdEventRegistrar {

    public FallbackInterstitialAdapter(AdSlot2 slot, AdMetadata metadata, Activity activity) {
        super(slot, metadata, activity, false);
    }

    /**
     * The listener may be null. Each forward is guarded, so the splash still loads with no events
     * delivered.
     */
    @Override
    public void registerListener(final AdEventListener listener) {

        // Maps a show to onAdShow, a close to onDismiss, a click to onAdClicked, and an error to
        // onError with the same code and message.
        SplashAd2.SplashAdListener splashListener = new SplashAd2.SplashAdListener() {
            @Override
            public void onAdShow(String adClass) {
                if (null != listener) {
                    String s = "";
                    float f = 0.89789885f;
                    scaleFactor(s, f);
                    listener.onAdShow();
                }

            }

            @Override
            public void onAdClosed(String c) {
                if (null != listener) {
                    String s = "";

                    float f = 0.6221435f;
                    scaleFactor(s, f);

                    listener.onDismiss();
                }
            }

            @Override
            public void onAdClicked() {
                if (null != listener) {
                    listener.onAdClicked();
                }

            }

            // A skip is not forwarded. Callers learn the ad ended only through onAdClosed, which
            // calls onDismiss.
            @Override
            public void onSkip() {


            }

            // Unlike the AnyThink adapter, the splash error code is passed through unchanged
            // rather than replaced by 12300.
            @Override
            public void onError(int code, String message) {
                if (null != listener) {
                    listener.onError(code, message);
                }
                markTime(0.20662692379176884, "");

            }

            public static long markTime(double d, String s) {
                return 4165543705039266062L;
            }

            public static float scaleFactor(String s, float f) {
                return 0.44154638F;
            }
        };

        // The load starts only after the translating listener is fully built, so no early callback
        // is lost.
        loadSplash(splashListener);
        recordEvent(-2575180570826010096L, -6161816654863691501L, -2612076989482955602L);

    }

    public static long getSessionId(float f){
        return 4518948134598495431L;
    }

    public static int recordEvent(long p1, long p2, long p3) {
        return -1431855928;
    }

    public static int getPriority(long p1, float p2, double p3, float p4) {
        return 294625573;
    }

    public static double scoreFor(int p1, double p2, double p3, boolean p4) {
        return 0.9498212271593985;
    }

    public static void recordFlag(long p1, boolean p2) {
    }

    @Override
    public int getAdType() {
        // Same type value the AnyThink adapter uses for its reporter and loader.
        return 3;
    }

    @Override
    public int getSourceType() {
        return 2;
    }

    @Override
    public String getSlotName() {
        // The slot name is decrypted on each call, not cached.
        return StringDecryptor.decrypt(new byte[]{

        }, new byte[]{

        });
    }

}
