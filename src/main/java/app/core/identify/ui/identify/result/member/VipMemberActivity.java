/*
 * Runs a membership purchase screen. It loads product prices and banner images from the server,
 * lets the user pick a product and a payment channel, and turns that choice into an order.
 * initData binds views and listeners and then calls init, which wires the lists, the coupon
 * countdown and the agreement text before any network result arrives. When the price list returns,
 * it is filtered, the item at selectedMemberIndex is marked, and updatePriceInfo rebuilds the
 * price text, agreement links and pay channel list for that item. Buying runs through purchase,
 * openMemberPay and addPayRecord, then refreshes the VIP status and closes the screen.
 */
package app.core.identify.ui.identify.result.member;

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

import app.model.bean.data.banner.BannerInfo;
import app.core.data.bean.vip.CommentBean;
import app.core.data.bean.vip.PayChannel;
import app.core.data.bean.vip.ProductOptions;
import app.core.data.bean.vip.FunctionItem;
import app.core.data.bean.vip.ProductPrice;
import com.scan.extraordinarymd.R;
import app.module.identify.ui.identify.dialog.loading.LoadingDialog;
import app.core.module.identify.module.dialog.member.MemberCenterDialog;
import app.pub.identify.ui.identify.adapter.member.MemberPriceAdapter;
import app.pub.identify.ui.identify.adapter.member.CommentAdapter;
import app.pub.identify.ui.identify.adapter.member.FunctionAdapter;
import app.pub.identify.ui.identify.adapter.member.MemberPayAdapter;
import com.app.identify.ui.widget.decoration.ListSpacingDecoration;
import app.core.common.ui.base.BaseActivity;

import app.identify.VipStatusManager;
import app.identify.ScanController;
import app.identify.IdentifyFunctionConfig;

import app.util2.PathUtil;
import app.util2.JsonUtil;

import app.utils.HttpRequest;
import app.utils.ToastUtil;

import app.coupon.CouponTimer;
import app.coupon.CouponListener;

import sdk.api.LoginPlugin;
import sdk.api.AppContext;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.http.callback.ApiCallback;

import pay.PayManager;
import pay.PayConstants;

import image.ImageLoader;

import web.LuckyPageRequest;

import app.listener.SignatureUtil;

import annotation.NullableMarker;

import com.google.gson.reflect.TypeToken;

import span.GradientColorSpan;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Views are looked up once in bindViews. The product list, the channel list and the two selection
 * indexes are rewritten by network callbacks and by list taps, all of which write to the same
 * fields.
 */
public class VipMemberActivity extends BaseActivity {
    private static final String TAG = VipMemberActivity.class.getSimpleName();

    private NestedScrollView nestedScrollView;
    private ConstraintLayout clParent;
    private TextView tvPriceDesc, tvPrice, tvSubscribeContent;
    private TextView tvMillis;
    private TextView tvSubtractPrice;
    private TextView tvOpen;
    private TextView tvBuy;
    private TextView tvContact;
    private ImageView ivBack;
    private TextView tvTitle;

    private LinearLayout llBottomPrice;
    private Banner banner;

    private RecyclerView rvComment;
    private CheckBox cbPrivacy;
    /**
     * Cloned from clParent at the end of bindViews. Visibility changes stored in it show up only
     * when applyTo(clParent) runs, and each applyTo reapplies every constraint in the set, not
     * just the latest change.
     */
    private ConstraintSet constraintSet;

    private TextView tvCouponMoney, tvMm, tvSs;
    private TextView tvCouponContent;

    private ConstraintLayout clCoupon;
    private LoadingDialog loadingDialog;
    /**
     * Kept in a field so onDestroy can remove this same instance from the shared CouponTimer.
     */
    private CouponListener couponListener;

    /**
     * String resource ids for the function rows, in display order. They are only stored here and
     * are turned into text in setupFunctionList.
     */
    private int[] titleRes;
    private MemberPriceAdapter priceAdapter;
    private MemberPayAdapter payAdapter;//支付 adapter

    private FunctionAdapter functionAdapter;
    private RecyclerView rvPrice, rvVipFunction;
    private RecyclerView rvPay;

    private List<ProductPrice> memberOptions;//产品价格选项
    private List<PayChannel> payChannels;//支付渠道和支付方式listData
    //选中的会员索引
    private int selectedMemberIndex = 0;
    //支付方式索引，默认支持 微信和支付宝
    private int selectedPayIndex = 0;

    /**
     * Stays null until the carousel request returns a BannerInfo. refreshBanner then filters it
     * and hands it to the banner.
     */
    private List<BannerInfo.BannerItemData> bannerItems;

    private MemberCenterDialog memberDialog;
    /**
     * Set once the retention dialog has been shown. After that, both the back key and the back
     * icon leave the screen instead of showing the dialog again.
     */
    private boolean memberDialogShown = false;


    /**
     * Only stores resource ids. No resources are read until setupFunctionList runs.
     */
    public VipMemberActivity() {
        titleRes = new int[]{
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
    }

    /**
     * Does nothing when context is null; otherwise it launches this screen with an explicit
     * intent.
     */
    public static void start(Context context) {
        if (context == null) return;
        context.startActivity(new Intent(context, VipMemberActivity.class));
    }

    /**
     * Accepts exactly the type codes 1 to 5, the same codes updatePriceInfo turns into period
     * labels. loadPayOptions drops every product whose type falls outside this set.
     */
    public boolean isValidMemberType(int type) {
        return type == 1 || type == 2 || type == 3 || type == 4 || type == 5;
    }

    /**
     * Called by the base class. The order matters: bindListeners and init both use views that
     * bindViews looks up, and init also uses the constraintSet cloned there.
     */
    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        // 状态栏深色图标，布局延伸到状态栏下
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // setSystemUiVisibility replaces the whole flag value, so any UI flags set earlier on
            // the decor view are cleared by this call.
            decorView.setSystemUiVisibility(option);
        }

