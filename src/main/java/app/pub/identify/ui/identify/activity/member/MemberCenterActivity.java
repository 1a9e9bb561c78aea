/*
 * Runs the membership purchase screen: it fetches purchasable plans and a banner list from the
 * server, shows the plans in a horizontal list, and offers the payment channels allowed for the
 * selected plan. Choosing a plan flows through selectOption into bindOptionPrice, which rewrites
 * the price texts, the agreement checkbox text and the channel list. A purchase runs through
 * purchase, payWithChannel (account binding) and createPayRecord, and on success refreshes VIP
 * details and closes. A ConstraintSet cloned once from the root layout carries visibility changes
 * for the banner, the coupon block and the subscription text, and is re-applied after each change.
 * A shared countdown drives three coupon timer views, scrolling toggles a bottom price bar and
 * which buy button pulses, and leaving with a one-off plan selected first offers a purchase
 * dialog, once.
 */
package app.pub.identify.ui.identify.activity.member;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import annotation.NullableMarker;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import com.app.recognition.bean.home.BannerList;
import app.member.bean.CommentBean;
import app.pub.identify.data.bean.FunctionItem;
import app.member.bean.PayChannelBean;
import app.member.bean.ProductBean;
import app.member.bean.ScanOptions;
import app.identify.module.feature.module.dialog.loading.LoadingDialogFragment;
import com.landerex.identify.ui.identify.dialog.member.VipPurchaseDialog;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.jxlwc4.adapter.CommentAdapter;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.jxlwc4.adapter.FunctionListAdapter;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.jxlwc4.adapter.MemberPayAdapter;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.jxlwc4.adapter.MemberPriceAdapter;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.LinearSpacingDecoration;

import callback.BooleanCallback;

import app.flash.FileUtil2;
import app.flash.JsonUtil;

import app.util2.RequestBuilder;
import app.util2.Toaster;

import image.ImageLoader;

import app.api.FeatureNavigator;
import app.api.IdentifyConfig;
import app.api.VipManager;

import app.pay.PayHandler;
import app.pay.PayManager;

import com.google.gson.reflect.TypeToken;

import route.FeatureRequest;

import app.sdk.AuthService;
import app.sdk.RequestService;
import app.sdk.ServiceLocator;

import span.GradientSpan;

import timer.AdRenderCallback;
import timer.CountdownListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The loaded plans, the channels of the selected plan and both selection indexes live in fields;
 * the click handlers, the selection listeners and the pay-options callback all read and write
 * these same fields.
 */
public class MemberCenterActivity extends BaseActivity {
    private static final String TAG = MemberCenterActivity.class.getSimpleName();

    private ConstraintLayout rootLayout;
    private NestedScrollView scrollView;
    private ImageView backView;
    private TextView titleView;
    private TextView couponMoneyView, minuteView, ssView, millisView, subtractPriceView, openView, priceView, priceDescView, buyView, contactView;
    private RecyclerView priceRecycler, payRecycler, vipFunctionRecycler, commentRecycler;
    private CheckBox privacyCheckBox;
    private Banner bannerView;

    private MemberPriceAdapter priceAdapter;
    private MemberPayAdapter payOptionAdapter;
    private FunctionListAdapter vipFunctionAdapter;
    private VipPurchaseDialog memberDialog;
    private LoadingDialogFragment loadingDialog;

    /**
     * Plans from the last non-empty pay-options response after filtering; null until that first
     * response arrives, after which the same list object is cleared and refilled on each reload.
     */
    private List<ProductBean> options;
    /**
     * Pay channels of the currently bound plan; created lazily by bindChannels on the first plan
     * offering an accepted platform, then cleared and refilled, so it stays null if no plan ever
     * had one.
     */
    private List<PayChannelBean> channels;
    /**
     * Index into options of the highlighted plan; starting at 0 preselects the first plan when the
     * list arrives, and the value is kept across reloads.
     */
    private int selectedOptionIndex = 0;
    /**
     * Index into channels; bindChannels resets it to 0 for every newly bound plan.
     */
    private int selectedChannelIndex = 0;
    /**
     * Kept so onDestroy can unregister this exact listener instance from the shared countdown.
     */
    private CountdownListener couponListener;

    /**
     * Snapshot of rootLayout's constraints taken in bindViews; visibility changes are recorded on
     * it and only reach the screen at applyTo, and each applyTo re-applies everything recorded so
     * far.
     */
    private ConstraintSet constraintSet;

    private LinearLayout bottomPriceLayout;
    private ConstraintLayout couponLayout;
    private TextView couponContentView, subscribeContentView;

    private List<BannerList.BannerItemData> bannerItems;

    /**
     * Set once the back-press dialog has been offered, so the next back press closes the screen
     * instead of offering it again.
     */
    private boolean dialogShown = false;

    /**
     * String resources for the rows of the member feature list, shown in this order by
     * initVipFunctionList; adding a row only needs a new id here.
     */
    private int[] featureNameIds = {
            R.string.pub_identify_scan_count,
            R.string.pub_identify_word_identify,
            R.string.pub_identify_export_dpf,
            R.string.pub_identify_export_word,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_fruit_identify,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_cartoon_pic,
            R.string.pub_identify_change_face
    };

