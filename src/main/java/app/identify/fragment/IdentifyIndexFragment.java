/*
 * Builds the identify home screen: onCreateView binds the views, wires the VIP icon, and fills
 * four fixed card grids plus a banner, while onResume queues startup tasks once per instance. The
 * banner data arrives asynchronously: loadCarouselList stores the server list in bannerItems, and
 * refreshBanner shows or hides the banner through the ConstraintSet cloned from the content
 * layout. Every card click ends in openPage, which hands the value the adapter reports to
 * ScanController as a feature type. During setup, any expired access token of types 1, 2 or 3 is
 * fetched again with no callback.
 */
package app.identify.fragment;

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

import org.json.JSONObject;

import com.scan.extraordinarymd.R;
import app.model.bean.data.banner.BannerInfo;
import app.model.bean.data.banner.HomeCardItem;
import app.home.adapter.IndexCountAdapter;
import app.home.adapter.IndexToolAdapter;
import app.home.adapter.IndexTopAdapter;
import app.identify.AccessTokenManager;
import app.identify.IdentifyFunctionConfig;
import app.identify.ScanController;
import app.identify.WidgetTipHelper;
import app.core.identify.ui.identify.result.member.VipMemberActivity;
import com.app.identify.ui.widget.decoration.GridSpacingDecoration;
import app.constants.AppConstants;
import app.sdk.bootstrap.QfqSdkManager;
import app.utils.HttpRequest;

import framework.common.ui.page.fragment.BaseFragment;

import sdk.api.AppContext;
import sdk.api.ApiService;
import sdk.api.CallbackHelper;
import image.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识图功能首页Fragment
 */
public class IdentifyIndexFragment extends BaseFragment {

    private final String tag = IdentifyIndexFragment.class.getSimpleName();
    // 启动任务是否已执行
    private boolean dataLoaded = false;

    private ConstraintLayout parentLayout;
    private ConstraintLayout contentLayout;
    // vip
    private ImageView vipEnterView;
    private RecyclerView topList;
    private RecyclerView toolList;
    private RecyclerView countList;
    private RecyclerView effectsList;
    private TextView titleView;
    /**
     * Both snapshots are cloned once in initViews. Later setVisibility calls edit these copies,
     * and applyTo pushes the whole snapshot back, so the layout returns to its creation-time
     * constraints plus those edits.
     */
    private ConstraintSet parentConstraints;
    private ConstraintSet contentConstraints;

    //轮播图
    private Banner banner;
    private BannerAdapter bannerAdapter;
    /**
     * This stays null until loadCarouselList succeeds. Each successful response replaces the list
     * rather than merging into it.
     */
    private List<BannerInfo.BannerItemData> bannerItems;


