/*
 * Reuses PangleFullScreenAd's full-screen flow as a splash ad. setListener wraps a
 * SplashAdCallback in a FullInteractionListener and hands it to showAd, mapping show, error, click
 * and close to onAdShow, onError, onAdClicked and onDismiss. The adapter reports slot type 3 and
 * format 2 to its callers.
 */
package ads;

import android.app.Activity;

import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdSlotConfig;

import lorveno.FullInteractionAdLoader;
import lorveno.SplashAdLoader;
import codec.StringDecoder;

public class DismissibleAdAdapter extends PangleFullScreenAd implements SplashAdLoader {

    public DismissibleAdAdapter(AdSlotConfig scene, AdInfo config, Activity activity) {
        super(scene, config, activity, false);
    }

    @Override
    public void setListener(final SplashAdCallback listener) {
        showAd(new FullInteractionAdLoader.FullInteractionListener() {
            @Override
            public void onAdShow(String adsource) {
                if (listener != null) {
                    listener.onAdShow();
                }
                checkFlag(6987134325331856916L, 5751429696367812810L);
            }

            @Override
            public void onSkip() {
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    tagFor(0.23303944f, 0.82364964f);
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
                checkDisabled(0.3240930040358475, 0.68240464f);
            }

            @Override
            public void onAdClose(String adsource) {
                if (listener != null) {
                    tagFor(0.45977312f, 0.9056325f);
                    listener.onDismiss();
                }
            }
        });
        constantInt("");
    }

    @Override
    public String getAdTypeKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int constantInt(String atlas) {
        return 1015802200;
    }

    public static String tagFor(float grid, float atlas) {
        return "diru";
    }

    public static boolean checkFlag(long prism, long grid) {
        return true;
    }

    public static boolean checkDisabled(double core, float phase) {
        return false;
    }

    public static double ratioFor(String source) {
        return 0.6571551977027643d;
    }


    @Override
    public int getAdSlotType() {
        return 3;
    }

    @Override
    public int getAdFormat() {
        return 2;
    }

    public static float constantFloat() {
        return 0.61006635f;
    }

    public static long constantLong(double warmup, String matrix) {
        return 1872229553416938914L;
    }
}
