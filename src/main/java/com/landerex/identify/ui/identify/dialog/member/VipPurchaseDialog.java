/*
 * Shows a full-screen membership purchase dialog for one MemberInfo plan. It renders plan-specific
 * price texts, a discount badge, a two-column list of payment channels, a consent checkbox with a
 * tappable agreement link and a countdown fed by an AdRenderCallback listener. Callers pass the
 * plan through showWithMemberInfo, and onViewCreated then runs findViews, initListeners and
 * initData in that order, because the later steps read the views the first one looks up. Tapping
 * the open button checks consent and the chosen channel, authorizes through AuthService, and then
 * startPay requests a pay record and hands its data to AuthService.pay. After a successful
 * payment, a delayed step registers a VipManager listener that closes the caller's page and
 * dismisses the dialog.
 */
package com.landerex.identify.ui.identify.dialog.member;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;
import app.identify.module.feature.module.dialog.loading.LoadingDialogFragment;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.jxlwc4.adapter.MemberPayAdapter;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.GridSpacingDecoration;
import com.landerex.identify.data.bean.MemberInfo;
import com.landerex.identify.data.bean.PayChannelItem;

import app.sdk.AuthService;
import app.sdk.LifecycleService;
import app.sdk.RequestService;
import app.sdk.ResponseUtil;
import app.sdk.ServiceLocator;

import countdown.AdEvent;
import countdown.AdRenderCallback;

import app.util2.RequestBuilder;
import app.util2.Toaster;

import router.FeatureRequest;

import app.api.VipManager;

import app.pay.PayHandler;
import app.pay.PayManager;

import listener.DismissListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.sdk.core.login.SdkLoginManager;

/**
 * The view fields are filled by findViews. memberInfo and selectedIndex are set by
 * showWithMemberInfo before the dialog is shown. selectedIndex is shared by the adapter click path
 * and onPayClick, so both always act on the same channel.
 */
public class VipPurchaseDialog extends BaseDialog {
    private static final String TAG = VipPurchaseDialog.class.getSimpleName();
    /**
     * This field is static, so every instance shares it. Each initData replaces it with a new
     * main-looper Handler. It stays null until some dialog has run initData, and the success path
     * of startPay checks for that null before posting.
     */
    private static Handler mainHandler;
    private ImageView closeImage;
    private CheckBox privacyCheckBox;
    private TextView memberTypeDescText;
    private TextView minutesText;
    private TextView secondsText;
    private TextView millisText;
    private RecyclerView payRecyclerView;
    private TextView openButton;
    private TextView priceText;
    private TextView averagePriceText;
    private TextView discountText;
    private TextView titleText;
    private TextView originalPriceText;
    private TextView originalPriceText2;
    private TextView subtractPriceText;

    private MemberInfo memberInfo;
    private List<PayChannelItem> payChannels;
    /**
     * Index into payChannels of the highlighted channel. showWithMemberInfo resets it to 0, so the
     * first supported channel is preselected on every show.
     */
    private int selectedIndex = 0;
    private DismissListener callback;
    private MemberPayAdapter payAdapter;
    private LoadingDialogFragment loadingDialog;

    /**
     * Dismisses at once when no plan was given or the fragment has no context, because
     * bindMemberInfo dereferences both throughout. bindMemberInfo runs first, then setupPayList,
     * which creates the adapter that loadPayChannels fills.
     */
    private void initData() {
        if (null == memberInfo || null == getContext()) {
            dismiss();
            return;
        }
        mainHandler = new Handler(Looper.getMainLooper());
        bindMemberInfo();
        setupPayList();
        setupPrivacyText();
    }

    private void setupPrivacyText() {
        // The same agreement-name string is inserted into the template and then searched for, so
        // the link span covers exactly the substituted name. For example, if the name lands at
        // index 7 and is 6 characters long, the span covers 7 to 13.
        String privacyText = getString(R.string.pub_identify_vip_privacy);
        String fullText = String.format(getString(R.string.pub_identify_vip_privacy_content), getString(R.string.pub_identify_vip_privacy));
        SpannableString spannableString = new SpannableString(fullText);
        int startIndex = fullText.indexOf(privacyText);

        // When the template does not contain the name, indexOf returns -1 and the text is shown
        // without any link.
        if (startIndex != -1) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Cancelling the view's pending input keeps the tap on the link from also
                    // being handled as a normal CheckBox click. The throttle, keyed by the
                    // checkbox id, collapses taps less than 500 ms apart into one page open.
                    widget.cancelPendingInputEvents();
                    QfqFunctionUtil.throttle(privacyCheckBox.getId(), this::openProtocolPage, 500L);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Draws the link in a fixed color without an underline, so it reads as colored
                    // text inside the consent sentence.
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }

