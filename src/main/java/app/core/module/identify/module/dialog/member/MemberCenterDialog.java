/*
 * Shows a full-screen membership purchase dialog for one ProductPrice, which must be supplied
 * through showWithPrice, because initData dismisses the dialog when no product is set. When the
 * view is created, the dialog finds its views and registers a countdown listener on the shared
 * CouponTimer. It then fills in the price texts, a two-column list of payment channels limited to
 * the WeChat Pay and Alipay keys, and a clickable privacy link. A purchase needs the privacy box
 * checked; it then fetches auth info for the chosen channel, posts a pay record to the server and
 * binds the result through the auth plugin. After a successful bind it waits two seconds,
 * refreshes VIP details and closes; static methods expose private fields and steps to code outside
 * the class.
 */
package app.core.module.identify.module.dialog.member;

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

import qfq.sdk.app.dialog.BaseDialogFragment;
import app.core.data.bean.vip.PayChannel;
import app.core.data.bean.vip.ProductPrice;
import com.scan.extraordinarymd.R;
import app.module.identify.ui.identify.dialog.loading.LoadingDialog;
import app.pub.identify.ui.identify.adapter.member.MemberPayAdapter;
import com.app.identify.ui.widget.decoration.GridSpacingDecoration;
import app.sdk.bootstrap.QfqSdkManager;
import nullness.NotNullMarker;
import nullness.NullableMarker;
import app.identify.VipStatusManager;
import app.utils.HttpRequest;
import app.utils.ToastUtil;
import app.coupon.CouponTimer;
import app.coupon.CouponListener;
import sdk.api.LoginPlugin;
import sdk.api.AppContext;
import app.http.callback.ApiCallback;
import sdk.api.WebRouter;
import pay.PayManager;
import pay.PayHandler;
import web.LuckyPageRequest;
import resource.ImageResource;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Lifecycle callbacks split the work: onViewCreated builds the content, onStart sizes the window,
 * onResume and onPause drive the button animation, and onDismiss removes the timer listener.
 */
public class MemberCenterDialog extends BaseDialogFragment {
    private static final String TAG = MemberCenterDialog.class.getSimpleName();
    /**
     * The product being sold, set only by showWithPrice; while it is null, initData dismisses and
     * purchase returns early.
     */
    private ProductPrice memberInfo;
    /**
     * Optional resource set through setCloseable and closed by closeDialog just before the dialog
     * dismisses.
     */
    private ImageResource closeable;
    private ImageView closeImage;

    private TextView memberTypeDescText;
    private TextView originalPriceText;
    /**
     * Countdown views that receive the first, second and third parts of each CouponTimer tick.
     */
    private TextView mmText, ssText, millisText;
    private TextView titleText, priceText, averagePriceText;
    private TextView discountText;
    private TextView subtractPriceText;
    private TextView originalPrice2Text;
    private CheckBox privacyCheckBox;
    private TextView openButton;

    private RecyclerView payRecyclerView;
    private MemberPayAdapter payAdapter;
    /**
     * Built lazily by loadPayChannels and left null when the product offers no accepted channel;
     * selectedIndex indexes into this list.
     */
    private List<PayChannel> payChannels;
    /**
     * Index of the highlighted channel; showWithPrice resets it to 0, and onPaySelected moves it
     * only to a position inside payChannels.
     */
    private int selectedIndex = 0;

    private LoadingDialog loadingDialog;
    /**
     * Holds the exact listener instance so that onDismiss can remove the same object from the
     * singleton timer.
     */
    private CouponListener dataListener;

    /**
     * Static, so every instance shares it; each initData replaces it with a new main-looper
     * handler, and submitPayRecord reaches it through getHandler.
     */
    private static Handler mainHandler;

    public MemberCenterDialog() {
    }

    private void triggerObserveLogin() {
        // Asks VipStatusManager to refresh VIP details; the callback's boolean goes to
        // closeDialog, which dismisses for either value.
        VipStatusManager.getInstance().fetchVipDetail(success -> closeDialog(success));
    }