    // ==================== 生命周期 ====================

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_new_index;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindVipClick();
        setupContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume gets past this check. Returning to the screen afterwards does
        // nothing here.
        if (dataLoaded) {
            return;
        }
        dataLoaded = true;
        requestStartupTasks();
    }

    private void requestStartupTasks() {
        // Nothing is queued for a missing or logged-out account. Because dataLoaded is already
        // true at this point, that case is not retried on a later resume.
        if (AppContext.getAccount() != null && AppContext.getAccount().isLoggedIn()) {
            if (!AppConstants.debugEnabled) {
                // The membership task runs only in non-debug builds when the config asks for the
                // membership page. It opens VipMemberActivity and then calls scheduleNextTask.
                if (IdentifyFunctionConfig.getInstance().isMembershipPage()){
                    enqueueTask(() -> {
                        onLoginResult();
                    });
                }
            }
            // This is queued after the membership task. It calls scheduleNextTask only once the
            // tip's callback fires, not when the dialog is shown.
            if (!AppConstants.initialized) {
                enqueueTask(() -> {
                    showAgreementDialog();
                });
            }
        }
    }


    // ==================== 初始化方法 ====================

    private void initViews() {

        vipEnterView = findViewById(R.id.iv_vip_enter);
        contentLayout = findViewById(R.id.cl_content);

        // Banner
        banner = findViewById(R.id.banner);
        // 上部图标列表
        topList = findViewById(R.id.rv_top);
        // 工具列表
        toolList = findViewById(R.id.rv_tool);
        // 量化区域
        countList = findViewById(R.id.rv_count);
        // 效果列表
        effectsList = findViewById(R.id.rv_gameplay_effects);
        titleView = findViewById(R.id.tv_title);

        parentLayout = findViewById(R.id.cl_parent);

        // The clone reads the constraints of the already inflated layout, so it must come after
        // the findViewById calls above.
        parentConstraints = new ConstraintSet();
        parentConstraints.clone(parentLayout);

        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);
    }

    private void openPage(int type) {
        ScanController.getInstance().requestFeature(getActivity(), type);
    }

    // ==================== UI 设置方法 ====================

    private void setupContent() {
        // Login state is read once at view creation. INVISIBLE keeps the icon's space in the
        // layout, so the title area does not shift between logged-in and logged-out users.
        if (AppContext.getAccount() != null && AppContext.getAccount().isLoggedIn()){
            parentConstraints.setVisibility(vipEnterView.getId(), View.VISIBLE);
        } else {
            parentConstraints.setVisibility(vipEnterView.getId(), View.INVISIBLE);
        }
        parentConstraints.applyTo(parentLayout);
        // The banner adapter and listener are installed here, before loadCarouselList below, so a
        // response always finds a configured banner.
        setupBanner();
        // 上部图标
        setupTopList();
        // 图像工具
        setupToolList();
        // 量化区域
        setupCountList();
        // 游戏效果
        setupEffectsList();

        // The carousel is requested only when the SDK config is present. Any exception thrown
        // while starting the request is caught, so the token checks below still run.
        if (QfqSdkManager.getInstance().getSdkConfig() != null){
            try {
                loadCarouselList(3);
            } catch (Exception e){
                e.printStackTrace();
            }
        }


        // 检查Token状态并在必要时获取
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

    private void setupBanner(){

        // The adapter is built while bannerItems is still null. Real items reach it later through
        // banner.setDatas in refreshBanner.
        banner.setAdapter(bannerAdapter = new BannerImageAdapter<BannerInfo.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerInfo.BannerItemData data, int position, int size) {
                if (data != null){
                    // Items with an empty picture URL leave the holder's image view as it was,
                    // without loading anything.
                    if (!StringUtils.isEmpty(data.getPic())){
                        ImageLoader.with(getContext()).load(data.getPic()).into(holder.imageView);
                    }
                }
            }
        });

        banner.setOnBannerListener(new OnBannerListener<BannerInfo.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerInfo.BannerItemData data, int position) {
                if (data == null){
                    return;
                }
                // Clicks on an item without a URL are ignored. Otherwise the URL goes to
                // ScanController.onMenuClicked.
                if (!StringUtils.isEmpty(data.getUrl())){
                    ScanController.getInstance().onMenuClicked(getActivity(), data.getUrl());
                }
            }
        });

        banner.setIndicator(new CircleIndicator(getContext()));
        // The corners are rounded by 10dp. Indicator dots are 7dp wide when selected and 6dp
        // otherwise, with both 7dp high.
        banner.setBannerRound2(SizeUtils.dp2px(10))
                .setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));

    }

    private void loadCarouselList(int position){
        // The position argument is sent as the "position" parameter. setupContent passes 3.
        HttpRequest.create(AppContext.getPlatform().getDefaultHost(), "application/carousel-chart-list")
                .addParam("position", position)
                .execute(new ApiService.ApiCallback<BannerInfo>() {

                    @Override
                    public Class<BannerInfo> getClazz() {
                        return BannerInfo.class;
                    }

                    @Override
                    public void onSuccess(BannerInfo data) {
                        // A null payload leaves both the list and the banner untouched.
                        if (data != null){
                            bannerItems = data.getList();
                            refreshBanner();
                        }
                    }

                    // This callback and the remaining overrides forward the event to
                    // CallbackHelper with this callback as the source, so only onSuccess touches
                    // the UI.
                    @Override
                    public void onError(int code, String message) {
                        CallbackHelper.notifyErrorLegacy(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        CallbackHelper.notifyFailure(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        CallbackHelper.notifySuccess(this, object);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackHelper.notifyFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        CallbackHelper.notifyResponse(this, object);
                    }

                    @Override
                    public void onErrorData(int code, String message, JSONObject object) {
                        CallbackHelper.notifyError(this, code, message, object);
                    }

                    @Override
                    public String getTag() {
                        return CallbackHelper.getTag(this);
                    }

                    @Override
                    public String getUrl() {
                        return CallbackHelper.getUrl(this);
                    }
                });
    }

    private void refreshBanner(){
        // Filtering runs before the emptiness check, so the check decides visibility on the
        // filtered list.
        ScanController.getInstance().filterBanners(getContext(), bannerItems);
        // For example, a response with zero items (or a null list) sets the banner to GONE and
        // frees its space, while one or more items make it visible and load them.
        if (bannerItems != null && bannerItems.size() > 0){
            contentConstraints.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null){
                banner.setDatas(bannerItems);
            }
        } else {
            contentConstraints.setVisibility(banner.getId(), View.GONE);
        }
        // The snapshot is applied in both branches, so the visibility change always reaches the
        // content layout.
        contentConstraints.applyTo(contentLayout);

    }


    private void setupTopList(){

        // The decoration is given the same span count, 2, as the layout manager, and the two must
        // stay in step.
        topList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        topList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexTopAdapter adapter = new IndexTopAdapter();
        adapter.setListener(position -> onTopItemClick(position));
        topList.setAdapter(adapter);

        List<HomeCardItem> items = new ArrayList<>();
        // Each card takes a numeric first argument, a title, and a Lottie JSON path with its image
        // folder. Top cards carry no description.
        items.add(new HomeCardItem(7, getResources().getString(R.string.pub_identify_measure),
                "lottie/index/index_ar_lottie/data.json",
                "lottie/index/index_ar_lottie/images"));
        items.add(new HomeCardItem(2, getResources().getString(R.string.pub_identify_word_identify),
                "lottie/index/index_ocr_lottie/data.json",
                "lottie/index/index_ocr_lottie/images"));
        adapter.setItems(items);

    }

    private void setupToolList(){

        toolList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        toolList.setLayoutManager(new GridLayoutManager(getContext(), 2));

        IndexToolAdapter adapter = new IndexToolAdapter();
        adapter.setListener(position -> onToolClick(position));
        toolList.setAdapter(adapter);

        List<HomeCardItem> items = new ArrayList<>();

        // These five tool cards use the constructor with a description line between the title and
        // the Lottie paths.
        items.add(new HomeCardItem(5, getString(R.string.pub_identify_animal_identify),
                getString(R.string.pub_identify_identify_animal_desc),
                "lottie/index/index_animal_lottie/data.json",
                "lottie/index/index_animal_lottie/images"));

        items.add(new HomeCardItem(4, getString(R.string.pub_identify_plant_identify),
                getString(R.string.pub_identify_identify_plant_desc),
                "lottie/index/index_plant_lottie/data.json",
                "lottie/index/index_plant_lottie/images"));

        items.add(new HomeCardItem(6, getString(R.string.pub_identify_car_identify),
                getString(R.string.pub_identify_identify_car_desc),
                "lottie/index/index_car_lottie/data.json",
                "lottie/index/index_car_lottie/images"));

        items.add(new HomeCardItem(3, getString(R.string.pub_identify_fruit_identify),
                getString(R.string.pub_identify_identify_fruit_desc),
                "lottie/index/index_fruit_lottie/data.json",
                "lottie/index/index_fruit_lottie/images"));

        items.add(new HomeCardItem(1, getString(R.string.pub_identify_scan_qrcode),
                getString(R.string.pub_identify_scan_qrcode_desc),
                "lottie/index/index_qr_code_lottie/data.json",
                "lottie/index/index_qr_code_lottie/images"));

        adapter.setItems(items);

    }

    private void setupCountList(){
        countList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        countList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        IndexCountAdapter adapter = new IndexCountAdapter();
        adapter.setListener(position -> onCountItemClick(position));
        countList.setAdapter(adapter);
        List<HomeCardItem> items = new ArrayList<>();
        // This grid uses three columns with 10dp spacing. Only the first card is animated; the
        // other two use the drawable-resource constructor.
        items.add(new HomeCardItem(1201, getString(R.string.pub_identify_count_rebar),
                "lottie/index/index_rebar_lottie/data.json",
                "lottie/index/index_rebar_lottie/images"));
        items.add(new HomeCardItem(1202, getString(R.string.pub_identify_count_bamboo_stick),
                R.drawable.pub_identify_4_count_bamboo_stick_sample));
        items.add(new HomeCardItem(1203, getString(R.string.pub_identify_count_legumes),
                R.drawable.pub_identify_4_count_legumes_sample));
        adapter.setItems(items);
    }

    private void setupEffectsList(){
        effectsList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        effectsList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The effects grid reuses IndexToolAdapter, so its cards take the same title, description
        // and Lottie form as the tool grid.
        IndexToolAdapter adapter = new IndexToolAdapter();
        adapter.setListener(position -> onEffectClick(position));
        effectsList.setAdapter(adapter);
        List<HomeCardItem> items = new ArrayList<>();
        items.add(new HomeCardItem(10, getString(R.string.pub_identify_cartoon_face),
                getString(R.string.pub_identify_cartoon_header),
                "lottie/index/index_cartoon_lottie/data.json",
                "lottie/index/index_cartoon_lottie/images"));
        items.add(new HomeCardItem(9, getString(R.string.pub_identify_age_change),
                getString(R.string.pub_identify_different_age_profile),
                "lottie/index/index_age_change_lottie/data.json",
                "lottie/index/index_age_change_lottie/images"));
        adapter.setItems(items);
    }


    // ==================== 事件处理方法 ====================

    private void onTopItemClick(int position) {
        // All four grid handlers forward their value to openPage unchanged. A grid's click
        // behaviour can be changed here without affecting the others.
        openPage(position);
    }

    private void onToolClick(int position) {
        openPage(position);
    }

    private void onCountItemClick(int position) {
        openPage(position);
    }

    private void onEffectClick(int position) {
        openPage(position);
    }

    private void onVipIconClick() {
        // The VIP icon opens the member page directly and, unlike onLoginResult, does not advance
        // the startup task queue.
        VipMemberActivity.start(getContext());
    }

    private void onPrivacyAgreed() {
        scheduleNextTask();
    }

    private void onLoginResult() {
        VipMemberActivity.start(getContext());
        scheduleNextTask();
    }


    // ==================== 工具方法 ====================

    private void bindVipClick() {
        // VIP会员图标监听
        QfqFunctionUtil.setClickEvent(vipEnterView, this::onVipIconClick);
    }


    // ==================== 对话框管理方法 ====================

    private void showAgreementDialog() {
        // The agreement tip is shown with the child fragment manager. onPrivacyAgreed advances the
        // task queue only from the tip's callback.
        WidgetTipHelper.getInstance().showTip(getContext(), getChildFragmentManager(), () -> {
            onPrivacyAgreed();
        });
    }


    // ==================== Fragment工厂方法 ====================

    public static IdentifyIndexFragment newInstance() {
        // The arguments Bundle is empty. getArguments() still returns a non-null Bundle for
        // anything added later.
        Bundle args = new Bundle();
        IdentifyIndexFragment fragment = new IdentifyIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
