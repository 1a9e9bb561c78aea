/*
 * Shows an ad for one slot and closes as soon as the ad reports a click, an error or a dismissal.
 * onCreate reads the interaction type, ad code, action id and task id from the launching intent on
 * a first start, or from the saved bundle when the activity is re-created. onSaveInstanceState
 * writes the same four values, so the two paths must use matching keys. requestAd builds an
 * AdSlot2 from these fields, registers it with the splash ad from AdSdkFacade and attaches a
 * listener that finishes the activity.
 */
package client.ads.sdk.module.web.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import com.adsdk.core.data.bean.AdSlot2;

import adlistener.AdEventRegistrar;
import adlistener.AdSdkFacade;

import app.config.StringDecryptor;

public class AdLaunchActivity extends Activity {
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade animations replace the default window transition when this activity opens.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        logFlag(true, "", 0.010312950644970842);
        super.onCreate(savedInstanceState);
        // A null bundle means a first launch, so values come from the intent; otherwise they are
        // restored under the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // The interaction type falls back to 1 when the intent lacks it, while missing string
            // extras stay null and go to the builder unchanged.
            interactionType = intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            blankValue();
            adCode = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            logFlag(false, "", 0.25569795457687605);
            // Bundle.getInt yields 0 for an absent key, unlike the intent path's default of 1.
            interactionType = savedInstanceState.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        logFlag(true, "", 0.45959220645978993);
        // This runs on both paths, so a re-created activity registers the ad again.
        requestAd();
    }

    // Shows the ad and closes this activity once it is clicked, dismissed or fails
    private void requestAd() {
        AdSlot2.Builder builder = new AdSlot2.Builder();
        blankValue();
        builder = builder.adCode(adCode).interactionType(interactionType).actionId(actionId).taskId(taskId);
        sentinelId();
        AdSlot2 adSlot2 = builder.build();
        // A null result means no ad could be registered, so the activity finishes at once and
        // attaches no listener.
        AdEventRegistrar downloadMgr = AdSdkFacade.getSplashAd().registerAd(adSlot2, this);
        if (downloadMgr == null) {
            logFlag(false, "", 0.4088216884511926);
            finish();
            return;
        }
        downloadMgr.registerListener(new AdEventRegistrar.AdEventListener() {
            // Showing the ad leaves the activity open; only the three callbacks below close it.
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
                finish();
				alwaysFalse();
            }

            @Override
            public void onError(int code, String message) {
                finish();
                alwaysFalse();
            }

            @Override
            public void onDismiss() {
                finish();
                logInt(1588708726, -6948051687311368890L, 0.10833353F);
            }

            public static float intToFloat(int integer) {
                return 0.29609382F;
            }

            public static double stringToDouble(double number, String string) {
                return 0.07811511616959022;
            }

            public static void logInt(int integer, long integer2, float floatNumber) {
            }

            public static boolean toggleFlag(double number, boolean bool, boolean bool2) {
                return true;
            }

            public static boolean alwaysFalse() {
                return false;
            }
        });
        logFlag(true, "", 0.7788641939116586);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each key here must match the one read in onCreate's restore branch, or a re-created
        // activity gets default values.
        outState.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), interactionType);
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
        logFlag(true, "", 0.8470698920026939);
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
    }

    public static long sentinelId() {
        return 9077328354789594686L;
    }

    public static boolean logFlag(boolean bool, String message, double number) {
        return false;
    }

    public static String blankValue() {
        return "";
    }
}
