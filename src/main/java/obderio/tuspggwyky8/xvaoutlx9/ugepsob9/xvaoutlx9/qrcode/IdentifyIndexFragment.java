/*
 * Builds a home screen that shows an image carousel loaded from the server, four grids of fixed
 * feature cards and a membership entry icon. onCreateView finds the views and snapshots two
 * ConstraintLayouts, binds the icon click, then fills the grids and requests carousel data. The
 * carousel response replaces bannerItems, and refreshBanners toggles the carousel's visibility
 * through the stored ConstraintSet. Every card tap in every grid goes through openFeature, which
 * passes the card's numeric id to FeatureNavigator. On the first onResume only, it may queue the
 * membership page and a widget tip with postTask, and each of these ends by calling finishTask.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import com.app.recognition.bean.home.BannerList;
import com.app.recognition.bean.home.HomeCardItem;
import com.mirezo.main.ui.main.adapter.index.IndexCountAdapter;
import com.obnevia.main.ui.main.adapter.index.IndexToolAdapter;
import com.mirezo.main.ui.main.adapter.index.IndexTopAdapter;
import app.pub.identify.ui.identify.activity.member.MemberCenterActivity;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.GridSpacingDecoration;

import app.sdk.RequestService;
import app.sdk.ServiceLocator;

import app.util2.ChannelUtils;
import app.util2.RequestBuilder;

import app.state.AppFlags;

import app.identify.AccessTokenManager;
import app.api.AppWidgetTipHelper;
import app.api.FeatureNavigator;
import app.api.IdentifyConfig;

import app.image.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.sdk.core.login.SdkLoginManager;

public class IdentifyIndexFragment extends BaseFragment {

    private ConstraintLayout contentLayout;
    private RecyclerView topList;
    private RecyclerView toolList;
    private ImageView vipEnterView;
    private BannerAdapter bannerAdapter;
    private Banner banner;
    private TextView titleView;
    private RecyclerView countList;
    /**
     * Stays null until loadCarousel gets a non-null response, so the banner adapter is created
     * over a null list and receives real data only through banner.setDatas.
     */
    private List<BannerList.BannerItemData> bannerItems;
    private RecyclerView effectsList;
    /**
     * Copied from the layouts in findViews and then edited and applied. applyTo overwrites the
     * layout's constraints with this set, so the set must start as a clone of the layout.
     */
    private ConstraintSet parentConstraints;
    private ConstraintSet contentConstraints;
    private ConstraintLayout parentLayout;
    /**
     * Is not saved in the Bundle, so a new instance of the fragment runs the startup checks again.
     */
    private boolean resumedOnce = false;

    private final String tag = IdentifyIndexFragment.class.getSimpleName();

    /**
     * Attaches an empty Bundle, so getArguments returns a Bundle rather than null.
     */
    public static IdentifyIndexFragment newInstance() {
        Bundle args = new Bundle();
        IdentifyIndexFragment fragment = new IdentifyIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_new_index;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Must run before loadContent, which reads the views and both ConstraintSets that
        // findViews assigns.
        findViews();
        bindClicks();
        loadContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from an activity such as the member center calls onResume again. Without this
        // guard the member page and the tip would be queued again each time.
        if (resumedOnce) {
            return;
        }
        resumedOnce = true;
        runStartupChecks();
    }

    private void findViews() {
        vipEnterView = findViewById(R.id.iv_vip_enter);
        contentLayout = findViewById(R.id.cl_content);
        banner = findViewById(R.id.banner);
        topList = findViewById(R.id.rv_top);
        toolList = findViewById(R.id.rv_tool);
        countList = findViewById(R.id.rv_count);
        effectsList = findViewById(R.id.rv_gameplay_effects);
        titleView = findViewById(R.id.tv_title);
        parentLayout = findViewById(R.id.cl_parent);
        parentConstraints = new ConstraintSet();
        parentConstraints.clone(parentLayout);
        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);
    }

    private void loadContent() {
        // Uses INVISIBLE instead of GONE, so the icon keeps its space in the layout and views
        // constrained to it do not move.
        if (ServiceLocator.getSdkInfoService() != null&&ServiceLocator.getSdkInfoService().isFeatureEnabled()) {
            parentConstraints.setVisibility(vipEnterView.getId(), View.VISIBLE);
        } else {
            parentConstraints.setVisibility(vipEnterView.getId(), View.INVISIBLE);
        }
        parentConstraints.applyTo(parentLayout);

        setupBanner();
        initTopList();
        initToolList();
        initCountList();
        initEffectsList();
        // Requests the carousel only when the login SDK has a config. Any exception from building
        // or sending the request is printed, and setup goes on with the banner left empty.
        if (SdkLoginManager.getInstance().getConfig() != null) {
            try {
                loadCarousel(3);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Checks token types 1, 2 and 3 separately and refetches each expired one. The callback is
        // null, so this screen never sees the result.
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

    private void runStartupChecks() {
        if (ServiceLocator.getSdkInfoService() != null && ServiceLocator.getSdkInfoService().isFeatureEnabled()) {
            // Queues the member page only when the flag says it has not been shown and the config
            // asks for it. Both tasks need the SDK feature to be enabled.
            if (!AppFlags.memberPageShown && IdentifyConfig.getInstance().isMembershipPage()) {
                postTask(() -> openVip());
            }
            if (!AppFlags.widgetTipShown) {
                postTask(() -> showAdDialog());
            }
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(vipEnterView, () -> onVipEnterClick());
    }

    private void onVipEnterClick() {
        MemberCenterActivity.start(getContext());
    }

    private void showAdDialog() {
        AppWidgetTipHelper.getInstance().showTip(getContext(), getChildFragmentManager(),
                () -> onAdDismissed());
    }

    private void setupBanner() {
        // Empty picture URLs are skipped, so the holder keeps whatever image it already shows.
        bannerAdapter = new BannerImageAdapter<BannerList.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerList.BannerItemData data, int position, int size) {
                if (data != null) {
                    if (!StringUtils.isEmpty(data.getPic())) {
                        ImageLoader.with(IdentifyIndexFragment.this.getContext())
                                .load(data.getPic())
                                .into(holder.imageView);
                    }
                }
            }
        };
        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(new OnBannerListener<BannerList.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerList.BannerItemData data, int position) {
                if (data == null) {
                    return;
                }
                // Taps on items without a URL do nothing. The URL decides where handleMenuClick
                // goes.
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FeatureNavigator.getInstance().handleMenuClick(IdentifyIndexFragment.this.getActivity(), data.getUrl());
                }
            }
        });
        banner.setIndicator(new CircleIndicator(getContext()));
        // dp2px converts density-independent units to pixels. For example, 10dp on a 3x density
        // screen gives 30px for the corner radius.
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff).setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7)).setIndicatorNormalWidth(SizeUtils.dp2px(6)).setIndicatorHeight(SizeUtils.dp2px(7));

    }

    private void loadCarousel(int type) {
        // Posts to the lifecycle service's host with the carousel position. loadContent passes 3.
        RequestBuilder.ofPost(ServiceLocator.getLifecycleService().getHost(), "application/carousel-chart-list")
                .put("position", type)
                .send(new RequestService.RequestCallback<BannerList>() {
                    @Override
                    public void onSuccess(BannerList bannerList) {
                        // A null response leaves the previous items and the carousel visibility as
                        // they were.
                        if (bannerList != null) {
                            bannerItems = bannerList.getList();
                            refreshBanners();
                        }
                    }

                    @Override
                    public Class<BannerList> getClazz() {
                        return BannerList.class;
                    }
                });
    }

    private void refreshBanners() {
        // The list is passed to filterBanners before the emptiness check, so the decision to show
        // or hide uses whatever the list holds after that call.
        FeatureNavigator.getInstance().filterBanners(getContext(), bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            contentConstraints.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            // A null or empty list hides the carousel with GONE, which removes its space so the
            // content below moves up.
            contentConstraints.setVisibility(banner.getId(), View.GONE);
        }
        // Visibility set through the ConstraintSet only takes effect once it is applied to the
        // layout here.
        contentConstraints.applyTo(contentLayout);
    }

    private void initToolList() {
        // The decoration's column count of 2 matches the GridLayoutManager span count of 2. If
        // they differ, the spacing is computed for the wrong columns.
        toolList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        toolList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexToolAdapter adapter = new IndexToolAdapter();
        adapter.setListener(itemId -> onToolItemClick(itemId));
        toolList.setAdapter(adapter);

        // List order sets grid position. With 2 columns, animal and plant fill the first row and
        // scan code ends up at the bottom right. The first number is the id sent to openFeature.
        List<HomeCardItem> items = new ArrayList<>();
        items.add(new HomeCardItem(5, getString(R.string.pub_identify_animal_identify), getString(R.string.pub_identify_identify_animal_desc), "lottie/index/index_animal_lottie/data.json", "lottie/index/index_animal_lottie/images"));
        items.add(new HomeCardItem(4, getString(R.string.pub_identify_plant_identify), getString(R.string.pub_identify_identify_plant_desc), "lottie/index/index_plant_lottie/data.json", "lottie/index/index_plant_lottie/images"));
        items.add(new HomeCardItem(6, getString(R.string.pub_identify_car_identify), getString(R.string.pub_identify_identify_car_desc), "lottie/index/index_car_lottie/data.json", "lottie/index/index_car_lottie/images"));
        items.add(new HomeCardItem(3, getString(R.string.pub_identify_fruit_identify), getString(R.string.pub_identify_identify_fruit_desc), "lottie/index/index_fruit_lottie/data.json", "lottie/index/index_fruit_lottie/images"));
        items.add(new HomeCardItem(2, getString(R.string.pub_identify_generate_file), getString(R.string.pub_identify_generate_file_desc), "lottie/index/index_file_lottie/data.json", "lottie/index/index_file_lottie/images"));
        items.add(new HomeCardItem(1, getString(R.string.pub_identify_scan_qrcode), getString(R.string.pub_identify_scan_qrcode_desc), "lottie/index/index_qr_code_lottie/data.json", "lottie/index/index_qr_code_lottie/images"));
        adapter.setItems(items);
    }

    private void initCountList() {
        // Uses three columns, so the three counting cards fit in a single row with 10dp gaps.
        countList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        countList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        IndexCountAdapter adapter = new IndexCountAdapter();
        adapter.setListener(itemId -> onCountItemClick(itemId));
        countList.setAdapter(adapter);

        List<HomeCardItem> items = new ArrayList<>();
        // Only the rebar card uses a Lottie animation. The other two use static sample drawables.
        items.add(new HomeCardItem(1201, getString(R.string.pub_identify_count_rebar), "lottie/index/index_rebar_lottie/data.json", "lottie/index/index_rebar_lottie/images"));
        items.add(new HomeCardItem(1202, getString(R.string.pub_identify_count_bamboo_stick), R.drawable.pub_identify_4_count_bamboo_stick_sample));
        items.add(new HomeCardItem(1203, getString(R.string.pub_identify_count_legumes), R.drawable.pub_identify_4_count_legumes_sample));
        adapter.setItems(items);
    }

    private void initTopList() {
        topList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        topList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexTopAdapter adapter = new IndexTopAdapter();
        adapter.setListener(itemId -> onMeasureItem(itemId));
        topList.setAdapter(adapter);
        List<HomeCardItem> items = new ArrayList<>();
        // Both top cards use the constructor without a description, unlike the tool and effect
        // grids.
        HomeCardItem measureItem = new HomeCardItem(7, getResources().getString(R.string.pub_identify_measure), "lottie/index/index_ar_lottie/data.json", "lottie/index/index_ar_lottie/images");
        items.add(measureItem);
        items.add(new HomeCardItem(2, getResources().getString(R.string.pub_identify_word_identify), "lottie/index/index_ocr_lottie/data.json", "lottie/index/index_ocr_lottie/images"));
        adapter.setItems(items);
    }

    private void onToolItemClick(int itemId) {
        openFeature(itemId);
    }

    private void onMeasureItem(int itemId) {
        openFeature(itemId);
    }

    private void onCountItemClick(int itemId) {
        openFeature(itemId);
    }

    private void onEffectItemClick(int itemId) {
        openFeature(itemId);
    }

    /**
     * The only route from a card tap to a screen, so a new grid needs an id that navigateTo
     * handles.
     */
    private void openFeature(int itemId) {
        FeatureNavigator.getInstance().navigateTo(getActivity(), itemId);
    }

    private void openVip() {
        MemberCenterActivity.start(getContext());
        // Runs as the task queued in runStartupChecks, so it calls finishTask after starting the
        // activity.
        finishTask();
    }

    private void onAdDismissed() {
        // Runs when the widget tip is dismissed and closes the task that showAdDialog was queued
        // as.
        finishTask();
    }

    private void initEffectsList() {
        effectsList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        effectsList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexToolAdapter adapter = new IndexToolAdapter();
        adapter.setListener(itemId -> onEffectItemClick(itemId));
        effectsList.setAdapter(adapter);

        List<HomeCardItem> items = new ArrayList<>();
        items.add(new HomeCardItem(10, getString(R.string.pub_identify_cartoon_face), getString(R.string.pub_identify_cartoon_header), "lottie/index/index_cartoon_lottie/data.json", "lottie/index/index_cartoon_lottie/images"));
        items.add(new HomeCardItem(9, getString(R.string.pub_identify_age_change), getString(R.string.pub_identify_different_age_profile), "lottie/index/index_age_change_lottie/data.json", "lottie/index/index_age_change_lottie/images"));
        // The AI painter card is added only when the manifest has a non-empty APP_SID meta-data
        // value and the SDK feature is enabled. Otherwise the grid shows only the two effect
        // cards.
        if (!StringUtils.isEmpty(ChannelUtils.getMetaData(getApplicationContext(), "APP_SID"))) {
            if (ServiceLocator.getSdkInfoService() != null && ServiceLocator.getSdkInfoService().isFeatureEnabled()) {
                items.add(new HomeCardItem(15,getString(R.string.pub_identify_ai_painter),getString(R.string.pub_identify_baidu_ai_paint_desc),R.drawable.pub_identify_4_baidu_ai_paint_cover));
            }
        }
        adapter.setItems(items);
    }
}
