/*
 * Builds the identify home tab: a banner carousel loaded from the server, a four-column grid of
 * recent history records, and a nested function fragment placed in a container. onCreateView reads
 * the style and type ids from the arguments, registers on EventBus, binds views and clicks, then
 * sets up content, and onDestroy unregisters. The visibility of the banner and of the record group
 * is changed through one ConstraintSet cloned from the root layout, so each change is made on the
 * set and then applied. A REFRESH_RECORD_DATA event reloads the history on the main thread.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import com.app.recognition.bean.home.BannerList;
import com.obmeren.identify.ui.identify.adapter.HistoryAdapter;
import app.pub.identify.ui.identify.page.IdentifyHistoryDetailActivity;
import app.pub.identify.ui.identify.page.HistoryActivity;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.GridSpacingDecoration;

import app.sdk.RequestService;
import app.sdk.ServiceLocator;

import app.events.AppEvents;

import app.util2.RequestBuilder;

import app.cartoon.dao.CartoonItem;

import app.flash.KeyValueStore;

import app.identify.AccessTokenManager;
import app.api.FeatureNavigator;
import app.api.HistoryManager;

import image.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.sdk.core.login.SdkLoginManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 *  识别Tab 首页模块
 */
public class IdentifyHomeFragment extends BaseFragment {
    private Banner banner;
    private LinearLayout recordLayout;
    private RecyclerView historyList;
    private Group recordGroup;    // 识别记录组件
    private FrameLayout frameContainer;
    private ConstraintLayout rootLayout;
    /**
     * Cloned once in bindViews and edited by both refreshBanner and loadHistory; each applyTo
     * writes every stored visibility, so the last value set for the other view is applied again
     * too.
     */
    private ConstraintSet constraintSet;
    private BannerAdapter bannerAdapter;
    private HistoryAdapter historyAdapter;

    /**
     * Null until the carousel request succeeds, then replaced by the response list.
     */
    private List<BannerList.BannerItemData> bannerData;

    /**
     * Default used when no argument is given; values 5 and 6 pick the other background color.
     */
    private int styleType = 2;
    private String typeIds;

    /**
     * typeIds may be null and is passed unchanged to the nested function fragment.
     */
    public static IdentifyHomeFragment newInstance(int indexStyleType, String typeIds) {
        IdentifyHomeFragment fragment = new IdentifyHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("indexStyleType", indexStyleType);
        bundle.putString("typeIds", typeIds);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_ai;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments, styleType stays 2 and typeIds stays null.
        if (getArguments() != null) {
            styleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
        }
        // 注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        bindViews();
        bindClicks();
        setupContent();
    }

    @Override
    public void onDestroy() {
        // 解绑事件总线
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvents event) {
        // Events with a null or empty tag are dropped, and any tag other than REFRESH_RECORD_DATA
        // is ignored.
        if (event == null || StringUtils.isEmpty(event.tag)) {
            return;
        }

        if (event.tag.equals("REFRESH_RECORD_DATA")) {
            loadHistory();
        }
    }

    private void bindViews() {
        banner = (Banner) findViewById(R.id.banner);
        recordLayout = (LinearLayout) findViewById(R.id.ll_record);
        historyList = (RecyclerView) findViewById(R.id.rv_history);
        recordGroup = (Group) findViewById(R.id.record_group);
        frameContainer = (FrameLayout) findViewById(R.id.frame_container);
        rootLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        // Captures the layout's current constraints; this must run before refreshBanner or
        // loadHistory edit the set.
        constraintSet.clone(rootLayout);
    }

    private void bindClicks() {
        // The record row opens HistoryActivity through openScanPage.
        QfqFunctionUtil.setClickEvent(recordLayout, this::openScanPage);
    }

