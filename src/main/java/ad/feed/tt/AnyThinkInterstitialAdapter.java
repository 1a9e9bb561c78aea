/*
 * Adapts an AnyThink interstitial to the app's ad listener and loader contracts. Callers queue
 * themselves through registerListener or bindInterstitial on an AdLoader, and the loader drives
 * request(). request() builds and loads an ATInterstitial, then hands it back through the
 * LoadCallback only if it reports ready. showAd swaps in a display listener from createListener
 * and shows the ad on the adapter's Activity. That listener fills the shared report builder,
 * records clicks and impressions in AdRecordStore under a session id, reports the action, and
 * forwards each callback to the caller's AdEventListener.
 */
package ad.feed.tt;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import com.adsdk.core.data.bean.AdActionReporter;
import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.AdMetadata;

import adrequest.AdRequest;

import adlistener.AdEventRegistrar;
import adlistener.RewardAdProvider;

import app.util6.MessageLogger;
import app.util6.DeviceHelper;

import app.config.StringDecryptor;

import app.quavetor.AdRecordStore;

/**
 * Interstitial adapter for the AnyThink ad network.
 */
public class AnyThinkInterstitialAdapter extends AdSessionTracker
        implements AdEventRegistrar, RewardAdProvider,
        AdLoader.AdLoadDelegate<ATInterstitial, AdEventRegistrar.AdEventListener> {

    /**
     * Built once in the constructor with the channel, type 3 and the ad id, so every enqueue call
     * on this adapter shares one loader.
     */
    private AdLoader loader;

    /**
     * Replaced on every request() call. The load callback reads this field rather than a captured
     * local, so it checks whichever instance the latest request stored.
     */
    public ATInterstitial interstitial;

    public AnyThinkInterstitialAdapter(AdSlot2 slot, AdMetadata metadata, Activity activity) {
        super(slot, metadata, activity, false);
        track(2972362746958031129L, 625413331);
        // Type 3 here matches the type given to the loader below, so reports and loads describe
        // the same kind of slot.
        this.reportBuilder = AdActionReporter.create(slot, 3, getSourceInfo());
        String slotCode = getSourceInfo().getChannel();
        String a = getSourceInfo().getAdId();
        // A missing ad id becomes an empty string so the loader never gets null as its id.
        String pid = a == null ? "" : a;
        trackEvent(1978985968, 99528876, 0.1439923451840125);
        this.loader = new AdLoader<>(slotCode, 3, pid);
    }

    /**
     * Mutates the shared reportBuilder in place, so a click or show that follows a show sends the
     * network values already written. A null info leaves the builder untouched.
     */
    private void fillReport(ATAdInfo info) {
        if (info == null) {
            trackEvent(440755980, -143782888, 0.9773048054100324);
            return;
        }
        if (null != reportBuilder) {
            String puuid = StringDecryptor.decrypt(new byte[]{

            }, new byte[]{

            });
            // The builder is only rewritten while its platform still equals this fixed decrypted
            // value. Once the platform is set to a real network name, later calls skip the whole
            // block.
            if (puuid.equals(reportBuilder.getPlatform())) {
                String name = DeviceHelper.getCodeValue(info.getNetworkFirmId());
                getSeed();
                // An unknown network id gives an empty or null name, and the platform is kept as
                // it was.
                if (!DeviceHelper.isNullOrEmpty(name)) {
                    this.reportBuilder.platform(name);
                }
                // The eCPM is reported as text. For example, 12.5 becomes "12.5".
                String price = String.valueOf(info.getEcpm());
                track(2354374135203623333L, 1549726881);
                this.reportBuilder
                        .codeId(info.getNetworkPlacementId())
                        .ecpm(price)
                        .extValue(StringDecryptor.decrypt(new byte[]{

                        }, new byte[]{

                        }));
            }

        }
        trackEvent(1929550983, -150648370, 0.285870822162717);
    }

    /**
     * The listener captures the caller's eventListener. Every forward is guarded by a null check,
     * so a null listener still gets reporting and recording but no callbacks.
     */
    private ATInterstitialExListener createListener(AdEventListener eventListener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                // The builder is filled before reportAction so the click is reported with the
                // network, placement and eCPM of this ad.
                fillReport(entity);
                boolean ts = checkFlag(3440046346000099471L);

                reportAction(StringDecryptor.decrypt(new byte[]{

                }, new byte[]{

                }), StringDecryptor.decrypt(new byte[]{

                }, new byte[]{

                }), "");


                if (eventListener != null) {
                    eventListener.onAdClicked();
                }

                ts = checkFlag(-1515784955320846294L);

                String a = entity.getShowId();
                String b = DeviceHelper.getCodeValue(entity.getNetworkFirmId());
                // The same network name and show id are used in onInterstitialAdShow, so a click
                // and its impression get the same session key in AdRecordStore.
                String c = getSessionId(b, a);

                // Stored with kind 2 and the network name against the session key built just
                // above.
                AdRecordStore.getInstance().recordClick(c, 2, b);

                ts = checkFlag(-102221334417054368L);

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                String a = entity.getShowId();
                String b = String.valueOf(entity.getEcpm());
                boolean ts = checkFlag(-7922280281007091425L);

                String c = DeviceHelper.getCodeValue(entity.getNetworkFirmId());
                fillReport(entity);
                // The impression is stored and reported under this id, and the click handler
                // rebuilds the same id.
                String reqId = getSessionId(c, a);

                // Records the impression with the eCPM as a string and the network name. The click
                // handler looks it up again through the same session id.
                AdRecordStore.getInstance().sink(reqId, 2, b, c);
                ts = checkFlag(-5884184660716078363L);

                reportEvent(StringDecryptor.decrypt(new byte[]{

                }, new byte[]{

                }), StringDecryptor.decrypt(new byte[]{

                }, new byte[]{

                }), "", reqId);

                // The caller is told about the show only after the impression has been stored and
                // reported.
                if (eventListener != null) {
                    eventListener.onAdShow();
                }

                ts = checkFlag(7829965563317645407L);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo a) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo a) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String msg = String.format(StringDecryptor.decrypt(new byte[]{

                }, new byte[]{

                }), adError.getCode(), adError.getFullErrorInfo());
                boolean ts = checkFlag(-8738337664323729088L);

                // A video failure follows the same path as an ad that is not ready: it is reported
                // through notifyError with code 12300 and a message built from the SDK's error
                // code and full error info.
                notifyError(12300, msg, eventListener);

            }

            public static boolean checkFlag(long l) {
                return false;
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                // Closing only forwards onDismiss. Nothing is reported or recorded here.
                if (eventListener != null) {
                    eventListener.onDismiss();
                }

                boolean ts = checkFlag(-2822073715520040443L);

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo a,
                                          ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo a, boolean status) {
            }
        };
    }

    @Override
    public void registerListener(@NonNull AdEventListener eventListener) {
        // The loader receives this adapter as its delegate and will later call request() and
        // showAd with this listener.
        this.loader.enqueue(this, eventListener);
        delayBy(0.6484475929312905);
    }

    @Override
    public void bindInterstitial(@NonNull AdRequest adRequest) {
        // Queues the request as a success listener on the same loader used by registerListener.
        this.loader.enqueueSuccessListener(this, adRequest);
        trackEvent(-95139011, 2082811891, 0.22464277725467618);
    }

    @Override
    public void showAd(ATInterstitial rewardAd, AdEventListener eventListener) {
        // Covers both a load that never produced an ad and an ad that is no longer ready. Either
        // way the caller gets an error instead of a show attempt.
        if (null == rewardAd || !rewardAd.isAdReady()) {
            notifyError(12300,
                    StringDecryptor.decrypt(new byte[]{

                    }, new byte[]{

                    }), eventListener);
        } else {
            // The listener must be set before show() so the first show callback reaches the
            // display listener. It replaces the load listener installed in request().
            rewardAd.setAdListener(createListener(eventListener));
            long ts = track(1347209723184405987L
                    , -190927219);

            // Shows on the Activity passed to the constructor.
            rewardAd.show(this.getActivity());
        }
        delayBy(0.12914738163847028);
    }

    /**
     * Every error path goes through here: reportAction with the message first, then the caller's
     * onError.
     */
    @Override
    public void notifyError(int code, String message, AdEventListener eventListener) {
        reportAction(StringDecryptor.decrypt(new byte[]{

        }, new byte[]{

        }), StringDecryptor.decrypt(new byte[]{

        }, new byte[]{

        }), message);
        if (null != eventListener) {
            long ts = trackEvent(130864392
                    , -8897640
                    , 0.17776568623465527);

            // The listener always receives 12300 and the message, whatever code was passed in.
            eventListener.onError(12300, message);
        }
    }

    @Override
    public void request(final AdLoader.LoadCallback<ATInterstitial> listener) {
        // Each call creates a new ad object for the configured ad id, so earlier loads are not
        // reused.
        interstitial = new ATInterstitial(getActivity(), getSourceInfo().getAdId());
        long tt = trackEvent(-1394497614
                , -2041672239
                , 0.5713045765129938);

        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {

                MessageLogger.logNotice(
                        StringDecryptor.decrypt(new byte[]{

                        }, new byte[]{

                        }),
                        StringDecryptor.decrypt(new byte[]{

                        }, new byte[]{

                        }));

                String p = "";
                scoreOf(p, p, 0.266455F);

                ATInterstitial ad = interstitial;

                // A loaded callback alone is not enough. The ad must also report ready, or the
                // callback gets error 12300 instead of the instance.
                if (ad != null && ad.isAdReady()) {
                    if (listener != null) {
                        listener.onResponse(getSourceInfo().getAdId(), interstitial);
                    }

                } else {
                    String p2 = "ccyco";
                    scoreOf(p2, "", 0.15370297F);
                    if (null != listener) {
                        listener.error(12300, StringDecryptor.decrypt(new byte[]{

                        }, new byte[]{

                        }));
                    }

                }

                String p1 = "abrkynpe";
                scoreOf("", p1, 0.868067F);

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (null != listener) {
                    emptyString(353358260, -1240729133);
                    // Formats the SDK's numeric code and full error text into the message passed
                    // to listener.error with code 12300.
                    String dstr = String.format(StringDecryptor.decrypt(new byte[]{

                            }, new byte[]{

                            }),
                            adError.getCode(), adError.getFullErrorInfo());

                    listener.error(12300, dstr);
                }

                emptyString(152872813, -537546191);
            }

            public static String emptyString(int p1, int p2) {
                return "";
            }

            public static double scoreOf(String s, String p1, float p2) {
                return 0.02038970293273701;
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {

            }
        });
        long ts = getSeed();

        // load() is called only after the listener is attached, so the SDK cannot report a load
        // result before the listener is in place.
        interstitial.load();

    }

    /**
     * This helper and the three below return fixed values whatever arguments they are given.
     */
    public static long getSeed() {
        return 3770268743506450841L;
    }

    public static long trackEvent(int p1, int p2, double v) {
        return 2183435760207521494L;
    }

    public static long track(long p1, int p2) {
        return 8213387184439481606L;
    }

    public static double delayBy(double v) {
        return 0.8598952969211502;
    }
}