    private void closeDialog(boolean benefitsGranted) {
        // The closeable resource is released before dismiss so its close runs while the fragment
        // is still showing.
        if (closeable != null) closeable.close();
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull @NotNullMarker DialogInterface dialog) {
        // Without this removal, the singleton timer would keep calling onTick on this dialog's
        // views after it has been dismissed.
        if (dataListener != null) CouponTimer.getInstance().removeListener(dataListener);
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        // The looping pulse is cancelled while the dialog is hidden; onResume creates a fresh
        // animation.
        stopOpenAnimation();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new animation is loaded on every resume, so the button pulses again after returning
        // from another screen.
        startOpenAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs after super.onStart, when the dialog window exists. It stretches the window to
        // the full screen on a transparent background, so only the layout's own content is
        // visible.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs a page-show event each time the view is created.
        QfqStatistics.create("applymember_page").params("applymember_page", "show").send();
        // The order matters: views must be found before listeners and data binding use them, and
        // initData may dismiss right away when no product is set.
        findViews();
        bindListeners();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_member_center_quit_tip;
    }

    private void findViews() {
        closeImage = rootView.findViewById(R.id.iv_close);
        memberTypeDescText = rootView.findViewById(R.id.tv_member_type_desc);
        mmText = rootView.findViewById(R.id.tv_mm);
        ssText = rootView.findViewById(R.id.tv_ss);
        millisText = rootView.findViewById(R.id.tv_millis);
        payRecyclerView = rootView.findViewById(R.id.rv_pay);
        openButton = rootView.findViewById(R.id.tv_open);
        priceText = rootView.findViewById(R.id.tv_price);
        averagePriceText = rootView.findViewById(R.id.tv_average_price);
        discountText = rootView.findViewById(R.id.tv_discount);
        titleText = rootView.findViewById(R.id.tv_title);
        originalPriceText = rootView.findViewById(R.id.tv_original_price);
        originalPrice2Text = rootView.findViewById(R.id.tv_original_price2);
        subtractPriceText = rootView.findViewById(R.id.tv_subtract_price);
        privacyCheckBox = rootView.findViewById(R.id.cb_privacy2);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClick);
        // The listener is assigned inside the call so the same reference is stored for removal in
        // onDismiss.
        CouponTimer.getInstance().addListener(dataListener = new CouponListener() {
            @Override
            public void onTick(String dueMillis) {
                if (!StringUtils.isEmpty(dueMillis)) {
                    try {
                        // The tick string is split on the divider resource into minute, second and
                        // milli parts, in that order. getString needs the fragment attached, and
                        // an exception thrown here is only logged, so that tick is skipped.
                        String[] values = dueMillis.split(getString(R.string.pub_identify_time_divider_symbol));
                        // Ticks may arrive off the main thread, so the view updates are posted to
                        // the UI thread.
                        ThreadUtils.runOnUiThread(() -> {
                            mmText.setText(values[0]);
                            ssText.setText(values[1]);
                            millisText.setText(values[2]);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        QfqFunctionUtil.setClickEvent(openButton, this::onOpenClick);
    }

    private void onCloseClick() {
        // Logs the close-button event before dismissing; this path does not call closeDialog, so
        // closeable is not closed.
        QfqStatistics.create("applymember_page").params("applymember_popup", "closeBtn").send();
        dismiss();
    }

    private void onOpenClick() {
        // The open button only starts purchase, which checks the privacy box before anything else.
        purchase();
    }

    private void initData() {
        // A null product means showWithPrice was not used; a null context means the fragment is
        // detached. In both cases nothing can be bound.
        if (memberInfo == null || getContext() == null) {
            dismiss();
            return;
        }
        // Created before any request can start, because submitPayRecord's success path posts to
        // this handler.
        mainHandler = new Handler(Looper.getMainLooper());
        // Prices are bound first, then the channel list, then the privacy text; none of these
        // steps depends on the others' output.
        bindPrices();
        setupRecyclerView();
        setupPrivacyText();
    }

    private void setupPrivacyText() {
        String privacyName = getString(R.string.pub_identify_vip_privacy);
        // The privacy name is inserted into the template, and the link covers its first
        // occurrence. If the name does not appear (start is -1), the text is shown without a link.
        String fullText = String.format(getString(R.string.pub_identify_vip_privacy_content), privacyName);
        SpannableString spannableString = new SpannableString(fullText);
        int start = fullText.indexOf(privacyName);
        if (start != -1) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Cancels pending input so the tap on the link does not also reach the
                    // CheckBox's own click handling and toggle it.
                    widget.cancelPendingInputEvents();
                    // Page opening goes through QfqFunctionUtil.throttle, keyed by the checkbox id
                    // with a 500 ms window.
                    QfqFunctionUtil.throttle(privacyCheckBox.getId(), () -> {
                        WebRouter router = AppContext.getPlatform();
                        // The URL is the platform web host plus a fixed protocol path, passed
                        // through the router's appendParams before the page opens.
                        router.openPage(getContext(), new LuckyPageRequest().setUrl(router.appendParams(router.getWebHost() + "page/help/protocol_vip-scan")));
                    }, 500L);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Overrides the default link look: a fixed color and no underline.
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(clickableSpan, start, start + privacyName.length(), 0);
        }
        // A ClickableSpan receives taps only with LinkMovementMethod set; the transparent
        // highlight hides the press background on the link.
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        privacyCheckBox.setHighlightColor(Color.TRANSPARENT);
        privacyCheckBox.setText(spannableString);
    }

    private void purchase() {
        // The privacy check comes first, so the purchase event is logged only after it passes.
        if (!privacyCheckBox.isChecked()) {
            ToastUtil.show(String.format(getString(R.string.pub_identify_check_privacy_tip), getString(R.string.pub_identify_vip_privacy)));
            return;
        }
        QfqStatistics.create("applymember_page").params("applymember_popup", "purchaseBtn").send();
        if (memberInfo == null) {
            return;
        }
        // Silent guard: with no channels, or an index outside the list, the tap does nothing.
        if (payChannels == null || payChannels.isEmpty() || selectedIndex < 0 || selectedIndex >= payChannels.size()) {
            return;
        }
        PayChannel selectedChannel = payChannels.get(selectedIndex);
        if (selectedChannel == null) {
            return;
        }
        String payChannel = selectedChannel.getPayChannel();
        PayManager.getInstance().findChannel(payChannel);
        // Only the two accepted keys continue; any other key shows an unsupported-method toast.
        // loadPayChannels already keeps only these two keys.
        if (TextUtils.equals(payChannel, PayHandler.Keys.WECHAT_PAY) || TextUtils.equals(payChannel, PayHandler.Keys.ALIPAY)) {
            // The auth plugin gets the user id and a channel label. The response string is passed
            // on as the account id on success and shown as a toast on failure.
            String userId = AppContext.getAccount().getUserInfo().userId;
            String channel = TextUtils.equals(payChannel, PayHandler.Keys.WECHAT_PAY) ? "wechat" : "alipay";
            AppContext.getAuth().getAuthInfo(getActivity(), userId, channel, new LoginPlugin.LoginCallback() {
                @Override
                public void onResult(boolean success, String response) {
                    if (success) {
                        // Charges the current amount, not the original amount shown struck through
                        // in the layout.
                        submitPayRecord(memberInfo.getAmount(), payChannel, response);
                    } else {
                        ToastUtil.show(response);
                    }
                }
            });
        } else {
            ToastUtil.show("暂不支持该支付方式");
        }
    }

    private void submitPayRecord(double amount, String payChannel, String accountId) {
        // The loading dialog is hidden on error, on a null response and on a bind failure. On a
        // successful bind it stays up until the dialog closes.
        showLoading();
        if (QfqSdkManager.getInstance() != null && QfqSdkManager.getInstance().getSdkConfig() != null) {
            QfqSdkManager.getInstance().getSdkConfig().isTestMode();
        }
        // amount is sent as String.valueOf(double), so 9.9 becomes "9.9" and 10.0 becomes "10.0".
        // The channel parameter is whatever PayManager.findChannel returns for the key.
        HttpRequest request = HttpRequest.create(AppContext.getPlatform().getDefaultHost(), "pay/pay-record")
                .param("paysource", "app")
                .param("applicationType", 3)
                .param("amount", String.valueOf(amount))
                .param("channel", PayManager.getInstance().findChannel(payChannel));
        // A non-empty account id is sent as openId for WeChat Pay or as thirdAppId for Alipay; an
        // empty one adds neither parameter.
        if (!TextUtils.isEmpty(accountId) && TextUtils.equals(payChannel, PayHandler.Keys.WECHAT_PAY))
            request.param("openId", accountId);
        if (!TextUtils.isEmpty(accountId) && TextUtils.equals(payChannel, PayHandler.Keys.ALIPAY))
            request.param("thirdAppId", accountId);
        request.execute(new ApiCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String message) {
                // Shows the server message, or a fixed fallback toast when the message is empty.
                hideLoading();
                if (!StringUtils.isEmpty(message)) ToastUtil.show(message);
                else ToastUtil.show("请求失败");
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A null response ends here with no toast and hides the loading dialog.
                if (response != null) {
                    // Reads addPayRecordResult.data. If either level is absent, payRecord is null
                    // and is still passed to bindWithParams.
                    JSONObject addPayRecordResult = response.optJSONObject("addPayRecordResult");
                    JSONObject payRecord = addPayRecordResult != null ? addPayRecordResult.optJSONObject("data") : null;
                    // The bind uses the raw channel key, not the mapped channel sent to the
                    // server.
                    AppContext.getAuth().bindWithParams(getActivity(), payChannel, payRecord, null, new LoginPlugin.BindCallback() {
                        @Override
                        public void onResult(boolean success, String channel, String response) {
                            if (success) {
                                ToastUtil.show("开通成功");
                                // Loading stays visible here. After 2000 ms, triggerObserveLogin
                                // refreshes VIP status and then closes the dialog; if getHandler
                                // returns null, nothing is scheduled.
                                if (getHandler() != null) getHandler().postDelayed(() -> triggerObserveLogin(), 2000);
                            } else {
                                hideLoading();
                                if (!StringUtils.isEmpty(response)) ToastUtil.show(response);
                            }
                        }
                    });
                } else {
                    hideLoading();
                }
            }
        });
    }

    private void bindPrices() {
        // 价格信息展示
        String memberTypeDesc = null;
        String originalPrice = null;
        String price = null;
        SpannableString priceSpannableString = null;
        // A type outside 1 to 5 leaves all four locals null. The type and original-price views
        // then show empty text, and the guard below skips priceText, so it keeps its layout text.
        switch (memberInfo.getType()) {
            case 1: // 1天
                memberTypeDesc = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_one_day));
                originalPrice = String.format(getContext().getString(R.string.pub_identify_daily_price), memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_one_day_unit));
                price = memberInfo.getAmountToString();
                String priceOneDay = String.format(getContext().getString(R.string.pub_identify_vip_price), price, getContext().getString(R.string.pub_identify_one_day_unit));
                priceSpannableString = new SpannableString(priceOneDay);
                break;
            case 2: // 1月
                memberTypeDesc = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_month));
                originalPrice = String.format(getContext().getString(R.string.pub_identify_daily_price), memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_month_unit));
                price = memberInfo.getAmountToString();
                String priceMonth = String.format(getContext().getString(R.string.pub_identify_vip_price), price, getContext().getString(R.string.pub_identify_month_unit));
                priceSpannableString = new SpannableString(priceMonth);
                break;
            case 3: // 1年
                memberTypeDesc = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_annual));
                originalPrice = String.format(getContext().getString(R.string.pub_identify_daily_price), memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_year_unit));
                price = memberInfo.getAmountToString();
                String priceAnnual = String.format(getContext().getString(R.string.pub_identify_vip_price), price, getContext().getString(R.string.pub_identify_year_unit));
                priceSpannableString = new SpannableString(priceAnnual);
                break;
            case 4: // 1周
                memberTypeDesc = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_week));
                originalPrice = String.format(getContext().getString(R.string.pub_identify_daily_price), memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_week_unit));
                price = memberInfo.getAmountToString();
                String priceWeek = String.format(getContext().getString(R.string.pub_identify_vip_price), price, getContext().getString(R.string.pub_identify_week_unit));
                priceSpannableString = new SpannableString(priceWeek);
                break;
            case 5: // 3天
                memberTypeDesc = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_three_day));
                originalPrice = String.format(getContext().getString(R.string.pub_identify_daily_price), memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_three_day_unit));
                price = memberInfo.getAmountToString();
                String priceThreeDays = String.format(getContext().getString(R.string.pub_identify_vip_price), price, getContext().getString(R.string.pub_identify_three_day_unit));
                priceSpannableString = new SpannableString(priceThreeDays);
                break;
        }
        // 设置 type
        memberTypeDescText.setText(memberTypeDesc);

        // 设置 标题
        String average_price = memberInfo.getAveragePrice();
        // The same average price fills both the per-day text and the title, and later feeds the
        // open button label.
        averagePriceText.setText(String.format(getContext().getString(R.string.pub_identify_average_rice_of_day), average_price));
        String title = String.format(getContext().getString(R.string.pub_identify_average_rice_of_day_title), average_price);
        SpannableString titleSpannableString = new SpannableString(title);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_fff41914));
        // Colors average_price.length() characters starting at index 4, so the title template must
        // put the value after exactly four leading characters. For "0.33", the span covers indexes
        // 4 to 8.
        titleSpannableString.setSpan(colorSpan, 4, average_price.length() + 4, 0);
        titleText.setText(titleSpannableString);

        // 设置 现价
        if (priceSpannableString != null && !StringUtils.isEmpty(price)) {
            // Both spans start at index 3 and cover the price digits; for price "9.9", indexes 3
            // to 6 get the red color and the 24sp size. The template must put the price after
            // three characters.
            priceSpannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_ffec2324)), 3, price.length() + 3, 0);
            priceSpannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(24)), 3, price.length() + 3, 0);
            priceText.setText(priceSpannableString);
        }

        // 设置 原价
        originalPriceText.setText(originalPrice);
        // 第二个原价也显示同一原价
        originalPrice2Text.setText(originalPrice);

        // 设置开通按钮的文字
        openButton.setText(String.format(getContext().getString(R.string.pub_identify_pay_content), VipStatusManager.getInstance().isVipNow() ? getContext().getString(R.string.pub_identify_renewal_immediately) : getContext().getString(R.string.pub_identify_open_immediately), memberInfo.getAveragePrice() + getString(R.string.pub_identify_day_unit)));

        // 折扣显示
        if (memberInfo.getOriginalAmount() != 0) {
            // Runs only when the original amount is nonzero, which avoids dividing by zero. For
            // example, amount 9.9 and original 30 give a ratio of 0.33 (scale 2, rounded down),
            // times ten 3.30, rounded half-up to 3, shown as "3". Equal amounts give 1.00, then
            // 10.00, then 10.
            BigDecimal priceBigDecimal = new BigDecimal(memberInfo.getAmount());
            BigDecimal originalBigDecimal = new BigDecimal(memberInfo.getOriginalAmount());
            BigDecimal divide = priceBigDecimal.divide(originalBigDecimal, 2, RoundingMode.DOWN);
            BigDecimal multiply = divide.multiply(BigDecimal.TEN);
            multiply = multiply.setScale(0, RoundingMode.HALF_UP);
            // stripTrailingZeros can turn 10 into 1E+1, and toPlainString turns it back into "10".
            String discountValue = multiply.stripTrailingZeros().toPlainString();
            String discount = String.format(getContext().getString(R.string.pub_identify_discount), discountValue);
            SpannableString discountSpannableString = new SpannableString(discount);
            // The enlarged 21sp span starts at index 1, so the template must put the value after
            // exactly one character.
            discountSpannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 1, discountValue.length() + 1, 0);
            discountText.setVisibility(View.VISIBLE);
            discountText.setText(discountSpannableString);
        } else {
            // INVISIBLE rather than GONE, so the discount badge keeps its space in the layout.
            discountText.setVisibility(View.INVISIBLE);
        }

        // 立减显示
        String template = getContext().getString(R.string.pub_identify_straight_drop_content);
        // From index 2 to the end of the text, the 22sp size covers the price difference and
        // anything after it.
        String content = String.format(template, memberInfo.getPriceDifference());
        SpannableString subtractSpannableString = new SpannableString(content);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(22));
        subtractSpannableString.setSpan(absoluteSizeSpan, 2, content.length(), 0);
        subtractPriceText.setText(subtractSpannableString);
    }

    private void setupRecyclerView() {
        // A two-column grid with 5dp spacing from GridSpacingDecoration.
        payRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        payRecyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(5), 2, false));
        payAdapter = new MemberPayAdapter(true);
        payAdapter.setOnPayClickListener(this::onPaySelected);
        payRecyclerView.setAdapter(payAdapter);
        // This must come after the adapter is created, because loadPayChannels hands the list to
        // payAdapter.
        loadPayChannels();
    }

    private void loadPayChannels() {
        // Clears any earlier list so a rebuild does not append to old entries.
        if (payChannels != null) payChannels.clear();
        if (this.memberInfo == null) return;
        if (memberInfo.getChannels() != null) {
            // Keeps, in the product's order, only non-empty entries equal to the WeChat Pay or
            // Alipay key. Duplicates are kept, so for example [other, WECHAT, ALIPAY] yields two
            // entries.
            for (String channel : memberInfo.getChannels()) {
                if (!StringUtils.isEmpty(channel) && (channel.equals(PayHandler.Keys.WECHAT_PAY) || channel.equals(PayHandler.Keys.ALIPAY))) {
                    if (payChannels == null) payChannels = new ArrayList<>();
                    payChannels.add(new PayChannel(channel));
                }
            }
        }
        if (payChannels != null && payChannels.size() > 0) {
            // selectedIndex must point inside the rebuilt list. showWithPrice resets it to 0
            // before each show.
            payChannels.get(selectedIndex).setSelect(true);
        }
        // Receives null when no channel qualified, and the list otherwise, with the entry at
        // selectedIndex flagged as selected.
        payAdapter.setPayList(payChannels);
    }

    private void onPaySelected(int position) {
        // Tapping the selected item again does nothing; otherwise the old flag is cleared and the
        // new one set, refreshing only those two rows.
        if (position == selectedIndex) return;
        if (payChannels != null && position >= 0 && position < payChannels.size()) {
            payChannels.get(selectedIndex).setSelect(false);
            // The payload is passed to notifyItemChanged so the adapter can do a partial rebind of
            // the row.
            payAdapter.notifyItemChanged(selectedIndex, "更新选中");
            selectedIndex = position;
            payChannels.get(position).setSelect(true);
            payAdapter.notifyItemChanged(position, "更新选中");
        }
    }

    private void showLoading() {
        // Created once and reused across requests.
        if (loadingDialog == null) loadingDialog = new LoadingDialog();
        // The dialog is shown only while this fragment is attached, its child manager is alive and
        // the dialog is not already added, which prevents a second copy on top.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !loadingDialog.isAdded())
            loadingDialog.showDialog(getChildFragmentManager());
    }

    private void hideLoading() {
        // Dismisses only when the loading dialog was actually added, so calling this twice or
        // before showLoading does nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) loadingDialog.dismiss();
    }

    private void startOpenAnimation() {
        if (openButton == null) return;
        // Each pass lasts 500 ms and repeats forever in reverse, so the button scales back and
        // forth between the animation resource's start and end values.
        Animation openButtonAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_scale_10_to_11);
        openButtonAnimation.setDuration(500);
        openButtonAnimation.setRepeatCount(Animation.INFINITE);
        openButtonAnimation.setRepeatMode(Animation.REVERSE);
        openButton.startAnimation(openButtonAnimation);
    }

    private void stopOpenAnimation() {
        // Cancels whatever animation is attached to the button, if any.
        if (openButton != null && openButton.getAnimation() != null)
            openButton.getAnimation().cancel();
    }

    /**
     * Static accessors that return an instance's private view fields; each returns null until
     * findViews has run on that instance.
     */
    public static CheckBox getPrivacyCheckBox(MemberCenterDialog memberCenterDialog) {
        return memberCenterDialog.privacyCheckBox;
    }

    public static TextView getMmText(MemberCenterDialog memberCenterDialog) {
        return memberCenterDialog.mmText;
    }

    public static TextView getSsText(MemberCenterDialog memberCenterDialog) {
        return memberCenterDialog.ssText;
    }

    public static TextView getMillisText(MemberCenterDialog memberCenterDialog) {
        return memberCenterDialog.millisText;
    }

    /**
     * Returns the shared static handler, which is null until some instance has run initData.
     */
    public static Handler getHandler() {
        return mainHandler;
    }

    /**
     * Static wrapper that lets code outside the class start the VIP refresh and close sequence.
     */
    public static void triggerObserveLogin(MemberCenterDialog memberCenterDialog) {
        memberCenterDialog.triggerObserveLogin();
    }

    /**
     * Returns the product given to showWithPrice, or null before it is called.
     */
    public static ProductPrice getMemberInfo(MemberCenterDialog memberCenterDialog) {
        return memberCenterDialog.memberInfo;
    }

    /**
     * Static entry into the pay-record request; it shows loading, so the caller's instance must be
     * attached for the loading dialog to appear.
     */
    public static void submitPayFor(MemberCenterDialog memberCenterDialog, double amount, String payChannel, String accountId) {
        memberCenterDialog.submitPayRecord(amount, payChannel, accountId);
    }

    /**
     * Static wrapper around hideLoading, for code that ends a request flow from outside.
     */
    public static void hideLoadingOf(MemberCenterDialog memberCenterDialog) {
        memberCenterDialog.hideLoading();
    }

    /**
     * Sets the product and resets the selection before showing, because initData and
     * loadPayChannels read both. The box is checked only if the views already exist; when
     * privacyCheckBox is still null, it keeps the state the layout gives it.
     */
    public void showWithPrice(FragmentManager fragmentManager, ProductPrice memberInfo) {
        this.memberInfo = memberInfo;
        this.selectedIndex = 0;
        super.showDialog(fragmentManager);
        if (privacyCheckBox != null) privacyCheckBox.setChecked(true);
    }

    /**
     * Optional; when it is never set, closeDialog only dismisses.
     */
    public void setCloseable(ImageResource closeable) {
        this.closeable = closeable;
    }
}