    /**
     * bindViews must already have run, because initHistoryList calls loadHistory, which uses
     * constraintSet and recordGroup.
     */
    private void setupContent() {
        applyBackground();
        initBanner();
        initHistoryList();
        showIdentifyResult();
        // Tokens for keys 1, 2 and 3 are each fetched when expired, with null callbacks, so setup
        // does not wait for them.
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }

        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }

        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchAccessToken(3, null);
        }
    }

    private void applyBackground() {
        // Example: styleType 5 or 6 uses the pub_identify_fff2f7ff color; the default 2 uses
        // pub_identify_ffffffff.
        if (this.styleType == 5 || this.styleType == 6) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
        } else {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
        }
    }

    private void initBanner() {

        // bannerData is still null here; the real items reach the banner later through setDatas in
        // refreshBanner.
        bannerAdapter = new BannerImageAdapter<BannerList.BannerItemData>(this.bannerData) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerList.BannerItemData data, int position, int size) {
                //图片加载自己实现
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    ImageLoader.with(IdentifyHomeFragment.this.getContext())
                            .load(data.getPic())
                            .into(holder.imageView);
                }
            }
        };
        banner.setAdapter(bannerAdapter);
        //设置监听
        banner.setOnBannerListener(new OnBannerListener<BannerList.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerList.BannerItemData data, int position) {
                // A null item or an empty URL does nothing; otherwise the URL is handed to
                // FeatureNavigator with the host activity.
                if (data == null) {
                    return;
                }
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FeatureNavigator.getInstance().handleMenuClick(getActivity(), data.getUrl());
                }
            }
        });
        //设置指示器
        banner.setIndicator(new CircleIndicator(getContext()));
        // Sizes are given in dp and converted to px: 10 for corners, 7 wide when selected, 6 wide
        // otherwise, 7 high.
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff);
        banner.setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8);
        banner.setIndicatorSelectedWidth(SizeUtils.dp2px(7));
        banner.setIndicatorNormalWidth(SizeUtils.dp2px(6));
        banner.setIndicatorHeight(SizeUtils.dp2px(7));

        // The carousel is requested only when the login config exists; any exception thrown while
        // sending is printed and swallowed, and the banner stays empty.
        if (SdkLoginManager.getInstance().getConfig() != null) {
            try {
                // 加载轮播图
                loadCarousel(4);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void refreshBanner() {
        // Its return value, if any, is not read; the check below looks at the same bannerData
        // reference.
        FeatureNavigator.getInstance().filterBanners(this.getContext(), this.bannerData);

        // A null or empty list sets the banner to GONE so it takes no space; a non-empty list
        // makes it visible and hands it the items.
        if (bannerData != null && bannerData.size() > 0) {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerData);
            }
        } else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        // Without applyTo, the visibility edits stay in the set and never reach the views.
        constraintSet.applyTo(rootLayout);
    }

    /**
     * 构建历史记录列表
     */
    private void initHistoryList() {
        // Four columns with 8dp spacing; the column count passed to the decoration must match the
        // layout manager's.
        historyList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        historyList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(8), 4, false));
        historyAdapter = new HistoryAdapter(new HistoryAdapter.OnRecordClickListener() {
            @Override
            public void onItemClick(CartoonItem record) {
                if (record == null) {
                    return;
                }
                // The tapped record is passed through KeyValueStore under HISTORY_DETAIL_DATA, not
                // as an intent extra, so the intent carries no data.
                KeyValueStore.getInstance().put("HISTORY_DETAIL_DATA", record);
                Intent intent = new Intent(getContext(), IdentifyHistoryDetailActivity.class);
                startActivity(intent);
            }
        });
        historyList.setAdapter(historyAdapter);
        loadHistory();
    }

    // 加载首页AI识别历史记录
    private void loadHistory() {
        // A null and an empty list are treated the same: the record group is hidden.
        List<CartoonItem> list = HistoryManager.getInstance().getLatestHistory();
        if (list == null || list.size() == 0) {
            // 没有历史记录不显示
            constraintSet.setVisibility(recordGroup.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(recordGroup.getId(), View.VISIBLE);
        }

        // 更新ConstraintSet以确保可见性变化生效
        constraintSet.applyTo(rootLayout);
        // The adapter gets the same list, null included, after the visibility has been applied.
        if (historyAdapter != null) {
            historyAdapter.setRecords(list);
        }
    }

    // 跳转到历史记录
    private void openScanPage() {
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        startActivity(intent);
    }

    private void loadCarousel(final int position) {
        // Posts the given position with the current session id; only onSuccess is overridden here,
        // so a failed request leaves the banner state unchanged.
        RequestBuilder.ofPost(ServiceLocator.getLifecycleService().getSessionId(), "application/carousel-chart-list")
                .put("position", position)
                .send(new RequestService.RequestCallback<BannerList>() {
                    @Override
                    public Class<BannerList> getClazz() {
                        return BannerList.class;
                    }

                    @Override
                    public void onSuccess(BannerList response) {
                        // A null response is ignored, but a non-null one replaces bannerData even
                        // when its list is null, and refreshBanner then hides the banner.
                        if (response != null) {
                            IdentifyHomeFragment.this.bannerData = response.getList();
                            refreshBanner();
                        }
                    }
                });
    }

    private void showIdentifyResult() {
        // The nested fragment gets the same style type and type ids, with true as its third
        // argument, and is added only while this fragment is attached.
        IdentifyFunctionFragment second = IdentifyFunctionFragment.newInstance(styleType, typeIds, true);
        if (isAdded()) {
            FragmentUtils.add(getChildFragmentManager(), second, frameContainer.getId());
        }
    }
}
