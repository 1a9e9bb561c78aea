/*
 * Hosts a splash ad with no layout of its own and closes when the ad is clicked, fails or is
 * dismissed. It keeps four slot parameters, read from the launch intent on first creation and from
 * the saved state after recreation. onSaveInstanceState writes them back under the same keys.
 * loadAd builds an AdSlotConfig from them, asks the SDK manager for a loader bound to this
 * activity and finishes at once if none is returned.
 */
package sdk.ads.app.core.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.adsdk.client.core.bean.AdSlotConfig;
import com.scan.extraordinarymd.R;

import ObfStrings.StringDecoder;

import lorveno.AdsSdk;
import lorveno.SplashAdLoader;

/**
 * A splash ad activity.
 */
public class SplashAdActivity extends Activity {
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        
        super.onCreate(savedInstanceState);

        // A fresh launch reads the intent, where interactionType defaults to 1. A recreated
        // activity reads its saved bundle instead, where a missing int reads as 0.
        if (savedInstanceState == null) {
            final Intent intent = getIntent();
            this.interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            this.adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            this.interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        loadAd();
    }

    /**
     * The keys must match the ones read back in onCreate for the parameters to survive recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);

        super.onSaveInstanceState(outState);
    }

    private void loadAd() {
    	// Any of the string parameters may be null if the intent did not carry it.
    	final AdSlotConfig slotConfig = new AdSlotConfig.Builder().adCode(adCode).interactionType(interactionType).actionId(actionId).taskId(taskId).build();

    	final SplashAdLoader splashAdLoader = AdsSdk.getManager().createInterstitialExpressAd(slotConfig, this);
    	if (splashAdLoader == null) {
    	    finish();
    	    return;
    	}

    	splashAdLoader.setListener(new SplashAdLoader.SplashAdCallback() {
            // Showing the ad leaves the activity open; only the other three callbacks close it.
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                finish();
            }

            @Override
            public void onDismiss() {
                finish();
            }
        });
    }
}