                private void openProtocolPage() {
                    LifecycleService service = ServiceLocator.getLifecycleService();
                    // Builds the agreement page address from the H5 base URL plus a fixed path,
                    // then opens it through the lifecycle service with the dialog's context.
                    service.open(getContext(), new FeatureRequest().setUrl(service.buildUrl(service.getH5BaseUrl() + "page/help/protocol_vip-scan")));
                }
            }, startIndex, startIndex + privacyText.length(), 0);
        }

        // ClickableSpan only receives taps with LinkMovementMethod, and a transparent highlight
        // color removes the pressed-link background.
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        privacyCheckBox.setHighlightColor(Color.TRANSPARENT);
        privacyCheckBox.setText(spannableString);
    }

    /**
     * Rebuilds the channel list from memberInfo.getChannels() in server order. It skips empty
     * entries and any key other than WECHAT or ALIPAY, and it keeps duplicates. The list is
     * created lazily, so it stays null when no supported channel arrives, and the adapter then
     * receives null.
     */
    private void loadPayChannels() {
        if (null != payChannels) {
            // Clearing first keeps a repeated load from appending to the previous items.
            payChannels.clear();
        }
        if (memberInfo == null) {
            return;
        }
        // 动态填充支付方式
        if (null != memberInfo.getChannels()) {
            for (String s : memberInfo.getChannels()) {
                if (StringUtils.isEmpty(s)) continue;
                if (s.equals(PayHandler.PayKeys.WECHAT)||s.equals(PayHandler.PayKeys.ALIPAY)) {
                    if (null == payChannels) {
                        payChannels = new ArrayList<>();
                    }
                    payChannels.add(new PayChannelItem(s));
                }
            }
        }

        if (payChannels != null && payChannels.size() > 0) {
            // Sets the preselected flag on the item at selectedIndex. onPayChannelSelected later
            // moves this flag between items.
            payChannels.get(selectedIndex).setSelect(true);
        }
        payAdapter.setItems(payChannels);
    }


    private void setupPayList() {
        // 初始化RecyclerView和适配器
        payRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        payRecyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(5), 2, false));

        payAdapter = new MemberPayAdapter(true);
        // The adapter reports the tapped position to onPayChannelSelected, which owns the
        // selection state.
        payAdapter.setListener(VipPurchaseDialog.this::onPayChannelSelected);
        payRecyclerView.setAdapter(payAdapter);
        // 填充数据
        loadPayChannels();
    }


    /**
     * Fills every price text from memberInfo. The type picks the period wording: 5 three days, 4
     * week, 3 year, 2 month, 1 one day. Each case formats the description, the original daily
     * price with its unit, and the current price. Any other type leaves those values null, so the
     * description and both original-price views get null text, and priceText keeps its layout
     * text.
     */
    private void bindMemberInfo() {
        String descTipText = null, originalPriceTipText = null, straightDropText = null, amount = null;
        SpannableString cuPriceSpannableString = null;

        // 按会员类型设置文案
        switch (memberInfo.getType()) {
            case 5:
                // 三天会员
                descTipText = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_three_day));
                originalPriceTipText = String.format(getContext().getString(R.string.pub_identify_daily_price), memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_three_day_unit));
                amount = memberInfo.getAmountToString();
                straightDropText = String.format(getContext().getString(R.string.pub_identify_vip_price), amount, getContext().getString(R.string.pub_identify_three_day_unit));
                cuPriceSpannableString = new SpannableString(straightDropText);
                break;
            case 4:
                //周会员
                descTipText = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_week));
                originalPriceTipText = String.format(getContext().getString(R.string.pub_identify_daily_price), memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_week_unit));
                amount = memberInfo.getAmountToString();
                straightDropText = String.format(getContext().getString(R.string.pub_identify_vip_price), amount, getContext().getString(R.string.pub_identify_week_unit));
                cuPriceSpannableString = new SpannableString(straightDropText);
                break;
            case 3:
                // 按年开通
                descTipText = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_annual));
                originalPriceTipText = String.format(getContext().getString(R.string.pub_identify_daily_price), memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_year_unit));
                straightDropText = getContext().getString(R.string.pub_identify_vip_price);
                amount = memberInfo.getAmountToString();
                straightDropText = String.format(straightDropText, amount, getContext().getString(R.string.pub_identify_year_unit));
                cuPriceSpannableString = new SpannableString(straightDropText);
                break;
            case 2:
                // 按月开通
                descTipText = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_month));
                originalPriceTipText = String.format(getContext().getString(R.string.pub_identify_daily_price), memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_month_unit));
                straightDropText = getContext().getString(R.string.pub_identify_vip_price);
                amount = memberInfo.getAmountToString();
                straightDropText = String.format(straightDropText, amount, getContext().getString(R.string.pub_identify_month_unit));
                cuPriceSpannableString = new SpannableString(straightDropText);
                break;
            case 1:
                // 按天开通
                descTipText = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_one_day));
                originalPriceTipText = String.format(getContext().getString(R.string.pub_identify_daily_price), memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_one_day_unit));
                straightDropText = getContext().getString(R.string.pub_identify_vip_price);
                amount = memberInfo.getAmountToString();
                straightDropText = String.format(straightDropText, amount, getContext().getString(R.string.pub_identify_one_day_unit));
                cuPriceSpannableString = new SpannableString(straightDropText);
                break;
        }

        memberTypeDescText.setText(descTipText);

        // The average price feeds three places: the per-day line, the highlighted title and the
        // button text.
        String averagePrice = memberInfo.getAveragePrice();
        averagePriceText.setText(String.format(getContext().getString(R.string.pub_identify_average_rice_of_day), averagePrice));
        String callGirlInterestTipText = String.format(getContext().getString(R.string.pub_identify_average_rice_of_day_title), averagePrice);
        SpannableString callGirlInterestTipStr = new SpannableString(callGirlInterestTipText);
        // Colors the characters from index 4 up to 4 plus the price length. This matches the price
        // only when the formatted title puts it after exactly four characters. For example, the
        // price "0.99" colors characters 4 to 8.
        callGirlInterestTipStr.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_fff41914)), 4, averagePrice.length() + 4, 0);
        titleText.setText(callGirlInterestTipStr);

        // 设置"￥"和价格的大小为24sp
        if (null != cuPriceSpannableString && !StringUtils.isEmpty(amount)) {
            cuPriceSpannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_ffec2324)), 3, amount.length() + 3, 0);
            cuPriceSpannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(24)), 3, amount.length() + 3, 0);
            priceText.setText(cuPriceSpannableString);
        }

        originalPriceText.setText(originalPriceTipText);
        originalPriceText2.setText(originalPriceTipText);

        // The button wording depends on VipManager.isVip(): the renewal text for members, the open
        // text otherwise. The average price with the day unit is appended.
        String openButtonTipText = String.format(getContext().getString(R.string.pub_identify_pay_content), VipManager.getInstance().isVip() ? getContext().getString(R.string.pub_identify_renewal_immediately) : getContext().getString(R.string.pub_identify_open_immediately), memberInfo.getAveragePrice() + getString(R.string.pub_identify_day_unit));
        openButton.setText(openButtonTipText);

        // The zero check avoids BigDecimal division by zero, which would throw. The ratio is cut
        // to two decimals, multiplied by ten and rounded half-up to a whole number. With 25 and
        // 30: 0.8333 becomes 0.83, then 8.30, then "8". When the amount equals the original price,
        // the steps give 10. stripTrailingZeros turns that into 1E+1, which toPlainString prints
        // back as "10".
        if (memberInfo.getOriginalAmount() != 0) {
            BigDecimal discountBigDecimal = new BigDecimal(memberInfo.getAmount()).divide(new BigDecimal(memberInfo.getOriginalAmount()), 2, RoundingMode.DOWN).multiply(BigDecimal.TEN);
            String discountValue = discountBigDecimal.setScale(0, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
            String callGirlInterestTipText2 = String.format(getContext().getString(R.string.pub_identify_discount), discountValue);
            SpannableString cuPriceSpannableString2 = new SpannableString(callGirlInterestTipText2);
            // Enlarges the discount digits to 21 sp, starting at index 1 right after the
            // template's first character.
            cuPriceSpannableString2.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 1, discountValue.length() + 1, 0);
            this.discountText.setVisibility(View.VISIBLE);
            this.discountText.setText(cuPriceSpannableString2);
        } else {
            // 当原价为0时，隐藏折扣
            this.discountText.setVisibility(View.INVISIBLE);
        }

        // Reuses the earlier variables for the price-difference line. Everything from index 2 to
        // the end is sized 22 sp.
        straightDropText = String.format(getContext().getString(R.string.pub_identify_straight_drop_content), memberInfo.getPriceDifference());
        cuPriceSpannableString = new SpannableString(straightDropText);
        // 字号为22sp
        cuPriceSpannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(22)), 2, straightDropText.length(), 0);
        subtractPriceText.setText(cuPriceSpannableString);
    }

    /**
     * Looks up every view in rootView. The ids must exist in the layout returned by getLayoutId,
     * or the later steps dereference null.
     */
    private void findViews() {
        closeImage = rootView.findViewById(R.id.iv_close);
        memberTypeDescText = rootView.findViewById(R.id.tv_member_type_desc);
        minutesText = rootView.findViewById(R.id.tv_mm);
        secondsText = rootView.findViewById(R.id.tv_ss);
        millisText = rootView.findViewById(R.id.tv_millis);
        payRecyclerView = rootView.findViewById(R.id.rv_pay);
        openButton = rootView.findViewById(R.id.tv_open);
        priceText = rootView.findViewById(R.id.tv_price);
        averagePriceText = rootView.findViewById(R.id.tv_average_price);
        discountText = rootView.findViewById(R.id.tv_discount);
        titleText = rootView.findViewById(R.id.tv_title);
        originalPriceText = rootView.findViewById(R.id.tv_original_price);
        originalPriceText2 = rootView.findViewById(R.id.tv_original_price2);
        subtractPriceText = rootView.findViewById(R.id.tv_subtract_price);
        privacyCheckBox = rootView.findViewById(R.id.cb_privacy2);
    }

    private void initListeners() {
        // 设置关闭点击事件
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClick);
        // The listener is kept in userListener so onDismiss can unregister it. Each countdown
        // string is split on a divider resource into minutes, seconds and milliseconds. The text
        // update is posted with ThreadUtils.runOnUiThread, so the views are only touched on the
        // main thread whichever thread delivers the tick.
        AdRenderCallback.getInstance().addListener(userListener = new AdEvent() {
            @Override
            public void onTimeChanged(String s) {
                if (StringUtils.isEmpty(s)) return;
                try {
                    String[] times = s.split(getString(R.string.pub_identify_time_divider_symbol));

                    ThreadUtils.runOnUiThread(() -> {
                        minutesText.setText(times[0]);
                        secondsText.setText(times[1]);
                        millisText.setText(times[2]);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // 设置开通按钮点击事件
        QfqFunctionUtil.setClickEvent(openButton, this::onOpenClick);
    }


    private void onCloseClick() {
        // Records the close tap, then dismisses without calling the DismissListener, which only
        // observeLoginState does.
        QfqStatistics.create("applymember_page")
                .params("applymember_popup", "closeBtn")
                .send();
        dismiss();
    }


    // 开通按钮点击
    private void onOpenClick() {
        onPayClick();
    }

    // 支付方式选择
    private void onPayChannelSelected(int position) {
        // Ignores a tap on the already selected row, a null list and out-of-range positions. It
        // clears the old flag before setting the new one, so exactly one item stays selected. The
        // payload string lets the adapter rebind just those two rows instead of the whole list.
        if (position == selectedIndex) {
            return;
        }
        if (payChannels == null || position < 0 || position >= payChannels.size()) {
            return;
        }
        // 取消之前的选中
        payChannels.get(selectedIndex).setSelect(false);
        payAdapter.notifyItemChanged(selectedIndex, "更新选中");
        selectedIndex = position;
        payChannels.get(selectedIndex).setSelect(true);
        payAdapter.notifyItemChanged(selectedIndex, "更新选中");
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_member_center_quit_tip;
    }


    /**
     * The order matters. Without consent, only a toast naming the agreement is shown and no
     * statistics event is sent. The purchase event is recorded before the plan and channel checks,
     * so it fires even when those checks stop the flow.
     */
    private void onPayClick() {
        if (!privacyCheckBox.isChecked()) {
            Toaster.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip), getString(R.string.pub_identify_vip_privacy)));
            return;
        }

        QfqStatistics.create("applymember_page")
                .params("applymember_popup", "purchaseBtn")
                .send();

        if (memberInfo == null) {
            return;
        }
        if (payChannels == null || payChannels.isEmpty() || selectedIndex < 0 || selectedIndex >= payChannels.size()) {
            return;
        }

        PayChannelItem channel = payChannels.get(selectedIndex);
        if (channel == null) {
            return;
        }
        String payChannel = channel.getPayChannel();

        PayManager.getInstance().getChannelByPlatform(payChannel);
        // Only WeChat and Alipay go on to authorization. Any other channel key only shows a toast.
        if (!TextUtils.equals(payChannel, PayHandler.PayKeys.WECHAT) && !TextUtils.equals(payChannel, PayHandler.PayKeys.ALIPAY)) {
            Toaster.showToast("暂不支持该支付方式");
            return;
        }

        String uid = ServiceLocator.getInstance().getConfig().getUserId();
        // Maps the channel to the auth mode that AuthService.authorize expects. On success, the
        // result string is passed on as thirdAppId. On failure, it is shown as a toast.
        String authMode = TextUtils.equals(payChannel, PayHandler.PayKeys.WECHAT) ? "wechat" : "alipay";

        ServiceLocator.getAuthService().authorize(getActivity(), uid, authMode, new AuthService.AuthResultCallback() {
            @Override
            public void onResult(boolean success, String result) {
                if (success) {
                    // Reads the dialog's current plan amount when authorization returns, not when
                    // the button was tapped.
                    startPayFor(VipPurchaseDialog.this, VipPurchaseDialog.this.memberInfo.getAmount(), payChannel, result);
                } else {
                    Toaster.showToast(result);
                }
            }
        });
    }

    /**
     * Shows loading first. Every failure path below calls dismissLoading. After a successful
     * payment the loading stays visible until the VIP listener dismisses the dialog.
     */
    private void startPay(double amount, String payType, @Nullable String thirdAppId) {
        showLoading();

        if (null != SdkLoginManager.getInstance() && null != SdkLoginManager.getInstance().getConfig()) {
            SdkLoginManager.getInstance().getConfig().isDebug();
        }

        // Requests a pay record from the referrer host with the source, application type, amount
        // as a string, and the channel code mapped by PayManager.
        RequestBuilder builder = RequestBuilder.ofGet(ServiceLocator.getLifecycleService().getReferrer(), "pay/pay-record")
                .put("paysource", "app")
                .put("applicationType", 3)
                .put("amount", String.valueOf(amount))
                .put("channel", PayManager.getInstance().getChannelByPlatform(payType));
        // A non-empty thirdAppId is sent as openId for WeChat and as thirdAppId for Alipay. It is
        // omitted when empty.
        if (!TextUtils.isEmpty(thirdAppId) && TextUtils.equals(payType, PayHandler.PayKeys.WECHAT)) {
            builder.put("openId", thirdAppId);
        }
        if (!TextUtils.isEmpty(thirdAppId) && TextUtils.equals(payType, PayHandler.PayKeys.ALIPAY)) {
            builder.put("thirdAppId", thirdAppId);
        }
        builder.send(new RequestService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (null != response) {
                    // The payment data sits under addPayRecordResult.data. If either level is
                    // missing, null data is passed to pay.
                    JSONObject addPayRecordResult = response.optJSONObject("addPayRecordResult");
                    JSONObject data = null;
                    if (null != addPayRecordResult) {
                        data = addPayRecordResult.optJSONObject("data");
                    }

                    ServiceLocator.getAuthService().pay(getActivity(), payType, data, null, new AuthService.BindCallback() {
                        @Override
                        public void onBindResult(boolean success, String uid, String message) {
                            if (success) {
                                Toaster.showToast("开通成功");
                                if (null != getMainHandler()) {
                                    // After two seconds, registers the VIP status listener that
                                    // closes the dialog. It is skipped when no main handler was
                                    // created.
                                    getMainHandler().postDelayed(() -> registerLoginObserver(VipPurchaseDialog.this), 2000L);
                                }
                            } else {
                                dismissLoading(VipPurchaseDialog.this);
                                if (!StringUtils.isEmpty(message)) {
                                    Toaster.showToast(message);
                                }
                            }
                        }
                    });
                } else {
                    // A null response only hides the loading, without any message.
                    dismissLoading(VipPurchaseDialog.this);
                }
            }

            @Override
            public void onError(String msg) {
                // Shows the server message, or a generic failure toast when the message is empty,
                // after hiding the loading.
                dismissLoading(VipPurchaseDialog.this);
                if (!StringUtils.isEmpty(msg)) {
                    Toaster.showToast(msg);
                } else {
                    Toaster.showToast("请求失败");
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The remaining callback methods all forward to ResponseUtil with this callback,
                // so only onSuccess and onError(String) carry the dialog's own logic.
                ResponseUtil.onError(this, code, msg);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                ResponseUtil.onExtResponse(this, response);
            }

            @Override
            public void onFinish(boolean finished) {
                ResponseUtil.onFinish(this, finished);
            }

            @Override
            public void onResponse(JSONObject response) {
                ResponseUtil.onResponse(this, response);
            }

            @Override
            public void onFailure(int code, String msg, JSONObject response) {
                ResponseUtil.onFailure(this, code, msg, response);
            }

            @Override
            public String getTag() {
                return ResponseUtil.getTag(this);
            }

            @Override
            public String getName() {
                return ResponseUtil.getName(this);
            }
        });
    }


    /**
     * 开通成功后监听会员状态变化，关闭弹窗
     */
    private void observeLoginState() {
        // The listener reacts to any VIP status change, whatever its value. It first tells the
        // caller to close its page, then dismisses this dialog.
        VipManager.getInstance().addVipListener(vipStatus -> {
            // 退出会员页面
            if (callback != null) {
                callback.close();
            }
            dismiss();
        });
    }


    private void startOpenAnimation() {
        if (null == openButton) {
            return;
        }
        // Pulses the open button with a scale animation, 500 ms each way, repeating in reverse
        // without end. onResume starts it and onPause cancels it, so it never runs while the
        // dialog is paused.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_scale_10_to_11);
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        openButton.startAnimation(animation);
    }

    private void stopOpenAnimation() {
        if (openButton == null || openButton.getAnimation() == null) {
            return;
        }
        openButton.getAnimation().cancel();
    }

    /**
     * 显示 loading
     */
    private void showLoading() {
        // The loading dialog is created once and reused. It is shown as a child fragment only
        // while this dialog is attached, its manager is alive and it is not already showing, so
        // repeated calls never stack copies.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showDialog(getChildFragmentManager());
        }
    }

    /**
     * 隐藏 loading
     */
    private void hideLoading() {
        // Dismisses only when the loading dialog is currently added. Calls before showLoading, or
        // after it has closed, do nothing.
        if (null != loadingDialog && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * The listener's close() runs only from observeLoginState, after a payment succeeds and the
     * VIP status changes.
     */
    public void setCallback(DismissListener callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Unregisters the countdown listener before the base class dismisses, so later ticks no
        // longer reach this dialog's views.
        if (userListener != null) {
            AdRenderCallback.getInstance().removeListener(userListener);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        stopOpenAnimation();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        startOpenAnimation();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Reapplies the centered, full-size window layout on every start, so it also holds after
        // the dialog comes back from the background.
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                // The dialog fills the screen, and the transparent background lets the layout
                // draw its own backdrop.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Records the page view before the views are wired, so it is sent even when initData
        // dismisses at once for a missing plan.
        QfqStatistics.create("applymember_page")
                .params("applymember_page", "show")
                .send();

        findViews();
        initListeners();
        initData();
    }

    /**
     * A static wrapper that forwards to the private startPay. The authorization callback uses it
     * to start the payment request.
     */
    public static void startPayFor(VipPurchaseDialog self, double amount, String payType, @Nullable String thirdAppId) {
        self.startPay(amount, payType, thirdAppId);
    }

    private AdEvent userListener;

    /**
     * Stores the plan and resets the selection before showing, because onViewCreated reads both.
     * The consent box is ticked here only when views already exist from an earlier show. Otherwise
     * it keeps the state given by the layout.
     */
    public void showWithMemberInfo(FragmentManager fragmentManager, MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
        this.selectedIndex = 0;
        super.showDialog(fragmentManager);
        if (null != privacyCheckBox) {
            privacyCheckBox.setChecked(true);
        }
    }

    /**
     * Static wrappers like this one forward to private members, so the anonymous callbacks can
     * reach the dialog's state and views.
     */
    public static void dismissLoading(VipPurchaseDialog self) {
        self.hideLoading();
    }

    public static void registerLoginObserver(VipPurchaseDialog self) {
        self.observeLoginState();
    }

    public static MemberInfo getMemberInfo(VipPurchaseDialog self) {
        return self.memberInfo;
    }

    public static TextView getMinutesText(VipPurchaseDialog self) {
        return self.minutesText;
    }

    public static TextView getMillisText(VipPurchaseDialog self) {
        return self.millisText;
    }

    public static CheckBox getPrivacyCheckBox(VipPurchaseDialog self) {
        return self.privacyCheckBox;
    }

    /**
     * Returns the handler shared by all instances, which is null until some dialog has run
     * initData.
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static TextView getSecondsText(VipPurchaseDialog self) {
        return self.secondsText;
    }
}
