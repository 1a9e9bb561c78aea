/*
 * Hosts the identify home screen. On view creation it reads a style, type ids and an AI-module
 * flag from its arguments and binds its views. It then styles the history entry, embeds an
 * IdentifyFunctionFragment in the frame container and sets the feed ad code. The AI-module flag
 * chooses the ad code and which IdentifyManager LiveData is watched. A true value on that LiveData
 * is reset to false and sets the ad code again, and onDestroyView detaches the observer from the
 * same LiveData. On the first resume of each instance, the home form may post a delayed widget tip
 * dialog.
 */
package app.identify.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.RomUtils;

import ad.feed.view.FeedAdView;
import com.scan.extraordinarymd.R;
import scan.tools.identify.module.identify.widget.ScanAppWidget;
import identify.dialog.AppWidgetTipDialog;
import app.identify.result.HistoryActivity;
import framework.common.ui.page.fragment.BaseFragment;

import app.identify.IdentifyFunctionConfig;
import app.identify.IdentifyManager;

import sdk.api.AppContext;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyFragment extends BaseFragment {
    private static final String TAG = IdentifyFragment.class.getSimpleName();
    private LinearLayout checkInLayout;
    /**
     * Style 2 is used when no argument is given; applyStyle sends any value other than 3, 4, 5 or
     * 6 to its default branch.
     */
    private int indexStyleType = 2;
    private ImageView historyIcon;
    private TextView historyContentText;
    private LinearLayout historyRecordLayout;
    private FeedAdView adView;
    private String typeIds;
    /**
     * Created once per fragment instance and kept across view recreations, so the same observer is
     * registered again for each new view lifecycle; LiveData does not allow one observer to be
     * bound to two lifecycle owners at once.
     */
    private Observer<Boolean> observer;
    /**
     * Read from arguments in onCreateView; it decides the ad page name, whether the history and
     * check-in entries show, which LiveData is observed and whether the widget tip can appear.
     */
    private boolean isAIModule = false;
    private AppWidgetTipDialog tipDialog;
    private FrameLayout frameContainer;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    /**
     * Ad code handed to the feed ad view; bindViews overwrites it with top_feed or top_home_feed
     * according to isAIModule.
     */
    private String pageName = "top_home_feed";

    public static boolean isFeatureEnabled() {
        return true;
    }

    public static void trackStep(float f) {
    }

    public static int computeCode() {
        return 1396442786;
    }

    // 标志位，表示首次回调已处理
    private boolean resumed = false;

    public static String placeholderString(double d) {
        return "okegch";
    }

    public IdentifyFragment() {
        this.trackStep(0.34273827F);
        this.isFeatureEnabled();
        this.resumed = false;
    }

    /**
     * Must run before every other setup step, since they all use the views found here.
     */
    private void bindViews() {
        Button button = this.findViewById(R.id.btn);
        button.setVisibility(View.GONE);
        this.placeholderString(0.943069187670439);
        button.setOnClickListener((View view) -> {});  // 隐藏的按钮

        this.adView = this.findViewById(R.id.pub_feed_ad_view);
        this.historyIcon = this.findViewById(R.id.iv_history_icon);
        this.isFeatureEnabled();
        this.historyContentText = this.findViewById(R.id.tv_history_content);
        this.rootLayout = this.findViewById(R.id.cl_parent);
        this.trackStep(0.17011261F);
        this.checkInLayout = this.findViewById(R.id.ll_check_in);  // 签到入口
        // The clone captures the root's current constraints and applyTo at the end writes them
        // back, including visibility, so check-in visibility is set on the set rather than on the
        // view.
        this.constraintSet = new ConstraintSet();
        this.constraintSet.clone(this.rootLayout);
        this.frameContainer = this.findViewById(R.id.frame_container);

        this.trackStep(0.3908471F);
        this.historyRecordLayout = this.findViewById(R.id.ll_history_record);

        // Example: isAIModule true gives ad code top_feed and hides both the history and check-in
        // entries; false shows both and uses top_home_feed.
        if(this.isAIModule) {
            this.trackStep(0.109294176F);
            this.pageName = "top_feed";
            this.historyRecordLayout.setVisibility(View.GONE);
            this.constraintSet.setVisibility(this.checkInLayout.getId(), View.GONE);
        }
        else {
            this.isFeatureEnabled();
            this.pageName = "top_home_feed";
            this.historyRecordLayout.setVisibility(View.VISIBLE);
            this.constraintSet.setVisibility(this.checkInLayout.getId(), View.VISIBLE);
        }

        this.isFeatureEnabled();
        this.constraintSet.applyTo(this.rootLayout);
    }

    private void setupHistoryClick() {
        // Tapping the history record row starts HistoryActivity.
        QfqFunctionUtil.setClickEvent(this.historyRecordLayout, () -> {
            openHistoryPage();
        });
    }

    /**
     * Sets the ad code at once, then registers the observer on readyLiveData for the AI form or
     * firstUseLiveData otherwise, bound to the view lifecycle so callbacks stop once the view is
     * gone. Any exception is printed and registration is abandoned.
     */
    private void observeDataChanges() {
        this.reportExposure();
        try {
            this.computeCode();
            if(this.isAIModule) {
                if(this.observer == null) {
                    this.observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean value) {
                            // Only a true value acts. Writing false back first consumes the event,
                            // so a view that observes again, and so receives the latest value,
                            // does not handle it a second time.
                            if(value != null && value) {
                                placeholderInt3("xsij", 0.34076798F, -1590936430, 1858278027);
                                IdentifyManager.getInstance().readyLiveData.setValue(false);
                                onExposureTriggered(IdentifyFragment.this);
                            }
                        }

                        public static int placeholderInt3(String s, float f, int i, int j) {
                            return 2110689871;
                        }
                    };
                }
                this.isFeatureEnabled();
                IdentifyManager.getInstance().readyLiveData.observe(this.getViewLifecycleOwner(), this.observer);
            }
            else {
                if(this.observer == null) {
                    this.observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean value) {
                            // Same pattern for the home form: consume the true flag on
                            // firstUseLiveData, then set the ad code again.
                            if(value != null && value) {
                                placeholderFloat3();
                                IdentifyManager.getInstance().firstUseLiveData.setValue(false);
                                onExposureTriggered(IdentifyFragment.this);
                            }
                        }

                        public static float placeholderFloat3() {
                            return 0.8726823F;
                        }

                        public static double placeholderDouble3(float f, boolean first, boolean second, String s) {
                            return 0.04114370357358421;
                        }

                        public static String placeholderString2(long l) {
                            return "qlpweerxpu";
                        }

                        public static double placeholderDouble4(int i, long x, long y) {
                            return 0.710852900000659;
                        }
                    };
                }
                this.trackStep(0.08273077F);
                IdentifyManager.getInstance().firstUseLiveData.observe(this.getViewLifecycleOwner(), this.observer);
            }
        }
        catch(Exception e) {
            e.printStackTrace();
            return;
        }
        this.computeCode();
    }

    // 在 onDestroyView() 中移除观察者，防止内存泄漏
    @Override
    public void onDestroyView() {
        // Removal uses the same isAIModule test as registration, so the observer comes off the
        // LiveData it was added to; super is called on both the normal and the exception path.
        try {
            if (observer != null) {
                trackStep(0.8817484F);
                if (isAIModule) {
                    IdentifyManager.getInstance().readyLiveData.removeObserver(observer);
                } else {
                    IdentifyManager.getInstance().firstUseLiveData.removeObserver(observer);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.onDestroyView();
            return;
        }
        placeholderString(0.8843437657788006);
        super.onDestroyView();
    }

    /**
     * Touches the ad only when the homepage ad switch is on; adView is null before bindViews,
     * hence the check. Runs at observer registration and again on each true LiveData event.
     */
    private void reportExposure() {
        if(IdentifyFunctionConfig.getInstance().isHomepageAd()) {
            try {
                this.isFeatureEnabled();
                FeedAdView view = this.adView;
                if(view != null) {
                    view.setAdCode(this.pageName);
                }
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
        placeholderString(0.6264366993590501);
    }

    private void openHistoryPage() {
        this.startActivity(new Intent(this.getContext(), HistoryActivity.class));
        this.isFeatureEnabled();
    }

    private void loadHistoryFragment() {
        // Skips when the fragment is detached or when the container already holds a fragment, such
        // as one the child FragmentManager restored after recreation, so two
        // IdentifyFunctionFragments are never stacked. The child gets this fragment's style and
        // type ids, with false as its last flag.
        if(this.isAdded() && this.getChildFragmentManager().findFragmentById(this.frameContainer.getId()) == null) {
            this.placeholderString(0.8624148126022158);
            IdentifyFunctionFragment fragment = IdentifyFunctionFragment.newInstance(this.indexStyleType, this.typeIds, false);
            FragmentUtils.add(this.getChildFragmentManager(), fragment, this.frameContainer.getId());
        }
    }

    private void applyStyle() {
        Drawable drawable;
        int iconResId;
        int textColor;
        // Picks the text colour, row background and history icon for each style. Example: styles 5
        // and 6 use the v4 icon like style 4, but with a white row background and a tinted root.
        // Style 2, or any unlisted value, falls to default with white text and the v2 icon.
        switch(this.indexStyleType) {
            case 3: {
                this.computeCode();
                textColor = this.getResources().getColor(R.color.pub_identify_ff5a5a5a);
                drawable = this.getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
                iconResId = R.drawable.pub_identify_4_history_icon_v3;
                this.rootLayout.setBackgroundColor(this.getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            }
            case 4: {
                this.isFeatureEnabled();
                textColor = this.getResources().getColor(R.color.pub_identify_ff2a2b2b);
                drawable = this.getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
                iconResId = R.drawable.pub_identify_4_history_icon_v4;
                this.rootLayout.setBackgroundColor(this.getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            }
            case 5:
            case 6: {
                this.isFeatureEnabled();
                textColor = this.getResources().getColor(R.color.pub_identify_ff222222);
                drawable = this.getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_ffffff_bg);
                iconResId = R.drawable.pub_identify_4_history_icon_v4;
                this.rootLayout.setBackgroundColor(this.getResources().getColor(R.color.pub_identify_fff2f7ff));
                this.isFeatureEnabled();
                break;
            }
            default: {
                Resources resources = this.getResources();
                int whiteColorId = R.color.pub_identify_ffffffff;
                textColor = resources.getColor(whiteColorId);
                this.placeholderString(0.9097086767935451);
                drawable = this.getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
                iconResId = R.drawable.pub_identify_4_history_icon_v2;
                this.rootLayout.setBackgroundColor(this.getResources().getColor(whiteColorId));
                break;
            }
        }

        // If applying the chosen values fails, the error is printed and the remaining steps are
        // skipped.
        try {
            this.isFeatureEnabled();
            this.historyRecordLayout.setBackground(drawable);
            this.historyContentText.setTextColor(textColor);
            this.historyIcon.setImageResource(iconResId);
        }
        catch(Exception e) {
            this.computeCode();
            e.printStackTrace();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify;
    }

    /**
     * Static entry used from the anonymous observers to set the ad code again.
     */
    public static void onExposureTriggered(IdentifyFragment fragment) {
        fragment.reportExposure();
    }

    /**
     * Returns the dialog just stored, so the delayed runnable can create and cache it in one step.
     */
    public static AppWidgetTipDialog setTipDialog(IdentifyFragment fragment, AppWidgetTipDialog dialog) {
        return fragment.tipDialog = dialog;
    }

    public static AppWidgetTipDialog getTipDialog(IdentifyFragment fragment) {
        return fragment.tipDialog;
    }

    /**
     * 检查并显示桌面小组件提示弹窗（仅首页形态显示，VIVO和小米不显示）
     */
    private void checkAndShowTip() {
        if (!isAIModule) {  // 仅首页形态显示
            trackStep(0.58313376F);
            // 检查手机品牌，VIVO和小米不显示
            if (AppContext.getSdkInfo() != null && AppContext.getSdkInfo().isEnabled()
                    && !RomUtils.isVivo() && !RomUtils.isXiaomi()) {
                this.isFeatureEnabled();
                showAppWidgetTip(this.getContext());
            }
        }
    }

    /**
     * Schedules only while ScanAppWidget reports the widget as not added. The dialog is shown 3000
     * ms later through the handler, which is created lazily on the calling thread's looper and
     * then reused.
     */
    private void showAppWidgetTip(Context context) {
        if(!ScanAppWidget.isWidgetAdded(context)) {
            this.isFeatureEnabled();
            // 创建或获取 Handler
            if (handler == null) {
                handler = new Handler();
            }

            handler.postDelayed(new Runnable() {  // 延迟3秒执行
                @Override
                public void run() {
                    // The fragment may have been removed during the 3-second wait; asking a
                    // detached fragment for its child manager would throw.
                    if(!IdentifyFragment.this.isAdded()) {
                        return;
                    }
                    // The dialog is cached in tipDialog, so later posts reuse the same instance.
                    if(IdentifyFragment.getTipDialog(IdentifyFragment.this) == null) {
                        IdentifyFragment.setTipDialog(IdentifyFragment.this, new AppWidgetTipDialog());
                    }
                    placeholderInt2(-1784231705);
                    // A destroyed manager or an already-added dialog is skipped, so a second post
                    // cannot show the same dialog twice.
                    if (!IdentifyFragment.this.getChildFragmentManager().isDestroyed()) {
                        if(!IdentifyFragment.getTipDialog(IdentifyFragment.this).isAdded()) {
                            IdentifyFragment.getTipDialog(IdentifyFragment.this).show(IdentifyFragment.this.getChildFragmentManager(), "appWidgetTip");
                        }
                    }
                }

                public static float placeholderFloat(double d, float f, long l) {
                    return 0.9367875F;
                }

                public static double placeholderDouble2(long l, int i) {
                    return 0.29368195979368716;
                }

                public static int placeholderInt2(int i) {
                    return -1093898693;
                }

                public static void placeholderVoid(float f, boolean flag, double d) {
                }
            }, 3000);
        }
        placeholderString(0.8097775390975449);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments the defaults stay: style 2, null type ids and the home form.
        if(this.getArguments() != null) {
            this.indexStyleType = this.getArguments().getInt("indexStyleType", 2);
            this.placeholderString(0.1041417457468401);
            this.typeIds = this.getArguments().getString("typeIds");
            this.isAIModule = this.getArguments().getBoolean("isAIModule");
        }
        this.trackStep(0.12830198F);
        // Order matters. isAIModule must be read before bindViews, which uses it to choose
        // pageName. The click, observer, style and child-fragment steps then read views set by
        // bindViews.
        this.bindViews();
        this.setupHistoryClick();
        this.observeDataChanges();
        this.applyStyle();
        this.placeholderString(0.16895175394577178);
        this.loadHistoryFragment();
    }

    /**
     * The keys written here must match those read back in onCreateView.
     */
    public static IdentifyFragment newInstance(int style, String typeIds, boolean isAIModule) {
        Bundle args = new Bundle();
        IdentifyFragment.placeholderString(0.3569949548653315);
        IdentifyFragment fragment = new IdentifyFragment();
        args.putInt("indexStyleType", style);
        args.putString("typeIds", typeIds);
        args.putBoolean("isAIModule", isAIModule);
        IdentifyFragment.isFeatureEnabled();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        trackStep(0.23619157F);
        // resumed is set false only in the constructor, so the tip check runs on the first resume
        // of this instance, even if its view is later rebuilt.
        if (resumed) return;   // 如果已经处理过首次回调，则直接返回
        resumed = true;
        checkAndShowTip();
    }
}
