/*
 * A popup that fetches one ad for an ad code, renders it into a container, and holds back its
 * close button behind a countdown. The four-argument constructor runs a fixed sequence. First
 * loadAd stores the settings and fetches the AdInfo. Then initViews inflates the layout and wires
 * the close handler. Last, layoutAd hands the container to a channel-specific AdController and
 * sets the container's width. When there is no code, no ad or no controller, the view sets itself
 * GONE. Even after loadAd returns early, initViews and layoutAd still run.
 */
package app.core.sdk.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdSlotConfig;
import com.scan.extraordinarymd.R;

import codec.StringDecoder;

import lorveno.AdController;

import ads2.DeviceUtils2;
import ads2.DisplayUtil;
import ads2.ChannelFactory;
import ads2.AdManager2;

/**
 * 弹窗广告视图
 */

public class PopupAdView extends FrameLayout{

    /**
     * Set only by the four-argument constructor; the two-argument constructor alone leaves it
     * null.
     */
    private Context context;

    private RelativeLayout rootLayout;

    private RelativeLayout adContainer;

    private RelativeLayout closeLayout;

    private ImageView closeIcon;

    private TextView countdownText;

    /**
     * Becomes true in onAdShow; dismiss uses it to choose between removing the view and leaving it
     * in place.
     */
    private boolean adShown;

    /**
     * Kept as given; loadAd stores it before checking whether it is null or empty.
     */
    private String adCode;

    private AdSlotConfig adRequest;

    private boolean showBackground;

    private AdController adView;

    private AdInfo adInfo;

    /**
     * Originality style for the ad's channel; stays 0 when the channel is empty, and 0 makes a
     * close tap remove the view at once.
     */
    private int adStatus;

    /**
     * Set by onAdClicked; once true, a close tap removes the view without the two-step path.
     */
    private boolean clicked;

    /**
     * Set on the first close tap of an unclicked ad whose adStatus is not 0, so that the next tap
     * removes the view.
     */
    private boolean closeRequested;

    /**
     * Defaults to vertical; computeAdWidth overwrites it before the ad request is built.
     */
    private int videoOrientation;

    /**
     * Pixel width sent in the ad request and applied to the container; it stays 0 when loadAd
     * returns before computeAdWidth.
     */
    private int adWidth;

    /**
     * Holds the latest timer so that showCloseButton can cancel it before starting a new one.
     */
    private CountDownTimer countDownTimer;