        bindViews();
        bindListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_vch_member;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    /**
     * Called only from the carousel callback. ScanController.filterBanners gets the list first,
     * and the size check runs after it. A null or empty list hides the banner; otherwise the
     * banner is shown and given the items. Visibility goes through constraintSet because the
     * banner sits inside clParent.
     */
    private void refreshBanner() {
        ScanController.getInstance().filterBanners(this, bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (null != banner) banner.setDatas(bannerItems);
        } else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        constraintSet.applyTo(clParent);
    }

    /**
     * loadPayOptions only starts the request. Its callback later uses priceAdapter and payAdapter,
     * which setupPriceList and setupPayList create in this same pass.
     */
    private void init() {
        setupBanner();

        // One statistics event is sent each time the page opens.
        QfqStatistics.create("applymember_page")
                .params("applymember_page", "applymember_page")
                .send();

        tvTitle.setText(getResources().getString(R.string.pub_identify_member_center));
        setupCouponMoney();
        //优惠卷时间
        setupCountdown();
        setupPriceList();
        loadPayOptions();
        setupPayList();
        // The agreement text starts in its single-agreement form. updatePriceInfo rebuilds it once
        // a product is known.
        setupPrivacyText(false);
        setupFunctionList();
        setupScrollListener();
        setupComments();
    }

