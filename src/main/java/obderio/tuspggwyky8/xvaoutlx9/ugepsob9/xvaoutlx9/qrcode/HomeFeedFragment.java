/*
 * Builds a page that hosts an IdentifyFunctionFragment in a child container, with a history row, a
 * check-in area and a feed ad above it. onCreateView reads the style type, type ids and AI flag
 * written by newInstance, then binds views, wires the history click, starts the ad and its reload
 * observer, applies the style colours and adds the child fragment. The AI flag picks the ad code,
 * hides the history row and check-in area, and picks which IdentifyManager LiveData triggers ad
 * reloads. onDestroyView detaches the observer from that same LiveData. On the first resume,
 * non-AI pages may post an add-widget tip dialog after three seconds.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode;

import android.content.Context;
import android.content.Intent;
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
import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import com.obnevia.app.module.app.dialog.AddWidgetTipDialog;
import app.identify.result.HistoryActivity;
import app.identify.fragment.IdentifyFunctionFragment;
import app.scanner.main.feature.main.widget.ScanAppWidget;

import app.sdk.ServiceLocator;

import app.api.IdentifyConfig;
import app.identify.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HomeFeedFragment extends BaseFragment {

    private static final String TAG = HomeFeedFragment.class.getSimpleName();
    /**
     * Stays 2 when arguments are missing. No case matches 2, so updateBackground uses its default
     * branch.
     */
    private int indexStyleType = 2;
    /**
     * Passed unchanged to IdentifyFunctionFragment and may be null.
     */
    private String typeIds;
    private FrameLayout frameContainer;
    private boolean isAIModule = false;//是否是ai模块
    private ConstraintLayout rootLayout;
    private LinearLayout historyRecordLayout;
    private ImageView historyIconView;
    private TextView historyContentView;
    private LinearLayout checkInLayout;

    private ConstraintSet constraintSet;

    /**
     * One observer per instance; the same object is attached in observeData and removed in
     * onDestroyView.
     */
    private Observer<Boolean> observer;
    /**
     * Ad code given to FeedAdView.setAdCode; initViews overwrites it from isAIModule before the ad
     * loads.
     */
    private String feedType = "top_home_feed";

    private FeedAdView pubFeedAdView;

    /**
     * The keys written here must match the ones read in onCreateView, or the defaults apply there.
     */
    public static HomeFeedFragment newInstance(int indexStyleType, String typeIds, boolean isAIModule) {
        Bundle args = new Bundle();
        HomeFeedFragment fragment = new HomeFeedFragment();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        args.putBoolean("isAIModule", isAIModule);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Missing keys fall back to style 2 and isAIModule false.
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isAIModule = getArguments().getBoolean("isAIModule");
        }
        // initViews must come first. The later steps use the views it binds, and loadFeedAd needs
        // the feedType it sets.
        initViews();
        bindClickEvents();
        observeData();
        updateBackground();
        addContentFragment();
    }

    private void addContentFragment() {
        // Adds the child only while attached, since getChildFragmentManager needs a host.
        if (isAdded()) {
            IdentifyFunctionFragment functionFragment = IdentifyFunctionFragment.
                    newInstance(indexStyleType, typeIds, false);
            FragmentUtils.add(getChildFragmentManager(), functionFragment, frameContainer.getId());
        }
    }

    private void initViews() {

        Button btnTest = (Button) findViewById(R.id.btn);
        btnTest.setVisibility(View.GONE);
        btnTest.setOnClickListener(v -> {
        });

        pubFeedAdView = (FeedAdView) findViewById(R.id.pub_feed_ad_view);
        historyIconView = (ImageView) findViewById(R.id.iv_history_icon);
        historyContentView = (TextView) findViewById(R.id.tv_history_content);
        rootLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        checkInLayout = (LinearLayout) findViewById(R.id.ll_check_in);
        // Cloning from rootLayout captures its current constraints, so applyTo changes only the
        // visibility set below and keeps the layout otherwise.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);

        frameContainer = (FrameLayout) findViewById(R.id.frame_container);
        historyRecordLayout = (LinearLayout) findViewById(R.id.ll_history_record);
        // AI pages use the top_feed ad code and hide both the history row and the check-in area.
        // Other pages use top_home_feed and show both.
        if (isAIModule) {
            feedType = "top_feed";
            historyRecordLayout.setVisibility(View.GONE);
            constraintSet.setVisibility(checkInLayout.getId(), View.GONE);
        } else {
            feedType = "top_home_feed";
            historyRecordLayout.setVisibility(View.VISIBLE);
            constraintSet.setVisibility(checkInLayout.getId(), View.VISIBLE);
        }

        constraintSet.applyTo(rootLayout);
    }

    private void updateBackground() {
        Drawable background;
        int textColor;
        int homeIconResId;
        // Cases 5 and 6 share one look and give the page a tinted background. Every other value,
        // including the default 2, falls to the last branch with the v2 icon. Example: 6 gives the
        // ff222222 text colour, the ffffff-background box, the v4 icon and the fff2f7ff page
        // colour.
        switch (indexStyleType) {
            case 3:
                textColor = getResources().getColor(R.color.pub_identify_ff5a5a5a);
                background = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
                homeIconResId = R.drawable.pub_identify_4_history_icon_v3;
                rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 5:
            case 6:
                textColor = getResources().getColor(R.color.pub_identify_ff222222);
                background = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_ffffff_bg);
                homeIconResId = R.drawable.pub_identify_4_history_icon_v4;
                rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
                break;
            case 4:
                textColor = getResources().getColor(R.color.pub_identify_ff2a2b2b);
                background = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
                homeIconResId = R.drawable.pub_identify_4_history_icon_v4;
                rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            default:
                textColor = getResources().getColor(R.color.pub_identify_ffffffff);
                background = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
                homeIconResId = R.drawable.pub_identify_4_history_icon_v2;
                rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
        }
        // The page background is already set above. A failure here prints the trace and skips the
        // remaining setters.
        try {
            historyRecordLayout.setBackground(background);
            historyContentView.setTextColor(textColor);
            historyIconView.setImageResource(homeIconResId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadFeedAd() {
        // When the homepage ad flag is off, the ad view is left untouched.
        if (IdentifyConfig.getInstance().isHomepageAd()) {
            try {
                if (pubFeedAdView != null) {
                    pubFeedAdView.setAdCode((feedType));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the ad once, then listens for reload requests. The AI module listens on readyLiveData and
     * the home page on firstUseLiveData. The observer is created once per instance and reused if the view
     * is re-created. Binding it to the view lifecycle stops delivery when the view goes away.
     */
    private void observeData() {
        loadFeedAd();
        try {
            if (isAIModule) {
                if (observer == null) {
                    observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean reload) {
                            if (reload != null && reload) {
                                // The LiveData is reset to false before reloading. LiveData hands
                                // its last value to a newly active observer, so a stale true would
                                // otherwise trigger another reload when the view is re-created.
                                IdentifyManager.getInstance().readyLiveData.setValue(false);
                                loadFeedAd();
                            }
                        }
                    };
                }
                // Tying the observer to the view lifecycle stops delivery once the view is
                // destroyed.
                IdentifyManager.getInstance().readyLiveData.observe(getViewLifecycleOwner(), observer);
            } else {
                if (observer == null) {
                    observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean refresh) {
                            if (refresh != null && refresh) {
                                IdentifyManager.getInstance().firstUseLiveData.setValue(false);
                                loadFeedAd();
                            }
                        }
                    };
                }
                IdentifyManager.getInstance().firstUseLiveData.observe(getViewLifecycleOwner(), observer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(historyRecordLayout, () -> {
            openHistory();
        });
    }

    @Override
    public void onDestroyView() {
        try {
            // isAIModule does not change after onCreateView, so removal targets the same LiveData
            // the observer was attached to.
            if (observer != null) {
                if (isAIModule) {
                    IdentifyManager.getInstance().readyLiveData.removeObserver(observer);
                } else {
                    IdentifyManager.getInstance().firstUseLiveData.removeObserver(observer);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    private void openHistory() {
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        startActivity(intent);
    }

    /**
     * Kept across posts so the isAdded check below can stop the same dialog from being shown
     * twice.
     */
    private AddWidgetTipDialog tipFragment;

    private void showAppWidgetTip(Context context) {
        // The widget check runs when the task is posted, not when the delayed runnable executes.
        if (!ScanAppWidget.isWidgetAdded(context)) {
            if (handler == null) {
                handler = new Handler();
            }
            // After 3000 ms, the dialog is shown only if the child fragment manager has not been
            // destroyed meanwhile.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tipFragment == null) {
                        tipFragment = new AddWidgetTipDialog();
                    }
                    if (!getChildFragmentManager().isDestroyed()) {
                        if (!tipFragment.isAdded()) {
                            tipFragment.show(getChildFragmentManager(), "appWidgetTip");
                        }
                    }
                }
            }, 3000);
        }
    }

    /**
     * Makes the tip logic run on the first onResume of this instance only; later resumes return
     * early.
     */
    private boolean resumeHandled = false;

    @Override
    public void onResume() {
        super.onResume();
        if (resumeHandled) {
            return;
        }
        resumeHandled = true;
        maybeShowTip();
    }

    /**
     * precondition
     * 1.is not AI module
     * 2.sdk info service is enabled
     * 3.rom is not vivo or xiaomi
     * 4.ScanAppWidget.isWidgetAdded is false
     */
    private void maybeShowTip() {
        if (!isAIModule) {
            if (ServiceLocator.getSdkInfoService() != null
                    && ServiceLocator.getSdkInfoService().isEnabled()) {
                if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
                    return;//vivo和小米不弹出提示
                }
                showAppWidgetTip(getContext());
            }
        }
    }

}