    /**
     * Opens the screen from any context; a null context is ignored.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, MemberCenterActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_vch_member;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // On API 23 and above, requests dark status bar icons and lets the content draw under the
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // bindViews must run first because bindClicks and init use the views and the ConstraintSet
        // it creates.
        bindViews();
        bindClicks();
        init();
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        scrollView = findViewById(R.id.nested_scroll_view);
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        couponMoneyView = findViewById(R.id.tv_coupon_money);
        minuteView = findViewById(R.id.tv_mm);
        ssView = findViewById(R.id.tv_ss);
        millisView = findViewById(R.id.tv_millis);
        priceRecycler = findViewById(R.id.rv_price);
        payRecycler = findViewById(R.id.rv_pay);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        subtractPriceView = findViewById(R.id.tv_subtract_price);
        openView = findViewById(R.id.tv_open);
        vipFunctionRecycler = findViewById(R.id.rv_vip_function);

        bottomPriceLayout = findViewById(R.id.ll_bottom_price);
        priceView = findViewById(R.id.tv_price);
        priceDescView = findViewById(R.id.tv_price_desc);
        buyView = findViewById(R.id.tv_buy);
        contactView = findViewById(R.id.tv_contact);

        bannerView = findViewById(R.id.banner);
        commentRecycler = findViewById(R.id.rv_comment);
        couponLayout = findViewById(R.id.cl_coupon);

        couponContentView = findViewById(R.id.tv_coupon_content);
        subscribeContentView = findViewById(R.id.tv_subscribe_content);

        // Cloning follows the view lookups and precedes init, because the coupon timer, the banner
        // and the option binding all record visibility on this set.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void bindClicks() {
        // Clicks go through QfqFunctionUtil.setClickEvent; openView and buyView both lead to
        // purchase, so the two buttons behave the same.
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(openView, this::onOpenClick);
        QfqFunctionUtil.setClickEvent(buyView, this::onBuyClick);
        QfqFunctionUtil.setClickEvent(contactView, this::openContact);
    }

    private void init() {
        // Order matters where later steps use earlier state: the coupon text is bound before the
        // countdown starts, and the price adapter is created before the pay-options request whose
        // response fills it.
        initBanner();
        QfqStatistics.create("applymember_page").params("applymember_page","applymember_page").send();
        titleView.setText(getResources().getString(R.string.pub_identify_member_center));

        bindCouponText();
        initCouponTimer();

        initPriceList();
        loadPayOptions();

        initPayList();

        // Starts with the single-agreement text; bindOptionPrice swaps in the two-agreement text
        // when a subscription plan is bound.
        setPrivacyText(false);

        initVipFunctionList();

        setupScrollListener();
        initCommentList();
    }

    /**
     * Cancels and clears the pulse animation on both buttons; called from onPause, while
     * refreshCountdown restarts the matching one on resume.
     */
    private void stopAnimations() {
        if (openView != null && openView.getAnimation() != null) {
            openView.getAnimation().cancel();
            openView.setAnimation(null);
        }

        if (buyView != null && buyView.getAnimation() != null) {
            buyView.getAnimation().cancel();
            buyView.setAnimation(null);
        }
    }