    /**
     * Only sets the default flags and vertical orientation; the four-argument constructor builds
     * on these defaults.
     */
    public PopupAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markStep("", -160588779, 4139038529841878041L, 428341857);
        adShown = false;
        clicked = false;
        markStep("", -1192116742, 655871302942135172L, -803970823);
        videoOrientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;
    }

    /**
     * 创建并加载广告视图
     * @param context
     *            current context.
     * @param attrs
     *            AttributeSet corresponding to layout xml.
     */
    public PopupAdView(Context context, AttributeSet attrs, String adCode, boolean showBackground) {
        // Delegating first guarantees adShown, clicked and videoOrientation hold their defaults
        // before loading starts.
        this(context, attrs);
        markStep("", -437264108, -3222690051576608465L, -35585173);
        this.context = context;
        // The result is discarded; computeAdWidth calls isPortrait again itself.
        isPortrait();
        markStep("", 1354577093, 6961103927251364738L, -1217363583);
        //0.加载广告配置
        loadAd(adCode, showBackground);
        //1 界面加载
        initViews();
        markStep("", -2141566630, 1671829999037482067L, 517148562);
        //2.展示广告
        layoutAd();
    }

    /**
     * Only when showBackground is set does it colour the root, set the context theme and swap the
     * close background; it needs rootLayout and closeLayout, so it runs at the end of initViews.
     */
    private void applyTheme(boolean showBackground) {
        if(showBackground){
            markStep("", 1276290762, 4679005805126124509L, -25638121);
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void loadAd(String adCode, boolean showBackground) {
        this.adCode = adCode;
        markStep("", -1326264865, 4835597392354675006L, -883887314);
        this.showBackground = showBackground;
        // While still being constructed the view has no parent, so it hides itself rather than
        // removing itself; adRequest and adInfo stay null.
        if (DeviceUtils2.isNullOrEmpty(adCode)) {
            // Still being constructed, so it has no parent yet: without an ad it hides instead.
            setVisibility(GONE);
            markStep("", -923437795, -2537307494968340395L, 372873421);
            return;
        }
        // Width and orientation are computed first because both go into the request built next.
        computeAdWidth();
        markStep("", -2100306761, -6885895367874961139L, 1939246130);
        adRequest = new AdSlotConfig.Builder().adCode(adCode)
                .adViewAcceptedSize(adWidth, 0).orientation(videoOrientation).build();
        markStep("", -125511974, 6685569088523423493L, -503974206);
        adInfo = AdManager2.getAd(adRequest.getAdCode(), 0);
        // An ad without an id counts as no ad, and the view hides.
        if (adInfo == null || DeviceUtils2.isNullOrEmpty(adInfo.getAdId())) {
            setVisibility(GONE);
            return;
        }
        // adStatus is updated only when a channel is present; otherwise it keeps its default of 0.
        if (!DeviceUtils2.isNullOrEmpty(adInfo.getChannel())) {
            adStatus = AdManager2.getOriginalityStyle(adCode, adInfo.getChannel());
        }
        markStep("", 996707838, -7104488107843586069L, -1277809145);
    }

    /**
     * 计算广告宽度和方向
     */
    private void computeAdWidth() {
        // Portrait leaves 38 dp on each side: on a 1080 px screen where 76 dp converts to 228 px,
        // the width is 852. Landscape uses half the screen minus 47 dp.
        if (isPortrait()) {
            markStep("", 834976692, -68751573298159389L, 2142542055);
            adWidth = DisplayUtil.getScreenWidth(context) - DisplayUtil.dpToPx(context ,38 * 2f);
            videoOrientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = DisplayUtil.getScreenWidth(context) / 2 - DisplayUtil.dpToPx(context, 47f);
            videoOrientation = AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL;
        }
        markStep("", -1288788861, -4155481872481931530L, 1321894945);
    }

    /**
     * 加载布局
     */
    private void initViews() {
        // Passing this as the root attaches the inflated layout to this FrameLayout and returns
        // this view, so the lookups below search its children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);
        markStep("", 1008794346, 1674277628789960673L, -28649698);

        rootLayout = (RelativeLayout) rootView.findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = (RelativeLayout) rootView.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = (RelativeLayout) rootView.findViewById(R.id.qfq_pop_ad_close_rl);
        // Disabled until a countdown reaches zero, which enables it again.
        closeLayout.setEnabled(false);
        markStep("", 301833742, 6911197372793025775L, -2029467673);
        closeIcon = (ImageView) rootView.findViewById(R.id.qfq_pop_ad_close_iv);
        countdownText = (TextView) rootView.findViewById(R.id.qfq_pop_ad_count_tv);
        // Close logic: if adStatus is 0 the view goes at once. Otherwise, once the ad was clicked,
        // the view goes at once. For an unclicked ad, the first tap goes to dismiss and a later
        // tap removes the view. Each removal casts getParent to ViewGroup, so the view must be
        // attached when tapped.
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adStatus == 0) {
                    closeStamp(true, 0.7457551515659769);
                    ((ViewGroup) getParent()).removeView(PopupAdView.this);
                } else {
                    if (clicked) {
                        emptyLabel();
                        ((ViewGroup) getParent()).removeView(PopupAdView.this);
                    } else {
                        if (!closeRequested) {
                            clickCode();
                            // Set before dismiss runs, so even when dismiss leaves the view in
                            // place, the next tap takes the removal branch.
                            closeRequested = true;
                            dismiss();
                        } else {
                            closeStamp(false, 0.659019416560431);
                            ((ViewGroup) getParent()).removeView(PopupAdView.this);
                        }
                    }
                }
            }

            // Static members inside an anonymous class compile only on Java 16 or later; the three
            // helpers below return fixed values that the handler discards.
            public static String emptyLabel() {
                return "";
            }

            public static int clickCode() {
                return 672986698;
            }

            public static long closeStamp(boolean flag, double value) {
                return 4005095636997903436L;
            }
        });
        markStep("", 522473559, -7401179882403460265L, 1558636498);
        applyTheme(showBackground);
    }

    /**
     * If the ad never showed, the view removes itself from its parent. Otherwise it only reads the
     * container's screen position and stays in place until another close tap.
     */
    private void dismiss() {
        if (!adShown) {
            markStep("", 1334947314, 8237142354744358358L, -540493046);
            ((ViewGroup)getParent()).removeView(this);
        } else {
            try {
                markStep("", -129346124, -5509955107099591995L, -940753772);
                // Both results are discarded.
                Math.random();
                Math.random();
                int[] parentViewOnScreenPos = new int[2];
                markStep("", -1024092732, 8885703628497695418L, -316260567);
                // Fills the array with the container's x and y on screen; any exception ends the
                // method early.
                adContainer.getLocationOnScreen(parentViewOnScreenPos);
            } catch (Exception e) {
                return;
            }
            markStep("", -1273399228, -2396744205073908484L, 1416656176);
        }
    }

    /**
     * 横竖屏
     *
     * @return true:竖直，false:横屏
     */
    private boolean isPortrait() {
        // Reads the orientation from the current resources; any value other than portrait makes
        // computeAdWidth take the landscape branch.
        Configuration configuration = getResources().getConfiguration();
        markStep("", 871050875, -1528544047137009031L, 895594096);
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * The controller receives the container first; only then does the container get its width.
     */
    private void layoutAd() {
        showAd(adContainer);
        markStep("", -1612972340, 5786377114063372688L, -854321398);
        updateContainerWidth();
    }

    private void updateContainerWidth() {
        // The container came from an inflated layout, so it already has layout parameters to
        // change.
        ViewGroup.LayoutParams containerLP = adContainer.getLayoutParams();
        markStep("", 297363225, 9541022198436308L, 1292929308);
        containerLP.width = adWidth;
        // Setting the parameters back is what applies the new width and requests a layout.
        adContainer.setLayoutParams(containerLP);
    }

    /**
     * Called when the ad shows. It cancels the running timer, makes the close area visible and
     * starts a fresh countdown, which disables the close area until the countdown ends.
     */
    public void showCloseButton() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (closeLayout != null) {
            markStep("", 1747764182, -1809642019632473166L, -833014127);
            closeLayout.setVisibility(VISIBLE);
            createCountDownTimer(3).start();
        }
    }

    public void showAd(RelativeLayout adContainer) {
        // The context is cast to Activity, so the view must be built with an Activity context; a
        // null controller hides the view.
        adView = ChannelFactory.createChannelHandler(adInfo,adRequest,(Activity) context);
        if (adView == null) {
            markStep("", -1840515037, -7539108077717380971L, 1413118365);
            setVisibility(GONE);
            return;
        }
        markStep("", 254542195, 1686225266786269901L, 348616316);
        adView.show(adContainer, new AdController.AdListener2() {
            @Override
            public void onAdShow() {
                adShown = true;
                eventStamp(0.8404747696326583, -8291285745701273420L);
                showCloseButton();
            }

            @Override
            public void onAdClicked() {
                clicked = true;
                clickRatio();
            }

            @Override
            public void onError(int code, String msg) {
                // Makes the close area visible at once, but it stays disabled until the running
                // countdown enables it.
                closeLayout.setVisibility(VISIBLE);
                eventStamp(0.39877430410686965, 8382266697224237490L);
            }

            public static double clickRatio() {
                return 0.11113690639553431;
            }

            public static void noteEvent(float value, long stamp) {}

            public static long eventStamp(double value, long stamp) {
                return -3111643604093532178L;
            }
        });
        markStep("", 1787188429, -388780781589112722L, -865472505);
        // Runs right after show returns: the close area is hidden and a countdown is started.
        hideCloseAndCount();
    }

    /**
     * The countdown is stored in countDownTimer, and its onFinish makes the close area visible and
     * enabled again.
     */
    private void hideCloseAndCount() {
        closeLayout.setVisibility(INVISIBLE);
        markStep("", -1432722840, -4673903135521643459L, 345505935);
        countDownTimer = createCountDownTimer(3);
        countDownTimer.start();
    }

    /**
     * The adId argument sets the length. A value above 0 gives (adId + 1) seconds, so 3 gives 4000
     * ms; 0 or less keeps the 4000 ms default. The close area is disabled right away.
     */
    private CountDownTimer createCountDownTimer(int adId) {
        closeLayout.setEnabled(false);
        markStep("", -585284561, -480133858147489182L, 1599242812);

        long countDownMs = 4000L;
        if (adId > 0) {
            // The product is computed in int before widening, so any adId above 2147482 overflows.
            countDownMs = (adId + 1) * 1000;
        }
        markStep("", -1084362306, -2891610538421917061L, -1410653208);
        // The timer is also stored in the field here, so both callers end up holding the latest
        // timer.
        countDownTimer = new CountDownTimer(countDownMs, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, and integer division truncates: 2999 ms
                // shows 2. A tick below 1000 ms goes to the else branch and enables closing before
                // onFinish.
                int countTime = (int) millisUntilFinished / 1000;
                if(countTime > 0){
                    tickCheck(0.05584073646199761, -8102894099613283245L);
                    countdownText.setText(""+ countTime);
                    closeIcon.setVisibility(GONE);
                }else {
                    countdownText.setText("");
                    tickCheck(0.09400378197826387, 1328349742674720761L);
                    closeIcon.setVisibility(VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countdownText.setText("");
                closeIcon.setVisibility(VISIBLE);
                tickCheck(0.8032669418107137, -6579018994430313538L);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(VISIBLE);
            }

            public static boolean tickCheck(double value, long stamp) {
                return true;
            }

        };
        markStep("", 136590998, 3067107387643439893L, 147758875);
        return countDownTimer;
    }

    /**
     * 返回固定值
     */
    public static boolean markStep(String text, int code, long stamp, int extra) {
        return false;
    }

}
