/*
 * Builds an AI-tool home screen that stacks a rotating image banner, a four-column grid of recent
 * identification records and a child function-list fragment inside one ConstraintLayout.
 * onCreateView reads the style and type arguments, registers with the event bus, looks up the
 * views, wires the record-area click, then fills the content. One ConstraintSet cloned from the
 * root layout is shared by the banner path and the history path: each edits only its own view's
 * visibility and then reapplies the whole set. Banner items arrive from a network request, while
 * the record grid is reloaded from the local history store at start and on each
 * REFRESH_RECORD_DATA event.
 */
package app.identify.fragment;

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

import app.model.bean.data.banner.BannerInfo;
import com.scan.extraordinarymd.R;
import app.identify.adapter.AIRecordAdapter;
import app.identify.result.HistoryActivity;
import app.module.identify.ui.identify.result.HistoryDetailActivity;
import com.app.identify.ui.widget.decoration.GridSpacingDecoration;
import framework.common.ui.page.fragment.BaseFragment;

import app.sdk.bootstrap.QfqSdkManager;

import event.EventMessage;

import app.identify.ScanController;

import app.cartoon.db.TypedRecord;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusManager;

import app.utils.HttpRequest;

import sdk.api.AppContext;
import app.http.callback.ApiCallback;

import image.ImageLoader;

import app.util2.DataStore;
import app.identify.HistoryManager;
import app.identify.AccessTokenManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能：AI工具，fragment：轮播图
 */
public class CarouselHomeFragment extends BaseFragment {
    private Banner banner;
    private Group recordGroup;
    private BannerAdapter bannerAdapter;
    private ConstraintSet constraintSet;
    private RecyclerView historyList;
    private AIRecordAdapter historyAdapter;
    private ConstraintLayout rootLayout;
    private LinearLayout recordLayout;
    private FrameLayout frameContainer;
    /**
     * Stays null until the carousel request succeeds, so the banner adapter is first built over a
     * null list and gets its data later through setDatas.
     */
    private List<BannerInfo.BannerItemData> bannerList; // 轮播图数据列表
    /**
     * Falls back to 2 when no arguments are given; 5 and 6 select the tinted background, and the
     * value is passed on to the child function fragment.
     */
    private int indexStyleType = 2;
    /**
     * Passed unchanged to IdentifyFunctionFragment and may be null when the argument is missing.
     */
    private String typeIds;