    /**
     * 设置优惠券金额和使用条件
     */
    private void setupCouponMoney() {
        String rmbSymbol = getResources().getString(R.string.pub_identify_rmb_symbol);
        String couponMoney = String.format(getResources().getString(R.string.pub_identify_coupon_money),
                IdentifyFunctionConfig.getInstance().getCouponAmountText());
        String couponContent = String.format(getResources().getString(R.string.pub_identify_coupon_content),
                IdentifyFunctionConfig.getInstance().getCouponConditionalAmountText(),
                IdentifyFunctionConfig.getInstance().getCouponAmountText());
        // The span starts one character after the first occurrence of the currency symbol and runs
        // to the end of the text. Example: for a text made of the symbol followed by 10, index is
        // 0, so characters 1 to 3, the digits, are enlarged to 43sp. If the symbol is not found,
        // tvCouponMoney keeps its layout text.
        int index = couponMoney.indexOf(rmbSymbol);
        if (index != -1) {
            SpannableString spannableString = new SpannableString(couponMoney);
            //货币符号后面的金额放大
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(43)), index + 1, couponMoney.length(), 0);
            tvCouponMoney.setText(spannableString);
        }
        // The condition line is set whether or not the symbol was found.
        tvCouponContent.setText(couponContent);
    }

    /**
     * 配置价格列表
     */
    private void setupPriceList() {
        rvPrice.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvPrice.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(14), RecyclerView.HORIZONTAL, false));
        //一屏显示三个价格项
        int itemWidth = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30) - SizeUtils.dp2px(28)) / 3;
        priceAdapter = new MemberPriceAdapter(this, itemWidth);
        // A tap goes to selectMember, which moves the selected flag and refreshes the price area.
        priceAdapter.setListener(index -> selectMember(index));
        rvPrice.setAdapter(priceAdapter);
    }

    /**
     * 配置功能列表
     */
    private void setupFunctionList() {
        // Rows come only from titleRes, in array order; nothing from the server changes them.
        rvVipFunction.setLayoutManager(new LinearLayoutManager(this));
        functionAdapter = new FunctionAdapter(this);
        rvVipFunction.setAdapter(functionAdapter);
        List<FunctionItem> items = new ArrayList<>();
        for (int res : titleRes) {
            items.add(new FunctionItem(getString(res)));
        }
        functionAdapter.setFunctions(items);
    }

    /**
     * 开通按钮大部分可见时隐藏底部价格栏
     */
    private void setupScrollListener() {
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getLocalVisibleRect fills rect with the visible part of tvOpen in the button's
                // own coordinates. It returns false when no part of the button is on screen, and
                // that case shows the bottom bar.
                Rect rect = new Rect();
                int height = tvOpen.getHeight();
                if (tvOpen.getLocalVisibleRect(rect)) {
                    int top = rect.top;
                    // The bar hides when the clipped top is 0, meaning the top edge is visible, or
                    // when less than 30% of the height is cut off. Example: for a 100px button,
                    // top values 0 to 29 hide the bar, and 30 or more show it.
                    if (top == 0 || top > 0 && top < height * 0.3F) {
                        llBottomPrice.setVisibility(View.GONE);
                    } else {
                        llBottomPrice.setVisibility(View.VISIBLE);
                    }
                } else {
                    llBottomPrice.setVisibility(View.VISIBLE);
                }
                // Runs on every scroll, so the pulse moves to whichever button matches the bar
                // state.
                startButtonAnimations();
            }
        });
    }

    /**
     * 配置评论列表
     *
     */
    private void setupComments() {
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        CommentAdapter commentAdapter = new CommentAdapter();
        rvComment.setAdapter(commentAdapter);

        // Comments come from a bundled JSON asset, not from the server. The anonymous TypeToken
        // keeps the List<CommentBean> element type for JsonUtil.
        String memberCommentData = PathUtil.readAsset("data/memberCommentData.json");
        List<CommentBean> commentList = (List<CommentBean>) JsonUtil.fromJson(memberCommentData, new TypeToken<List<CommentBean>>() {
        }.getType());
        commentAdapter.setComments(commentList);
    }


    /**
     * 设置 优惠倒计时
     */
    private void setupCountdown() {
        // CouponTimer reports the time as one string. It is split on the divider resource, and the
        // parts go to tvMm, tvSs and tvMillis in that order.
        couponListener = new CouponListener() {
            @Override
            public void onTick(String timeStr) {
                if (!StringUtils.isEmpty(timeStr)) {
                    try {
                        String time = getString(R.string.pub_identify_time_divider_symbol);
                        // String.split takes a regular expression, so the divider resource is read
                        // as a pattern, not as plain text.
                        String[] t = timeStr.split(time);
                        // Hands the view update to the main thread, since views may only be
                        // changed there.
                        ThreadUtils.runOnUiThread(() -> {
                            showCouponTimes(t);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Expects at least three parts, indexes 0 to 2.
            private void showCouponTimes(String[] t) {
                tvMm.setText(t[0]);
                tvSs.setText(t[1]);
                tvMillis.setText(t[2]);
            }
        };
        // Registered on the shared CouponTimer singleton; onDestroy removes it again.
        CouponTimer.getInstance().addListener(couponListener);

        // The countdown state comes from the default MMKV store. couponRemainTime defaults to 30
        // minutes (1,800,000 ms). This class only reads these keys.
        int remainTime = MMKV.defaultMMKV().decodeInt("couponRemainTime", 30 * 60 * 1000);
        long currentTime = MMKV.defaultMMKV().decodeLong("couponCurrentTime");
        long time = Math.abs(System.currentTimeMillis() - currentTime);
        // The elapsed time is the absolute gap since the stored timestamp. If it fits inside the
        // stored remaining time, the timer resumes with what is left; otherwise it restarts at a
        // full 30 minutes. Example: remainTime 600000 with 200000 elapsed gives 400000, while
        // 700000 elapsed gives 1800000. The int cast is bounded by remainTime.
        int remainingTime = (time <= remainTime) ? (int) (remainTime - time) : 30 * 60 * 1000;
        CouponTimer.getInstance().startTimer(remainingTime);

        // The coupon block shows only when both the coupon amount and the conditional amount are
        // non-zero; either one at zero hides it.
        if (IdentifyFunctionConfig.getInstance().getCouponAmount() != 0) {
            if (IdentifyFunctionConfig.getInstance().getCouponConditionalAmount() != 0) {
                constraintSet.setVisibility(clCoupon.getId(), View.VISIBLE);
            } else {
                constraintSet.setVisibility(clCoupon.getId(), View.GONE);
            }
        } else {
            constraintSet.setVisibility(clCoupon.getId(), View.GONE);
        }
        constraintSet.applyTo(clParent);
    }

    /**
     * 配置支付方式列表
     */
    private void setupPayList() {
        rvPay.setLayoutManager(new LinearLayoutManager(this));
        rvPay.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(5), RecyclerView.VERTICAL, false));
        // The pay rows start empty; setupPayChannels fills them once a product has been chosen.
        payAdapter = new MemberPayAdapter(false);
        payAdapter.setOnPayClickListener(index -> {
            selectPayChannel(index);
        });
        rvPay.setAdapter(payAdapter);
    }


    /**
     * 文本高亮
     *
     * @param str           要设置点击样式的文本
     * @param content       原始文本
     * @param highlightText 需要高亮的文本
     * @param url           点击后打开的链接
     */
    private void setClickSpan(SpannableString str, String content, String highlightText, String url) {
        // Only the first occurrence of highlightText becomes clickable. If the text is not found,
        // it stays plain.
        int start = content.indexOf(highlightText);
        if (start != -1) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    QfqFunctionUtil.throttle(cbPrivacy.getId(), () -> {
                        openUrl(url);
                    }, 500L);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // 禁用下划线
                    int color = getResources().getColor(R.color.pub_identify_ff328dff);
                    ds.setColor(color);
                    ds.setAntiAlias(true); // 抗锯齿,去除锯齿毛边
                    ds.setUnderlineText(false);
                }
            };

            // The span covers exactly highlightText and ends just past its last character.
            str.setSpan(clickableSpan, start, start + highlightText.length(), 0);
        }
    }


    /**
     * 设置会员协议
     * @param isPersonal 是否为自动续费商品，是则同时展示自动续费协议
     */
    private void setupPrivacyText(boolean isPersonal) {
        String vip = getString(R.string.pub_identify_vip_privacy);
        String pls = getString(R.string.pub_identify_automatic_renewal_agreement);
        String privacyContent;
        // The first template formats only the VIP agreement name; the second formats both names.
        // setClickSpan then searches the formatted text for each name, so the names must appear
        // unchanged in the template output.
        if (isPersonal) {
            privacyContent = String.format(getString(R.string.pub_identify_vip_privacy_content2), vip, pls);
        } else {
            privacyContent = String.format(getString(R.string.pub_identify_vip_privacy_content), vip);
        }
        SpannableString string = new SpannableString(privacyContent);
        // Each agreement link is the platform web host plus a fixed path: one path for the VIP
        // agreement and another for the renewal agreement.
        setClickSpan(string, privacyContent, vip, AppContext.getPlatform().getWebHost() + "page/help/protocol_vip-scan");

        if (isPersonal) {
            setClickSpan(string, privacyContent, pls, AppContext.getPlatform().getWebHost() + "page/help/protocol_renew-scan");
        }

        // 设置 MovementMethod 以启用链接点击
        cbPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        // 去除点击时的高亮背景
        cbPrivacy.setHighlightColor(Color.TRANSPARENT);
        // Setting a new SpannableString replaces the old one, so rebuilding on each product change
        // does not stack old links.
        cbPrivacy.setText(string);
    }

    private void openUrl(String url) {
        // Inverts the checkbox state in advance, since tapping a link inside the checkbox text
        // also toggles it afterwards, which restores the original state.
        boolean tempChecked = cbPrivacy.isChecked();
        cbPrivacy.setChecked(!tempChecked);
        //跳转WebView
        AppContext.getPlatform().openPage(activityRef.get(),
                new LuckyPageRequest()
                        .setUrl(url)
        );
    }


    /**
     * When the bottom bar is visible, tvBuy pulses and any pulse on tvOpen is stopped. When the
     * bar is hidden, only tvOpen is started. The null checks on getAnimation keep repeated scroll
     * events from restarting a pulse that is already running.
     */
    private void startButtonAnimations() {
        if (tvBuy != null && llBottomPrice != null && llBottomPrice.getVisibility() == View.VISIBLE) {
            // 购买按钮动画
            if (tvBuy.getAnimation() == null) {
                Animation buyAnim = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_11);
                buyAnim.setDuration(500);
                buyAnim.setRepeatCount(Animation.INFINITE);
                // Each pass lasts 500 ms in REVERSE mode and repeats forever, so the button grows
                // and shrinks back once every second.
                buyAnim.setRepeatMode(Animation.REVERSE);
                tvBuy.startAnimation(buyAnim);
            }

            // 取消开通按钮的动画
            if (tvOpen != null && tvOpen.getAnimation() != null) {
                tvOpen.getAnimation().cancel();
                tvOpen.setAnimation(null);
            }
        } else if (tvOpen != null) {
            // 底部价格栏隐藏时给开通按钮加载动画
            if (tvOpen.getAnimation() == null) {
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_11);
                anim.setDuration(500);
                anim.setRepeatCount(Animation.INFINITE);
                anim.setRepeatMode(Animation.REVERSE);
                tvOpen.startAnimation(anim);
            }
        }
    }

    /**
     * Ignores a tap on the item that is already selected, and any index out of range. The old
     * item's flag is cleared before the index moves, then the new item is flagged. Both rows are
     * refreshed with the same payload string.
     */
    private void selectMember(int memberIndex) {
        if (memberIndex == selectedMemberIndex || priceAdapter.getItems() == null) return;

        if (memberIndex >= 0 && memberIndex < priceAdapter.getItems().size()) {

            List<ProductPrice> optionItems = priceAdapter.getItems();
            // Relies on selectedMemberIndex still being a valid index into the adapter's list.
            optionItems.get(selectedMemberIndex).setSelect(false);
            //更新未选中
            priceAdapter.notifyItemChanged(selectedMemberIndex, "更新选中");
            selectedMemberIndex = memberIndex;
            ProductPrice memberItem = optionItems.get(memberIndex);
            memberItem.setSelect(true);
            //更新选中
            priceAdapter.notifyItemChanged(selectedMemberIndex, "更新选中");

            // updatePriceInfo also rebuilds the agreement text and resets the pay channel choice
            // to the first channel.
            updatePriceInfo(memberItem);
        }
    }

    /**
     * Follows the same clear, move, set order as selectMember, but over payChannels, which
     * setupPayChannels rebuilds for each product.
     */
    private void selectPayChannel(int payIndex) {
        if (payIndex == selectedPayIndex) return;

        if (payChannels != null && payIndex >= 0 && payIndex < payChannels.size()) {
            //支付方式未选中
            payChannels.get(selectedPayIndex).setSelect(false);
            //更新未选中
            payAdapter.notifyItemChanged(selectedPayIndex, "更新选中");
            selectedPayIndex = payIndex;
            payChannels.get(payIndex).setSelect(true);
            //更新选中
            payAdapter.notifyItemChanged(selectedPayIndex, "更新选中");
        }
    }

    /**
     * 根据选中等级刷新价格信息
     *
     * @param memberItem 选中的会员商品
     */
    private void updatePriceInfo(ProductPrice memberItem) {
        if (memberItem == null) return;
        // A product counts as auto-renewing whenever getSubscribe is non-null. This one test
        // decides the agreement text, the price layout and whether the subscription line shows.
        boolean isAutomatic = memberItem.getSubscribe() != null;
        //更新隐私协议
        setupPrivacyText(isAutomatic);
        //更新底部控件
        ProductPrice.SubscribeBean subscribe = memberItem.getSubscribe();
        if (subscribe == null) {
            //普通价格
            String price = memberItem.getAveragePrice();
            String priceText = getString(R.string.pub_identify_pay_content);
            String openImmediately = VipStatusManager.getInstance().isVipNow() ?
                    getString(R.string.pub_identify_renewal_immediately) :
                    getString(R.string.pub_identify_open_immediately);
            // The button text combines the open or renew word with the average price and a day
            // unit. The renew word is used when VipStatusManager reports that the user is already
            // a VIP.
            String payText = String.format(priceText, openImmediately, price + getString(R.string.pub_identify_day_unit));
            tvOpen.setText(payText);

            String priceDesc = String.format(getString(R.string.pub_identify_price), price, getString(R.string.pub_identify_day_unit));
            SpannableString spannableString = new SpannableString(priceDesc);
            //改变前部分价格改变样式
            spannableString.setSpan(new GradientColorSpan(getColor(R.color.pub_identify_ffffebc7), getColor(R.color.pub_identify_ffe7c08a)), 0, price.length(), 0);
            //改变后部分单位改变样式
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), price.length(), priceDesc.length(), 0);
            tvPrice.setText(spannableString);

            String payDesc = memberItem.getOriginalAmountToString();
            String giftDay = "";
            // Type codes 1 to 5 each pick a label resource; any other code leaves the label empty.
            switch (memberItem.getType()) {
                case 1:
                    giftDay = getString(R.string.pub_identify_one_day);
                    break;
                case 2:
                    giftDay = getString(R.string.pub_identify_month);
                    break;
                case 3:
                    giftDay = getString(R.string.pub_identify_annual);
                    break;
                case 4:
                    giftDay = getString(R.string.pub_identify_week);
                    break;
                case 5:
                    giftDay = getString(R.string.pub_identify_three_day);
                    break;
                default:
            }
            payDesc = String.format(getString(R.string.pub_identify_current_memberType_desc), giftDay, payDesc);
            tvPriceDesc.setText(payDesc);

            // The subscription line is hidden for one-off products.
            constraintSet.setVisibility(tvSubscribeContent.getId(), View.GONE);
        } else {
            //自动续费 价格

            //UI变化 自动续费
            String priceText = getString(R.string.pub_identify_pay_content);
            String openImmediately = VipStatusManager.getInstance().isVipNow() ?
                    getString(R.string.pub_identify_renewal_immediately) :
                    getString(R.string.pub_identify_open_immediately);

            // Auto-renew products show the full amount from getAmountToString, with no day unit,
            // and the description line is cleared.
            String payText = String.format(priceText, openImmediately, memberItem.getAmountToString());
            tvOpen.setText(payText);
            tvPriceDesc.setText("");

            // The unit is an empty string here, so the 15sp span covers only the template text
            // after the amount.
            String priceDesc = String.format(getString(R.string.pub_identify_price), memberItem.getAmountToString(), "");
            SpannableString spannableString = new SpannableString(priceDesc);
            //改变前部分价格改变样式
            spannableString.setSpan(new GradientColorSpan(getColor(R.color.pub_identify_ffffebc7), getColor(R.color.pub_identify_ffe7c08a)), 0, memberItem.getAmountToString().length(), 0);
            //改变后部分单位改变样式
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), memberItem.getAmountToString().length(), priceDesc.length(), 0);
            tvPrice.setText(spannableString);

            // The subscription line first gets the interval and an empty price. If an option
            // exists, the text is rewritten below with the option's price and unit.
            String privacyContent = String.format(getString(R.string.pub_identify_subscribe_content), subscribe.getSubscribeInterval(), "");
            tvSubscribeContent.setText(privacyContent);
            constraintSet.setVisibility(tvSubscribeContent.getId(), View.VISIBLE);

            // This holds the subscription interval, not a product type.
            int type = subscribe.getSubscribeInterval();
            if (subscribe.getOption() != null) {
                String month = "";
                // Uses the same 1 to 5 coding as the product type, mapped to unit resources; any
                // other code gives an empty unit.
                switch (subscribe.getOption().getTypeX()) {
                    case 1:
                        month = getString(R.string.pub_identify_one_day_unit);
                        break;
                    case 2:
                        month = getString(R.string.pub_identify_month_unit);
                        break;
                    case 3:
                        month = getString(R.string.pub_identify_year_unit);
                        break;
                    case 4:
                        month = getString(R.string.pub_identify_week_unit);
                        break;
                    case 5:
                        month = getString(R.string.pub_identify_three_day_unit);
                        break;
                    default:
                }
                // formatNumber drops trailing zeros, so 9.90 shows as 9.9 and 30.0 as 30.
                String priceText2 = String.format(getString(R.string.pub_identify_price), formatNumber(subscribe.getOption().getAmountX()), month);
                String privacyContent2 = String.format(getString(R.string.pub_identify_subscribe_content), type, priceText2);
                tvSubscribeContent.setText(privacyContent2);
            }
        }
        // One applyTo covers the tvSubscribeContent visibility set in either branch.
        constraintSet.applyTo(clParent);

        //文案标签
        String labelName = memberItem.getPriceDifference();
        // A null or empty label hides the tag with INVISIBLE, so its space in the layout is kept.
        if (!StringUtils.isEmpty(labelName)) {
            tvSubtractPrice.setVisibility(View.VISIBLE);
            String labelDesc = String.format(getString(R.string.pub_identify_subtract_price), labelName);
            tvSubtractPrice.setText(labelDesc);
        } else {
            tvSubtractPrice.setVisibility(View.INVISIBLE);
        }

        // Runs last, so the pay list always matches the product just shown.
        setupPayChannels(memberItem);
    }

    private String formatNumber(double number) {
        // The pattern keeps at least one integer digit and at most two decimals. Example: 3 gives
        // 3, 0.5 gives 0.5 and 3.456 gives 3.46.
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(number);
    }

    /**
     * 设置支付方式
     */
    private void setupPayChannels(ProductPrice memberItem) {
        // Every product change resets the choice to the first channel.
        selectedPayIndex = 0;
        // The existing list is cleared and reused. It stays null until some product offers an
        // accepted channel, and in that case setPayList receives null.
        if (payChannels != null) payChannels.clear();
        if (memberItem.getChannels() != null) {
            for (String string : memberItem.getChannels()) {
                if (StringUtils.isEmpty(string)) continue;
                // Only the WeChat and Alipay constants are kept, in the product's order. Empty
                // entries and other channels are skipped, and duplicates are not removed.
                if (string.equals(PayConstants.Channel.WECHAT) || string.equals(PayConstants.Channel.ALIPAY)) {
                    if (payChannels == null) payChannels = new ArrayList<>();
                    payChannels.add(new PayChannel(string));
                }
            }
        }

        if (payChannels != null && payChannels.size() > 0) {
            // The first kept channel is flagged to match selectedPayIndex 0.
            payChannels.get(selectedPayIndex).setSelect(true);
        }
        payAdapter.setPayList(payChannels);
    }

    private void dismissLoadingDialog() {
        // isAdded keeps dismiss from running on a dialog that is not showing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showLoadingDialog() {
        // The dialog is created once and reused. The fragment manager check skips showing while
        // the activity is being torn down, and isAdded stops a second add while the dialog is
        // already up.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showDialog(getSupportFragmentManager());
        }
    }

    //加载会员商品及支付方式选项
    private void loadPayOptions() {
        showLoadingDialog();
        // GET pay/pay-options on the platform's default host. The loading dialog covers the wait
        // and is dismissed on both success and error.
        HttpRequest.get(AppContext.getPlatform().getDefaultHost(), "pay/pay-options")
                .enqueue(new ApiCallback<ProductOptions>() {
                    @Override
                    public void onSuccess(ProductOptions productOptions) {
                        dismissLoadingDialog();
                        // A missing or empty option list leaves memberOptions and the screen as
                        // they were.
                        if (productOptions != null && productOptions.getOptions() != null && productOptions.getOptions().size() > 0) {
                            if (memberOptions == null) {
                                memberOptions = new ArrayList<>();
                            }
                            memberOptions.clear();
                            // The selected flag is set after filtering, so the marked item and
                            // selectedMemberIndex point at the same product.
                            memberOptions.addAll(productOptions.getOptions());

                            // 只保留有效类型且有可用支付渠道的商品
                            CollectionUtils.filter(memberOptions, price -> {
                                // A product is kept only if its type is 1 to 5 and it ends up with
                                // at least one channel. Listed channels are pruned to those
                                // PayManager can find. A product with no listed channels instead
                                // gets every non-empty platform name PayManager offers, each added
                                // once. Example: [W, X] where only W is known becomes [W] and is
                                // kept; [X] alone becomes empty and the product is dropped.
                                if (isValidMemberType(price.getType())) {
                                    if (!CollectionUtils.isEmpty(price.getChannels())) {
                                        CollectionUtils.filter(price.getChannels(),
                                                channel -> PayManager.getInstance().findChannel(channel) != null);
                                        return !CollectionUtils.isEmpty(price.getChannels());
                                    } else {
                                        price.setChannels(new ArrayList<>());
                                        CollectionUtils.forAllDo(PayManager.getInstance().getChannels(), (i, payChannel) -> {
                                            String platform = payChannel == null ? null : payChannel.getPlatform();
                                            if (!TextUtils.isEmpty(platform) && !price.getChannels().contains(platform)) {
                                                price.getChannels().add(platform);
                                            }
                                        });
                                        return price.getChannels().size() > 0;
                                    }
                                }
                                return false;
                            });

                            // Marks the product at the current index, which is 0 on first load, so
                            // the first surviving product is chosen. If filtering removed
                            // everything, nothing is marked.
                            if (selectedMemberIndex >= 0 && selectedMemberIndex < memberOptions.size()) {
                                memberOptions.get(selectedMemberIndex).setSelect(true);
                            }
                            if (priceAdapter != null) {
                                // The adapter gets memberOptions, the same list that
                                // getSelectedMember and purchase read.
                                priceAdapter.setItems(memberOptions);
                            }
                            if (memberOptions != null && memberOptions.size() > 0) {
                                if (selectedMemberIndex >= 0 && selectedMemberIndex < memberOptions.size()) {
                                    // Fills in the price text, agreements and pay channels for the
                                    // preselected product without waiting for a tap.
                                    updatePriceInfo(memberOptions.get(selectedMemberIndex));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        dismissLoadingDialog();
                        // A toast is shown only when the error message has text.
                        if (!StringUtils.isEmpty(msg))
                            ToastUtil.show(msg);
                    }

                    @Override
                    public Class<ProductOptions> getClazz() {
                        return ProductOptions.class;
                    }
                });
    }

    private void bindListeners() {
        // tvOpen and tvBuy both lead to purchase. The back icon uses the same retention-dialog
        // check as the system back key.
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClick);
        QfqFunctionUtil.setClickEvent(tvOpen, this::onOpenClick);
        QfqFunctionUtil.setClickEvent(tvBuy, this::onBuyClick);
        QfqFunctionUtil.setClickEvent(tvContact, this::onContactClick);
    }

    private void purchase() {

        // Each guard returns silently: no products yet, a product index out of range, or no usable
        // pay channel.
        if (memberOptions == null || memberOptions.isEmpty() || selectedMemberIndex < 0 || selectedMemberIndex >= memberOptions.size()) {
            return;
        }

        ProductPrice memberItem = getSelectedMember();
        if (memberItem == null) return;

        if (payChannels == null || payChannels.isEmpty() || selectedPayIndex < 0 || selectedPayIndex >= payChannels.size()) {
            return;
        }
        PayChannel payItem = payChannels.get(selectedPayIndex);
        if (payItem == null) return;


        // While the agreement box is unchecked, a tip names the VIP agreement, plus the renewal
        // agreement for subscription products, and nothing is bought.
        if (!cbPrivacy.isChecked()) {
            if (memberItem.getSubscribe() == null) {
                ToastUtil.show(String.format(getString(R.string.pub_identify_check_privacy_tip), getString(R.string.pub_identify_vip_privacy)));
            } else {
                ToastUtil.show(String.format(getString(R.string.pub_identify_check_privacy_tip2), getString(R.string.pub_identify_vip_privacy), getString(R.string.pub_identify_automatic_renewal_agreement)));
            }
            return;
        }


        // One statistics event is sent for each attempt that passes every check above.
        QfqStatistics.create("applymember_page")
                .params("applymember_page", "purchaseBtn")
                .send();

        // payItem and memberItem are captured now and passed to openMemberPay through the throttle
        // keyed openMember.
        QfqFunctionUtil.throttle("openMember", ()->{
            openMemberPay(payItem, memberItem);
        }, 500L);
    }

    /**
     * 生成订单唤起支付
     *
     * @param payItem   选中的支付方式
     * @param memberItem 选择会员(项)
     */
    private void openMemberPay(PayChannel payItem, ProductPrice memberItem) {

        final String payChannel = payItem.getPayChannel();
        // The channel is checked again because only these two have a platform name below. Any
        // other channel shows a toast and stops.
        if (!TextUtils.equals(payChannel, PayConstants.Channel.WECHAT)
                && !TextUtils.equals(payChannel, PayConstants.Channel.ALIPAY)
        ) {
            ToastUtil.show("暂不支持该支付方式");
            return;
        }

        //需要先绑定支付渠道
        String loginToken = QfqPreferencesUtil.getString(this, "login_wx_openid", "");
        // The stored login_wx_openid value, empty when absent, goes to getAuthInfo. The platform
        // name comes from the channel: wechat for WECHAT, and alipay otherwise, which here means
        // ALIPAY.
        String platform = "";
        if (TextUtils.equals(payChannel, PayConstants.Channel.WECHAT)) platform = "wechat";
        else platform = "alipay";
        // On success, the returned id and the product amount go to addPayRecord, with paysource
        // app-subscribe for auto-renew products and app otherwise. On failure, the second callback
        // argument is shown as the error text.
        AppContext.getAuth().getAuthInfo(this, loginToken, platform, new LoginPlugin.LoginCallback() {
            @Override
            public void onResult(boolean success, String openId) {
                if (success) {
                    addPayRecord(memberItem.getAmount(), payChannel, openId, memberItem.getSubscribe() != null ? "app-subscribe" : "app");
                } else {
                    ToastUtil.show(openId);
                }
            }
        });
    }

    /**
     * 提交订单
     *
     * @param amount    支付金额
     * @param channel   支付渠道
     * @param openId    绑定支付渠道返回的标识
     * @param paySource 支付来源
     */
    private void addPayRecord(double amount, String channel, String openId, String paySource) {
        showLoadingDialog();
        // POST pay/pay-record sends paysource, applicationType 3, the amount as text and the
        // channel value PayManager.findChannel returns for the channel string.
        HttpRequest postRequest = HttpRequest.post(AppContext.getPlatform().getDefaultHost(), "pay/pay-record")
                .param("paysource", paySource)
                .param("applicationType", 3);
        HttpRequest addParams = postRequest.param("amount", String.valueOf(amount))
                .param("channel", PayManager.getInstance().findChannel(channel));
        // A non-empty auth id is sent as openId for WeChat and as thirdAppId for Alipay; an empty
        // id is left out.
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(channel, PayConstants.Channel.WECHAT)) {
            addParams.param("openId", openId);
        }
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(channel, PayConstants.Channel.ALIPAY)) {
            addParams.param("thirdAppId", openId);
        }
        addParams.enqueue(new ApiCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {

                if (response != null) {
                    // The data object inside addPayRecordResult, or null when either one is
                    // missing, is passed to bindWithParams together with the channel.
                    JSONObject addPayRecordResult = response.optJSONObject("addPayRecordResult");
                    AppContext.getAuth().bindWithParams(VipMemberActivity.this, channel, addPayRecordResult != null ? addPayRecordResult.optJSONObject("data") : null, null, new LoginPlugin.BindCallback() {

                        @Override
                        public void onResult(boolean success, String message, String data) {

                            // On success the loading dialog stays up. fetchVipDetail dismisses it
                            // two seconds later and then finishes the activity.
                            if (success) {
                                ToastUtil.show("开通成功");

                                //两秒后刷新会员信息
                                handler.postDelayed(() -> fetchVipDetail(), 2000);
                            } else {
                                // On failure the dialog closes, and the data text is shown if it
                                // has any.
                                dismissLoadingDialog();
                                if (!StringUtils.isEmpty(data)) {
                                    ToastUtil.show(data);
                                }
                            }
                        }
                    });
                } else {
                    // A null response only closes the dialog, with no message.
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onError(String msg) {
                dismissLoadingDialog();
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtil.show(msg);
                } else {
                    // A generic failure toast stands in when the error message is empty.
                    ToastUtil.show("请求失败");
                }
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }
        });
    }

    /**
     * Whether the refresh succeeds or not, the dialog is dismissed and the screen finishes.
     */
    private void fetchVipDetail() {
        VipStatusManager.getInstance().fetchVipDetail(new SignatureUtil() {

            @Override
            public void onResult(boolean success) {
                dismissLoadingDialog();
                finish();
            }

        });
    }

    /**
     * 获取选中的 memberItem
     */
    private ProductPrice getSelectedMember() {
        // Returns null instead of throwing when the list is missing, the index is out of range or
        // the stored item is null.
        if (memberOptions != null && selectedMemberIndex >= 0 && selectedMemberIndex < memberOptions.size()) {//防止数据未刷新崩溃
            ProductPrice memberItem = memberOptions.get(selectedMemberIndex);
            if (memberItem != null) return memberItem;
        }
        return null;
    }

    @Override
    public void onDestroy() {
        // Removes this listener and stops the shared timer before the base class cleanup.
        CouponTimer.getInstance().removeListener(couponListener);
        CouponTimer.getInstance().stop();
        super.onDestroy();
    }

    private void onContactClick() {
        AppContext.getPlatform().onActivityDestroyed(this);
    }

    @Override
    public void onBackPressed() {
        // The first back press with a one-off product selected opens the retention dialog instead
        // of leaving. Later presses, or presses with an auto-renew product selected, leave
        // normally.
        if (needsMemberDialog()) {
            showMemberDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * True only when products are loaded, the dialog has not yet been shown, and the selected
     * product has no subscription.
     */
    private boolean needsMemberDialog() {
        return memberOptions != null &&
                !memberOptions.isEmpty() &&
                !memberDialogShown &&
                memberOptions.get(selectedMemberIndex) != null &&
                memberOptions.get(selectedMemberIndex).getSubscribe() == null;
    }


    private void showMemberDialog() {

        // The dialog is created once; its close action finishes the activity.
        if (memberDialog == null) {
            memberDialog = new MemberCenterDialog();
            memberDialog.setCloseable(this::closeActivity);
        }

        // memberDialogShown is set even when the product check below skips the dialog, so the next
        // back press leaves the screen.
        if (!getSupportFragmentManager().isDestroyed() && !memberDialog.isAdded()) {
            ProductPrice memberItem = getSelectedMember();
            if (memberItem != null && memberItem.getSubscribe() == null) {
                memberDialog.showWithPrice(getSupportFragmentManager(), memberItem);
            }
            memberDialogShown = true;
        }
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public void onPause() {
        // Stops both pulses while paused; onResume restarts whichever one startButtonAnimations
        // picks.
        stopAnimations();
        super.onPause();
    }

    /**
     * Cancelling and clearing each animation resets getAnimation to null, which is the check
     * startButtonAnimations makes before starting a new pulse.
     */
    private void stopAnimations() {
        if (tvOpen != null && tvOpen.getAnimation() != null) {
            tvOpen.getAnimation().cancel();
            tvOpen.setAnimation(null);
        }
        if (tvBuy != null && tvBuy.getAnimation() != null) {
            tvBuy.getAnimation().cancel();
            tvBuy.setAnimation(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 重新启动按钮动画
        startButtonAnimations();
    }

    /**
     * Must run before anything touches the views. The ConstraintSet is cloned last, so it holds
     * the constraints of the freshly inflated layout.
     */
    private void bindViews() {

        clParent = findViewById(R.id.cl_parent);
        nestedScrollView = findViewById(R.id.nested_scroll_view);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);

        tvCouponMoney = findViewById(R.id.tv_coupon_money);
        tvMm = findViewById(R.id.tv_mm);
        tvSs = findViewById(R.id.tv_ss);
        tvMillis = findViewById(R.id.tv_millis);

        rvPrice = findViewById(R.id.rv_price);
        rvPay = findViewById(R.id.rv_pay);
        cbPrivacy = findViewById(R.id.cb_privacy);
        tvSubtractPrice = findViewById(R.id.tv_subtract_price);
        tvOpen = findViewById(R.id.tv_open);
        rvVipFunction = findViewById(R.id.rv_vip_function);
        llBottomPrice = findViewById(R.id.ll_bottom_price);

        tvPrice = findViewById(R.id.tv_price);
        tvPriceDesc = findViewById(R.id.tv_price_desc);
        tvBuy = findViewById(R.id.tv_buy);
        tvContact = findViewById(R.id.tv_contact);

        banner = findViewById(R.id.banner);

        rvComment = findViewById(R.id.rv_comment);

        clCoupon = findViewById(R.id.cl_coupon);
        tvCouponContent = findViewById(R.id.tv_coupon_content);

        tvSubscribeContent = findViewById(R.id.tv_subscribe_content);

        constraintSet = new ConstraintSet();
        constraintSet.clone(clParent);
    }

    private void onOpenClick() {
        purchase();
    }

    private void onBuyClick() {
        purchase();
    }

    /**
     * Uses the same check as onBackPressed, but finishes directly instead of calling the base back
     * handling.
     */
    private void onBackClick() {
        if (needsMemberDialog()) {
            showMemberDialog();
        } else {
            finish();
        }
    }


    private void setupBanner() {
        // The adapter is built while bannerItems is still null. An image is loaded only for items
        // that have a non-empty picture URL.
        banner.setAdapter(new BannerImageAdapter<BannerInfo.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerInfo.BannerItemData data, int position, int size) {
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    ImageLoader.with(VipMemberActivity.this)
                            .load(data.getPic())
                            .into(holder.imageView);
                }
            }
        });
        banner.setIndicator(new CircleIndicator(this));
        banner.setBannerRound2(SizeUtils.dp2px(10.0f));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));

        // Requests the carousel for position 5; the items reach the banner later through
        // refreshBanner.
        loadCarousel(5);
    }

    /**
     * 加载轮播图
     *
     * @param position 轮播图位置
     */
    private void loadCarousel(int position) {
        // GET application/carousel-chart-list with the given position. A null BannerInfo is
        // ignored.
        HttpRequest.get(AppContext.getPlatform().getDefaultHost(), "application/carousel-chart-list")
                .param("position", position)
                .enqueue(new ApiCallback<BannerInfo>() {
                    @Override
                    public void onSuccess(BannerInfo bannerInfo) {
                        if (bannerInfo == null) return;
                        // The returned list replaces bannerItems as a whole; refreshBanner then
                        // decides whether the banner shows.
                        bannerItems = bannerInfo.getList();
                        refreshBanner();
                    }

                    @Override
                    public Class<BannerInfo> getClazz() {
                        return BannerInfo.class;
                    }
                });
    }

}