    /**
     * Shows the bottom price bar only while the in-page open button is mostly out of view, and
     * after each scroll re-picks which button pulses.
     */
    private void setupScrollListener() {
        scrollView.setOnScrollChangeListener(
                (View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    Rect scrollBounds = new Rect();
                    int showHeight = openView.getHeight();
                    // getLocalVisibleRect returns false when no part of openView is visible, which
                    // falls to the else branch and shows the bar.
                    if (openView.getLocalVisibleRect(scrollBounds)) {
                        int top = scrollBounds.top;
                        // The rect top is how many pixels of the button are clipped at its top.
                        // Example: a 120 px button gives a 36 px threshold, so top 20 hides the
                        // bar while top 50 shows it. The explicit top == 0 keeps a fully visible
                        // button hiding the bar even when its height reads 0.
                        if (top == 0 || (top > 0 && top < showHeight * 0.3f)) {
                            bottomPriceLayout.setVisibility(View.GONE);
                        } else {
                            bottomPriceLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        bottomPriceLayout.setVisibility(View.VISIBLE);
                    }
                    // Despite its name, refreshCountdown only moves the pulse animation to
                    // whichever button is currently in use.
                    refreshCountdown();
                });
    }

    private void initBanner() {
        // The adapter is built with bannerItems, which is still null at this point; the data
        // arrives later through refreshBannerView.
        bannerView.setAdapter(new BannerImageAdapter<BannerList.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerList.BannerItemData data, int position, int size) {
                // Items without an image URL are skipped, leaving the holder's image view as it
                // was.
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    ImageLoader.with(MemberCenterActivity.this)
                            .load(data.getPic())
                            .into(holder.imageView);
                }
            }
        });
        bannerView.setIndicator(new CircleIndicator(this));
        bannerView.setBannerRound2(SizeUtils.dp2px(10));
        bannerView.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));

        // Requests the banner list with 5 as the position parameter.
        loadCarousel(5);
    }

    private void loadCarousel(int position) {
        // POSTs to the carousel endpoint on the lifecycle service's API base; only onSuccess is
        // overridden, so a failed request leaves the banner in its current state.
        RequestBuilder.ofPost(ServiceLocator.getLifecycleService().getApiBase(), "application/carousel-chart-list")
                .put("position", position)
                .send(new RequestService.RequestCallback<BannerList>() {
                    @Override
                    public Class<BannerList> getClazz() {
                        return BannerList.class;
                    }

                    @Override
                    public void onSuccess(BannerList bannerList) {
                        // A null body leaves bannerItems and the banner unchanged.
                        if (bannerList != null) {
                            bannerItems = bannerList.getList();
                            refreshBannerView();
                        }
                    }
                });
    }

    /**
     * Filters the loaded banners, then shows the banner only when items remain and hides it
     * otherwise, through the shared ConstraintSet.
     */
    private void refreshBannerView() {
        FeatureNavigator.getInstance().filterBanners(this, bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            constraintSet.setVisibility(bannerView.getId(), View.VISIBLE);
            if (bannerView != null) {
                bannerView.setDatas(bannerItems);
            }
        } else {
            constraintSet.setVisibility(bannerView.getId(), View.GONE);
        }
        // applyTo also re-applies any visibility recorded earlier by the coupon or option binding.
        constraintSet.applyTo(rootLayout);
    }

    private void initCommentList() {
        commentRecycler.setLayoutManager(new LinearLayoutManager(this));
        CommentAdapter commentAdapter = new CommentAdapter();
        commentRecycler.setAdapter(commentAdapter);
        // Comments come from a bundled asset file rather than the server; the JSON is parsed as a
        // list of CommentBean through a TypeToken.
        String json = FileUtil2.readAssetText("data/memberCommentData.json");
        List<CommentBean> commentBeanList = (List<CommentBean>) JsonUtil.fromJson(json, new TypeToken<List<CommentBean>>() {
        }.getType());
        commentAdapter.setItems(commentBeanList);
    }

    private void initPriceList() {
        priceRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        priceRecycler.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(14), RecyclerView.HORIZONTAL, false));
        // Fits three cards across the screen: 30 dp plus the two 14 dp gaps from the decoration
        // above are subtracted before dividing. Example: a 1080 px screen at density 3 gives (1080
        // - 90 - 84) / 3 = 302 px per card.
        int itemWidth = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30) - SizeUtils.dp2px(28)) / 3;
        priceAdapter = new MemberPriceAdapter(this, itemWidth);
        // Taps on a price card go to selectOption with the tapped index.
        priceAdapter.setOnSelectListener(this::selectOption);
        priceRecycler.setAdapter(priceAdapter);
    }

    private void initPayList() {
        payRecycler.setLayoutManager(new LinearLayoutManager(this));
        payRecycler.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(5), RecyclerView.VERTICAL, false));
        // The channel list is filled per plan by bindChannels; taps go to selectChannel.
        payOptionAdapter = new MemberPayAdapter(false);
        payOptionAdapter.setListener(this::selectChannel);
        payRecycler.setAdapter(payOptionAdapter);
    }

    private void loadPayOptions() {
        // The loading dialog covers the request and is hidden in both callbacks.
        showLoadingDialog();
        RequestBuilder.ofPost(ServiceLocator.getLifecycleService().getApiBase(), "pay/pay-options")
                .send(new RequestService.RequestCallback<ScanOptions>() {
                    @Override
                    public Class<ScanOptions> getClazz() {
                        return ScanOptions.class;
                    }

                    @Override
                    public void onSuccess(ScanOptions optionsResult) {
                        hideLoadingDialog();
                        // A missing or empty plan list returns early, keeping whatever plans were
                        // shown before.
                        if (optionsResult == null || optionsResult.getOptions() == null || optionsResult.getOptions().size() <= 0) {
                            return;
                        }
                        // The options field keeps its list object across reloads; only its
                        // contents are replaced.
                        if (options == null) {
                            options = new ArrayList<>();
                        } else {
                            options.clear();
                        }
                        options.addAll(optionsResult.getOptions());
                        // CollectionUtils.filter removes, in place, every plan for which the
                        // predicate returns false.
                        CollectionUtils.filter(options, option -> {
                            // A plan survives only with a type from 1 to 5 and at least one usable
                            // channel.
                            if (isValidType(option.getType())) {
                                // A plan sent without channels receives every platform PayManager
                                // knows, without duplicates; if that list is still empty, the plan
                                // is removed.
                                if (CollectionUtils.isEmpty(option.getChannels())) {
                                    option.setChannels(new ArrayList<>());
                                    CollectionUtils.forAllDo(PayManager.getInstance().getChannels(), (index, object) -> {
                                        String platform = object != null ? object.getPlatform() : null;
                                        if (!TextUtils.isEmpty(platform) && !option.getChannels().contains(platform)) {
                                            option.getChannels().add(platform);
                                        }
                                    });
                                    return option.getChannels().size() > 0;
                                } else {
                                    // A plan sent with channels keeps only those PayManager can
                                    // resolve, and is removed when none remain.
                                    CollectionUtils.filter(option.getChannels(), channel -> PayManager.getInstance().getChannelByPlatform(channel) != null);
                                    return !CollectionUtils.isEmpty(option.getChannels());
                                }
                            }
                            return false;
                        });
                        // The saved index is marked selected again after a reload; if the filtered
                        // list became shorter than the index, nothing is marked.
                        if (selectedOptionIndex >= 0 && selectedOptionIndex < options.size()) {
                            options.get(selectedOptionIndex).setSelect(true);
                        }
                        if (priceAdapter != null) {
                            priceAdapter.setItems(options);
                        }
                        // Binding the selected plan is also what first fills the pay channel list.
                        if (options != null && options.size() > 0 && selectedOptionIndex >= 0 && selectedOptionIndex < options.size()) {
                            bindOptionPrice(options.get(selectedOptionIndex));
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        // Errors hide the loading dialog and show the server message when there is
                        // one.
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(errMsg)) {
                            Toaster.showToast(errMsg);
                        }
                    }
                });
    }

    /**
     * Rewrites every price-related view for one plan. Plans without a subscribe block show an
     * average daily price and the plan length; subscription plans show the full amount and a
     * renewal description. Both paths end with the price-difference label and the channel list.
     */
    private void bindOptionPrice(ProductBean option) {
        if (option == null) {
            return;
        }
        // The checkbox text gains the renewal agreement link only for subscription plans.
        setPrivacyText(option.getSubscribe() != null);
        if (option.getSubscribe() == null) {
            String averageinyuan = option.getAveragePrice();
            // The button label says renew or open depending on whether a VIP is already active,
            // followed by the average price and the day unit.
            openView.setText(String.format(getString(R.string.pub_identify_pay_content),
                    VipManager.getInstance().isVipActive() ?
                            getString(R.string.pub_identify_renewal_immediately) :
                            getString(R.string.pub_identify_open_immediately),
                    averageinyuan + getString(R.string.pub_identify_day_unit)));
            String priceContent = String.format(getString(R.string.pub_identify_price),
                    averageinyuan, getString(R.string.pub_identify_day_unit));
            SpannableString priceSpannable = new SpannableString(priceContent);
            // The span offsets assume the price format puts the amount first: with an average
            // price of "0.99", characters 0 to 4 get the gradient and the rest of the formatted
            // text is set to 15 sp.
            priceSpannable.setSpan(new GradientSpan(
                            getColor(R.color.pub_identify_ffffebc7),
                            getColor(R.color.pub_identify_ffe7c08a)
                    ), 0, averageinyuan.length(),
                    0);
            priceSpannable.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)),
                    averageinyuan.length(),
                    priceContent.length(), 0);
            priceView.setText(priceSpannable);
            String yuanHasDay = option.getOriginalAmountToString();
            String memberTypeStr1 = "";
            // Plan types map to length names: 1 one day, 5 three days, 2 month, 4 week, 3 annual.
            // isValidType admits only these five codes; any other value leaves the name empty.
            switch (option.getType()) {
                case 1:
                    memberTypeStr1 = getString(R.string.pub_identify_one_day);
                    break;
                case 5:
                    memberTypeStr1 = getString(R.string.pub_identify_three_day);
                    break;
                case 2:
                    memberTypeStr1 = getString(R.string.pub_identify_month);
                    break;
                case 4:
                    memberTypeStr1 = getString(R.string.pub_identify_week);
                    break;
                case 3:
                    memberTypeStr1 = getString(R.string.pub_identify_annual);
                    break;
                default:
                    break;
            }
            String memberTypeDesc = String.format(getString(R.string.pub_identify_current_memberType_desc),
                    memberTypeStr1, yuanHasDay);
            priceDescView.setText(memberTypeDesc);
            // The subscription description is recorded as hidden and takes effect at the applyTo
            // after the branches.
            constraintSet.setVisibility(subscribeContentView.getId(), View.GONE);
        } else {
            openView.setText(String.format(getString(R.string.pub_identify_pay_content),
                    VipManager.getInstance().isVipActive() ?
                            getString(R.string.pub_identify_renewal_immediately) :
                            getString(R.string.pub_identify_open_immediately),
                    option.getAmountToString()));
            // Subscription plans clear the description line and pass an empty unit, so the price
            // text holds just the amount and the format's fixed text.
            priceDescView.setText("");
            String priceContent = String.format(getString(R.string.pub_identify_price),
                    option.getAmountToString(), "");
            SpannableString priceSpannable = new SpannableString(priceContent);
            priceSpannable.setSpan(new GradientSpan(
                            getColor(R.color.pub_identify_ffffebc7),
                            getColor(R.color.pub_identify_ffe7c08a)
                    ), 0, option.getAmountToString().length(),
                    0);
            priceSpannable.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)),
                    option.getAmountToString().length(),
                    priceContent.length(), 0);
            priceView.setText(priceSpannable);
            constraintSet.setVisibility(subscribeContentView.getId(), View.VISIBLE);
            // The renewal text combines the subscribe interval with the renewal price per unit;
            // when the subscribe block has no option, the price-per-unit part stays empty.
            int interval = option.getSubscribe().getSubscribeInterval();
            String subscribeTime = "";
            if (option.getSubscribe().getOption() != null) {
                ProductBean.SubscribeBean.OptionBean optionBean = option.getSubscribe().getOption();
                // Same type codes as above, mapped to unit names for the renewal period.
                switch (optionBean.getTypeX()) {
                    case 1:
                        subscribeTime = getString(R.string.pub_identify_one_day_unit);
                        break;
                    case 5:
                        subscribeTime = getString(R.string.pub_identify_three_day_unit);
                        break;
                    case 2:
                        subscribeTime = getString(R.string.pub_identify_month_unit);
                        break;
                    case 4:
                        subscribeTime = getString(R.string.pub_identify_week_unit);
                        break;
                    case 3:
                        subscribeTime = getString(R.string.pub_identify_year_unit);
                        break;
                    default:
                        break;
                }
                double amount = optionBean.getAmountX();
                // formatAmount drops trailing zeros, so 12.5 gives "12.5" and 12.0 gives "12".
                subscribeTime = String.format(getString(R.string.pub_identify_price),
                        formatAmount(amount), subscribeTime);
            }
            String subscribeText = String.format(getString(R.string.pub_identify_subscribe_content),
                    interval, subscribeTime);
            subscribeContentView.setText(subscribeText);
        }
        // One applyTo covers the subscription text visibility set by either branch.
        constraintSet.applyTo(rootLayout);
        String priceDifference = option.getPriceDifference();
        if (!StringUtils.isEmpty(priceDifference)) {
            subtractPriceView.setVisibility(View.VISIBLE);
            subtractPriceView.setText(String.format(getString(R.string.pub_identify_subtract_price),
                    priceDifference));
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
            // between plans.
            subtractPriceView.setVisibility(View.INVISIBLE);
        }
        bindChannels(option);
    }

    /**
     * Formats with at most two decimals and no trailing zeros, using DecimalFormat's default
     * half-even rounding: 9.999 gives "10", 3.456 gives "3.46".
     */
    private String formatAmount(double amount) {
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        return decimalFormat.format(amount);
    }

    /**
     * Rebuilds the pay channel list for a plan, keeping only KEY_0 and KEY_1 platforms, and
     * preselects the first one.
     */
    private void bindChannels(ProductBean option) {
        // Reset before rebuilding so the index cannot point past the new, possibly shorter list.
        selectedChannelIndex = 0;
        if (channels != null) {
            channels.clear();
        }
        if (option.getChannels() != null) {
            for (String platform : option.getChannels()) {
                if (!StringUtils.isEmpty(platform)) {
                    if (platform.equals(PayHandler.PayKeys.KEY_0) ||
                            platform.equals(PayHandler.PayKeys.KEY_1)) {
                        // Created on first need; when no platform qualifies and the list was never
                        // created, the adapter receives null.
                        if (channels == null) {
                            channels = new ArrayList<>();
                        }
                        channels.add(new PayChannelBean(platform));
                    }
                }
            }
        }
        if (channels != null && channels.size() > 0) {
            // The first channel is preselected, matching the reset index.
            channels.get(selectedChannelIndex).setSelect(true);
        }
        payOptionAdapter.setItems(channels);
    }

    /**
     * Moves the selection between plans; tapping the already selected plan, or an index outside
     * the adapter's items, does nothing.
     */
    private void selectOption(int index) {
        if (index == selectedOptionIndex || priceAdapter.getItems() == null) {
            return;
        }
        if (index < 0 || index >= priceAdapter.getItems().size()) {
            return;
        }
        List<ProductBean> data = priceAdapter.getItems();
        data.get(selectedOptionIndex).setSelect(false);
        // Both the old and the new card are refreshed with a payload, so the adapter can rebind
        // only the selection state.
        priceAdapter.notifyItemChanged(selectedOptionIndex, "更新选中");
        selectedOptionIndex = index;

        ProductBean bean = data.get(selectedOptionIndex);
        bean.setSelect(true);
        priceAdapter.notifyItemChanged(selectedOptionIndex, "更新选中");
        // Rebinding the price also resets the channel choice to the first channel of the new plan.
        bindOptionPrice(bean);
    }

    /**
     * Same pattern for channels; an out-of-range index or a null list is ignored.
     */
    private void selectChannel(int index) {
        if (index == selectedChannelIndex) {
            return;
        }
        if (channels != null && index >= 0 && index < channels.size()) {
            channels.get(selectedChannelIndex).setSelect(false);
            payOptionAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");
            selectedChannelIndex = index;
            channels.get(selectedChannelIndex).setSelect(true);
            payOptionAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");
        }
    }

    /**
     * Chooses which button pulses: while the bottom bar is visible, buyView pulses and openView's
     * animation is removed; otherwise openView pulses. An animation that is already running is
     * left alone, so repeated scroll events do not restart it.
     */
    private void refreshCountdown() {
        if (buyView != null && bottomPriceLayout != null && bottomPriceLayout.getVisibility() == View.VISIBLE) {
            if (buyView.getAnimation() == null) {
                Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_11);
                // The loaded animation is forced to a 500 ms cycle that repeats forever in reverse
                // mode, so it scales up and back continuously.
                scaleAnimation.setDuration(500);
                scaleAnimation.setRepeatCount(Animation.INFINITE);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                buyView.startAnimation(scaleAnimation);
            }
            if (openView != null && openView.getAnimation() != null) {
                openView.getAnimation().cancel();
                openView.setAnimation(null);
            }
        } else {
            if (openView == null) {
                return;
            }
            if (openView.getAnimation() == null) {
                Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_11);
                scaleAnimation.setDuration(500);
                scaleAnimation.setRepeatCount(Animation.INFINITE);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                openView.startAnimation(scaleAnimation);
            }
        }
    }

    /**
     * Returns the plan at the selected index, or null when there is no list, the index is out of
     * range or the entry is null.
     */
    private ProductBean getSelectedOption() {
        if (options == null || selectedOptionIndex < 0) {
            return null;
        }
        if (selectedOptionIndex >= options.size()) {
            return null;
        }
        ProductBean option = options.get(selectedOptionIndex);
        if (option == null) {
            return null;
        }
        return option;
    }

    /**
     * The top back button uses the same purchase-dialog check as the system back press.
     */
    private void onBackClick() {
        if (needsMemberDialog()) {
            showMemberDialog();
        } else {
            finish();
        }
    }

    private void openContact() {
        ServiceLocator.getLifecycleService().openContact(this);
    }

    private void onOpenClick() {
        purchase();
    }

    private void onBuyClick() {
        purchase();
    }

    /**
     * Runs only with a plan and a channel both selected and in range; any gap returns silently. An
     * unchecked agreement box stops it with a toast naming one agreement for one-off plans and
     * both agreements for subscriptions.
     */
    private void purchase() {
        if (options == null || options.isEmpty() || selectedOptionIndex < 0) {
            return;
        }
        if (selectedOptionIndex >= options.size()) {
            return;
        }
        ProductBean option = options.get(selectedOptionIndex);
        if (option == null) {
            return;
        }
        if (channels == null || channels.isEmpty() || selectedChannelIndex < 0) {
            return;
        }
        if (selectedChannelIndex >= channels.size()) {
            return;
        }
        PayChannelBean channelBean = channels.get(selectedChannelIndex);
        if (channelBean == null) {
            return;
        }
        if (!privacyCheckBox.isChecked()) {
            if (option.getSubscribe() == null) {
                Toaster.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip),
                        getString(R.string.pub_identify_vip_privacy)));
            } else {
                Toaster.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip2),
                        getString(R.string.pub_identify_vip_privacy),
                        getString(R.string.pub_identify_automatic_renewal_agreement)));
            }
            return;
        }
        // The statistic is sent on every accepted tap, while the payment itself goes through a
        // throttle keyed "openMember" with a 500 ms window that both buttons share.
        QfqStatistics.create("applymember_page").params("applymember_page","purchaseBtn").send();
        QfqFunctionUtil.throttle("openMember", () -> payWithChannel(channelBean, option),500);
    }

    /**
     * Only KEY_0 and KEY_1 are handled: the user id is bound to the account of the matching
     * payment channel name, and on success a pay record is created; any other channel gets a fixed
     * toast.
     */
    private void payWithChannel(PayChannelBean channelBean, ProductBean option) {
        String payType = channelBean.getPayChannel();
        if (TextUtils.equals(payType, PayHandler.PayKeys.KEY_0) ||
                TextUtils.equals(payType, PayHandler.PayKeys.KEY_1)) {
            String openId = ServiceLocator.getInstance().getConfig().getUserId();
            String payChannel = TextUtils.equals(payType, PayHandler.PayKeys.KEY_0) ? "wechat" : "alipay";
            ServiceLocator.getAuthService().bindAccount(this, openId, payChannel, new AuthService.AuthResultCallback() {
                @Override
                public void onResult(boolean success, String error) {
                    if (success) {
                        // The callback's second value is forwarded as the openId argument of
                        // createPayRecord, and the pay source tells the server whether the plan is
                        // a subscription.
                        createPayRecord(option.getAmount(), payType, error,
                                option.getSubscribe() != null ? "app-subscribe" : "app");
                    } else {
                        Toaster.showToast(error);
                    }
                }
            });

        } else {
            Toaster.showToast("暂不支持该支付方式");
        }
    }

    /**
     * Creates the server-side payment record and hands its data to the auth service to complete
     * payment. The loading dialog shown here stays up on the success path until requireLogin has
     * refreshed VIP details, and is hidden on every failure path.
     */
    private void createPayRecord(double amount, String channel, String openId, String paysource) {
        showLoadingDialog();
        RequestBuilder rb = RequestBuilder.ofGet(ServiceLocator.getLifecycleService().getApiBase(), "pay/pay-record")
                .put("paysource", paysource)
                .put("applicationType", 3)
                .put("amount", String.valueOf(amount))
                .put("channel", PayManager.getInstance().getChannelByPlatform(channel));
        // The id goes out as openId for KEY_0 and as thirdAppId for KEY_1, and is omitted when
        // empty.
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(channel, PayHandler.PayKeys.KEY_0)) {
            rb.put("openId", openId);
        }
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(channel, PayHandler.PayKeys.KEY_1)) {
            rb.put("thirdAppId", openId);
        }
        rb.send(new RequestService.RequestCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null) {
                    // The record data sits under addPayRecordResult.data; if either level is
                    // missing, null is passed on.
                    JSONObject resultObject = jsonObject.optJSONObject("addPayRecordResult");
                    JSONObject data = resultObject != null ? resultObject.optJSONObject("data") : null;
                    ServiceLocator.getAuthService().bindAccountInfo(MemberCenterActivity.this, channel, data, null,
                            new AuthService.BindCallback() {
                                @Override
                                public void onBindResult(boolean success, String result, String error) {
                                    if (success) {
                                        Toaster.showToast("开通成功");
                                        // After the success toast, waits 2 seconds before
                                        // refreshing VIP details and closing.
                                        handler.postDelayed(() -> {
                                            requireLogin();
                                        }, 2000);
                                    } else {
                                        hideLoadingDialog();
                                        if(!StringUtils.isEmpty(error)){
                                            Toaster.showToast(error);
                                        }
                                    }
                                }
                            });
                } else {
                    hideLoadingDialog();
                }
            }

            @Override
            public void onError(String errMsg) {
                hideLoadingDialog();
                if (!StringUtils.isEmpty(errMsg)) {
                    Toaster.showToast(errMsg);
                } else {
                    Toaster.showToast("请求失败");
                }
            }
        });
    }

    /**
     * Builds the agreement checkbox label; for a subscription plan the renewal agreement is added,
     * and each agreement name links to its page under the lifecycle service's web base.
     */
    private void setPrivacyText(boolean isSubscribe) {
        String privacy = getString(R.string.pub_identify_vip_privacy);
        String text;
        String renewalAgreement = getString(R.string.pub_identify_automatic_renewal_agreement);
        if (isSubscribe) {
            text = String.format(getString(R.string.pub_identify_vip_privacy_content2), privacy, renewalAgreement);
        } else {
            text = String.format(getString(R.string.pub_identify_vip_privacy_content), privacy);
        }

        SpannableString agreement = new SpannableString(text);
        linkText(agreement, text, privacy, ServiceLocator.getLifecycleService().getWebBase() + "page/help/protocol_vip-scan");
        if (isSubscribe) {
            linkText(agreement, text, renewalAgreement, ServiceLocator.getLifecycleService().getWebBase() + "page/help/protocol_renew-scan");
        }
        // LinkMovementMethod is what lets the ClickableSpans receive taps, and the transparent
        // highlight hides the tap background on a link.
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        privacyCheckBox.setHighlightColor(Color.TRANSPARENT);
        privacyCheckBox.setText(agreement);
    }

    /**
     * Links only the first occurrence of the phrase; when the phrase is absent, the text stays
     * plain.
     */
    private void linkText(SpannableString agreement, String text, String privacy, final String privacyUrl) {
        int pi = text.indexOf(privacy);
        if (pi != -1) {
            ClickableSpan privacyClickSpan = new ClickableSpan() {
                private void openLink(String link) {
                    // Flips the checked state before opening the page, countering the toggle the
                    // CheckBox makes for the same tap, so opening an agreement leaves consent
                    // unchanged.
                    boolean checked = privacyCheckBox.isChecked();
                    privacyCheckBox.setChecked(!checked);
                    ServiceLocator.getLifecycleService().openPage((Context) contextRef.get(), new FeatureRequest().withPath(link));
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // Throttled for 500 ms under the checkbox id, a key shared by both links.
                    QfqFunctionUtil.throttle(privacyCheckBox.getId(), () -> openLink(privacyUrl), 500);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Links are drawn in a color resource, antialiased and without underline.
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            };
            agreement.setSpan(privacyClickSpan, pi, pi + privacy.length(), 0);
        }
    }

    /**
     * Registers a listener on the shared countdown, starts it from the time left, and shows the
     * coupon block only when both coupon amounts are non-zero.
     */
    private void initCouponTimer() {
        couponListener = new CountdownListener() {
            @Override
            public void onTimeChanged(String time) {
                if (!StringUtils.isEmpty(time)) {
                    try {
                        // The time string is split on a divider resource into minutes, seconds and
                        // milliseconds, in that order; the views are updated through
                        // ThreadUtils.runOnUiThread so the change happens on the main thread
                        // whichever thread calls back.
                        String[] times = time.split(getString(R.string.pub_identify_time_divider_symbol));
                        ThreadUtils.runOnUiThread(() -> {
                            minuteView.setText(times[0]);
                            ssView.setText(times[1]);
                            millisView.setText(times[2]);
                        });
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        };
        AdRenderCallback.getInstance().addListener(couponListener);
        // The remaining time defaults to 30 minutes (1,800,000 ms); the launch timestamp defaults
        // to 0 when it was never stored.
        int couponTime = MMKV.defaultMMKV().decodeInt("couponRemainTime", 30 * 60 * 1000);
        long couponLaunchTime = MMKV.defaultMMKV().decodeLong("couponCurrentTime");

        long currentTime = System.currentTimeMillis();

        // Example: 1,800,000 ms remaining and a launch 600,000 ms ago leaves 1,200,000 ms. With no
        // stored launch time, the interval is the full epoch time, which exceeds any remaining
        // time and resets the countdown. The absolute value keeps a clock set backwards from
        // producing a negative interval.
        Long interval = Math.abs(currentTime - couponLaunchTime);

        // Once the stored remaining time has elapsed, the countdown restarts from the full 30 minutes
        if (interval > couponTime) {
            couponTime = 30 * 60 * 1000;
        } else {
            couponTime = (int) (couponTime - interval);
        }

        AdRenderCallback.getInstance().startCountdown(couponTime);

        // Either amount at 0 hides the coupon block.
        if (IdentifyConfig.getInstance().getCouponAmount() == 0 ||
                IdentifyConfig.getInstance().getCouponConditionalAmount() == 0) {
            constraintSet.setVisibility(couponLayout.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(couponLayout.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(rootLayout);
    }

    /**
     * Fills the coupon amount and condition texts from IdentifyConfig and enlarges the amount.
     */
    private void bindCouponText() {
        String rmbSymbol = getResources().getString(R.string.pub_identify_rmb_symbol);

        String couponMoney = String.format(
                getResources().getString(R.string.pub_identify_coupon_money),
                IdentifyConfig.getInstance().formatCouponAmount());
        String couponContent = String.format(
                getResources().getString(R.string.pub_identify_coupon_content),
                IdentifyConfig.getInstance().formatCouponConditionalAmount(),
                IdentifyConfig.getInstance().formatCouponAmount());
        // The 43 sp span starts one character past the symbol, so it assumes a one-character
        // symbol; with the symbol at index 0, characters 1 to the end are enlarged. Without the
        // symbol, couponMoneyView keeps its layout text.
        int start = couponMoney.indexOf(rmbSymbol);
        if (start != -1) {
            SpannableString spannable = new SpannableString(couponMoney);
            spannable.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(43)),
                    start + 1, couponMoney.length(), 0);
            couponMoneyView.setText(spannable);
        }
        couponContentView.setText(couponContent);
    }

    private void initVipFunctionList() {
        vipFunctionRecycler.setLayoutManager(new LinearLayoutManager(this));
        vipFunctionAdapter = new FunctionListAdapter(this);
        vipFunctionRecycler.setAdapter(vipFunctionAdapter);

        List<FunctionItem> items = new ArrayList<>();
        // One FunctionItem per entry of featureNameIds, built from its string resource.
        for (int featureNameId : featureNameIds) {
            items.add(new FunctionItem(getString(featureNameId)));
        }
        vipFunctionAdapter.setItems(items);
    }

    /**
     * Creates the dialog once and finishes the activity through its callback. The dialog is shown
     * only for a selected one-off plan; dialogShown is set either way, so the next back press
     * exits.
     */
    private void showMemberDialog() {
        if (memberDialog == null) {
            memberDialog = new VipPurchaseDialog();
            memberDialog.setCallback(this::finishActivity);
        }
        // Skips when the fragment manager is already destroyed or when the dialog is already
        // added.
        if (getSupportFragmentManager().isDestroyed() ||
                memberDialog.isAdded()) {
            return;
        }
        ProductBean bean = getSelectedOption();
        if (bean != null && bean.getSubscribe() == null) {
            memberDialog.showWithMemberInfo(getSupportFragmentManager(), bean);
        }
        dialogShown = true;
    }

    /**
     * True only when plans are loaded, the dialog has not been offered yet, and the selected plan
     * has no subscribe block.
     */
    private boolean needsMemberDialog() {
        if (options == null || options.isEmpty()) {
            return false;
        }
        if (dialogShown) {
            return false;
        }
        if (options.get(selectedOptionIndex) != null) {
            if (options.get(selectedOptionIndex).getSubscribe() == null) {
                return true;
            }
        }
        return false;
    }

    private void finishActivity() {
        finish();
    }

    private void showLoadingDialog() {
        // A single LoadingDialogFragment is reused; the isAdded check keeps overlapping requests
        // from adding it twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (getSupportFragmentManager().isDestroyed() ||
                loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.showDialog(getSupportFragmentManager());
    }

    private void hideLoadingDialog() {
        // Dismisses only when the dialog is attached, so the extra calls made by several callbacks
        // do nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Refreshes VIP details after payment; whatever the result, the loading dialog is hidden and
     * the screen closes.
     */
    private void requireLogin() {
        VipManager.getInstance().fetchVipDetail(new BooleanCallback() {
            @Override
            public void onResult(boolean result) {
                hideLoadingDialog();
                finish();
            }
        });
    }

    /**
     * Accepted plan types are exactly 1 to 5, the same codes bindOptionPrice maps to names.
     */
    public boolean isValidType(int type) {
        return type == 1 || type == 2 || type == 3 || type == 4 || type == 5;
    }

    @Override
    public void onBackPressed() {
        // Offers the purchase dialog once before allowing the normal back behavior.
        if (needsMemberDialog()) {
            showMemberDialog();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Unregisters this screen's listener and stops the shared countdown, so the timer keeps no
        // reference to these views.
        AdRenderCallback.getInstance().removeListener(couponListener);
        AdRenderCallback.getInstance().stopCountdown();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops the pulsing while the screen is paused; onResume restarts the matching button's
        // animation.
        stopAnimations();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCountdown();
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }
}