    /**
     * MAIN thread mode makes refreshHistory, which edits views and constraints, run on the UI
     * thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event == null || StringUtils.isEmpty(event.type)) {
            return;
        }
        // Only this event type is handled; any other type is ignored.
        if (event.type.equals("REFRESH_RECORD_DATA")) {
            refreshHistory();
        }
    }

    /**
     * 动态创建实例
     */
    public static CarouselHomeFragment newInstance(int indexStyleType, String typeIds) {
        // Values go into the arguments Bundle so they are read back in onCreateView, including
        // after the fragment is recreated.
        Bundle args = new Bundle();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        CarouselHomeFragment fragment = new CarouselHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_ai;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
        }
        // 注册Eventbus
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }

        // Order matters: initViews sets the fields, including constraintSet, that bindClickEvents,
        // initContent and refreshHistory all use.
        initViews();
        bindClickEvents();
        initContent();
    }

    @Override
    public void onDestroy() {
        // 解绑eventbus
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
        super.onDestroy();
    }

    private void bindClickEvents() {
        // 查看历史记录页面
        QfqFunctionUtil.setClickEvent(recordLayout, this::openScanActivity);
    }

    private void initViews() {
        banner = findViewById(R.id.banner);
        recordLayout = findViewById(R.id.ll_record);
        historyList = findViewById(R.id.rv_history);
        recordGroup = findViewById(R.id.record_group);
        frameContainer = findViewById(R.id.frame_container);
        rootLayout = findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        // The clone captures the root's constraints at this point; every later applyTo resets the
        // children to these constraints plus whatever visibility changes have been made to the
        // set.
        constraintSet.clone(rootLayout);
    }

    /**
     * 初始化内容信息
     */
    private void initContent() {
        updateBackgroundColor();
        initBanner();
        initHistoryList();
        showChartListFragment();
        // Token kinds 1, 2 and 3 are checked one by one and refreshed with a null callback, so the
        // page never waits for the result.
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

    private void showChartListFragment() {
        IdentifyFunctionFragment chartListFragment = IdentifyFunctionFragment.newInstance(indexStyleType, typeIds, true);
        // getChildFragmentManager throws when the fragment is not attached, so the child is only
        // added while isAdded holds.
        if (isAdded()) {
            FragmentUtils.add(getChildFragmentManager(), chartListFragment, frameContainer.getId());
        }
    }

    private void updateBackgroundColor() {
        // Style 5 or 6 gets the tinted color resource; every other style, including the default 2,
        // gets white.
        if (indexStyleType == 5 || indexStyleType == 6) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
        } else {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
        }
    }

    private void openScanActivity() {
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        startActivity(intent);
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        // 轮播图设置适配器
        bannerAdapter = new BannerImageAdapter<BannerInfo.BannerItemData>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerInfo.BannerItemData data, int position, int size) {
                // Items with a null entry or an empty picture URL skip image loading.
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    ImageLoader.with(getContext()).load(data.getPic()).into(holder.imageView);
                }
            }
        };
        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(new OnBannerListener<BannerInfo.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerInfo.BannerItemData data, int position) {
                if (data == null) {
                    return;
                }
                // A click forwards the item's URL to ScanController; items without a URL do
                // nothing.
                if (!StringUtils.isEmpty(data.getUrl())) {
                    ScanController.getInstance().onMenuClicked(getActivity(), data.getUrl());
                }
            }
        });
        // 设置指示器
        banner.setIndicator(new CircleIndicator(getContext()));
        // 设置指示器样式
        banner.setBannerRound2(SizeUtils.dp2px(10));
        // Indicator sizing: the selected dot is 7dp wide, normal dots 6dp, both 7dp high, with
        // 10dp banner corners set just above.
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff);
        banner.setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8);
        banner.setIndicatorSelectedWidth(SizeUtils.dp2px(7));
        banner.setIndicatorNormalWidth(SizeUtils.dp2px(6));
        banner.setIndicatorHeight(SizeUtils.dp2px(7));
        // Banner data is only requested when the SDK config exists; otherwise the banner keeps its
        // empty adapter and the layout's visibility.
        if (QfqSdkManager.getInstance().getSdkConfig() != null) {
            try {
                // Position 4 is sent as the position parameter; the try only covers exceptions
                // thrown while building or starting the request, not ones in the later callback.
                loadCarouselChart(4);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void loadCarouselChart(int style) {
        HttpRequest request = HttpRequest.create(AppContext.getPlatform().getDefaultHost(), "application/carousel-chart-list")
                .addParam("position", style);

        // Only onSuccess is overridden, so a failed request leaves the banner unchanged.
        request.execute(new ApiCallback<BannerInfo>() {
            @Override
            public Class<BannerInfo> getClazz() {
                return BannerInfo.class;
            }

            @Override
            public void onSuccess(BannerInfo response) {
                // A null response leaves bannerList and the banner untouched.
                if (response != null) {
                    bannerList = response.getList();
                    applyBannerData();
                }
            }
        });
    }

    /**
     * 初始化历史记录
     */
    private void initHistoryList() {
        historyList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The span count 4 given to the decoration must match the GridLayoutManager's span count
        // above.
        historyList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(8), 4, false));
        historyAdapter = new AIRecordAdapter(new AIRecordAdapter.RecordClickListener() {
            @Override
            public void onRecordSelected(TypedRecord record) {
                if (record == null) {
                    return;
                }
                // The chosen record is handed over through DataStore under this key rather than
                // Intent extras, so HistoryDetailActivity has to read the same key.
                DataStore.getInstance().put("HISTORY_DETAIL_DATA", record);
                Intent intent = new Intent(getContext(), HistoryDetailActivity.class);
                startActivity(intent);
            }
        });
        historyList.setAdapter(historyAdapter);
        // The first load runs after setAdapter so the records go straight into the new adapter.
        refreshHistory();
    }

    /**
     * 刷新识别记录
     */
    private void refreshHistory() {
        List<TypedRecord> records = HistoryManager.getInstance().getLatestHistories();
        // A null or empty history hides the whole record group; any record shows it.
        if (records == null || records.size() == 0) {
            constraintSet.setVisibility(recordGroup.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(recordGroup.getId(), View.VISIBLE);
        }
        // applyTo pushes the entire shared set, so the banner visibility stored earlier by
        // applyBannerData is reapplied too and neither path undoes the other.
        constraintSet.applyTo(rootLayout);
        if (historyAdapter != null) {
            historyAdapter.setItems(records);
        }
    }

    /**
     * 应用数据到轮播图
     */
    private void applyBannerData() {
        // Filtering runs before the size check, so visibility is decided on bannerList as it
        // stands after filterBanners.
        ScanController.getInstance().filterBanners(getContext(), bannerList);
        if (bannerList != null && bannerList.size() > 0) {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerList);
            }
        } else {
            // A null or empty list hides the banner.
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

}
