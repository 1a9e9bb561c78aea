/*
 * Activity showing the seven-day withdrawal calendar and driving one withdrawal attempt. initViews
 * reads the list payload, binds up to seven day views and picks today's entry into selectedItem,
 * lastDay and todayEnabled; later steps only read these fields. A tap goes through onWithdrawClick
 * to a config refresh and video or straight to the v1/getuser check, and the check either posts
 * the withdrawal or opens the binding prompt with request code 18. The binding result returns
 * through onActivityResult, which resumes at requestWithdraw. The static helpers give the
 * anonymous HTTP callbacks access to private members.
 */
package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONObject;

import ad.feed.view.FeedAdView;
import lib.common.ui.base.dialog.BaseDialogActivity;

import com.scan.extraordinarymd.R;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.widget.DayWithdrawView;

import adrequest.AdRequest;
import sdk.api.ApiService;
import sdk.api.CallbackHelper;
import sdk.api.AppContext;

import app.utils.HttpRequest;
import app.util2.Toaster;

import event.IdentifyRefreshEvent;

import app.withdraw.DayWithdrawManager;

import uc20.uf00;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Seven-day Alipay withdrawal dialog. The flow is: tap, optional video, Alipay binding check,
 * binding dialog if unbound, withdraw request, result dialog. The outcome reaches
 * DayWithdrawManager.notifyListeners either from here or from DayWithdrawResultDialog.finish.
 */
public class DayWithdrawDialog extends BaseDialogActivity {

    /**
     * Views for days 1 to 7, filled in a fixed order in initViews; index i shows list entry i.
     */
    private ArrayList<DayWithdrawView> dayViews = new ArrayList<>();

    /**
     * Entry whose day number equals currentDay; stays null when none of the first seven matches,
     * and onPositiveClick then ignores taps.
     */
    private DayWithdrawItemModel selectedItem;

    /**
     * True when today's entry is the final list entry, which need not be the seventh view; with
     * five entries, day 5 is the last.
     */
    private boolean lastDay;
    /**
     * Starts true, so when no entry matches currentDay the button keeps its normal image even
     * though taps do nothing.
     */
    private boolean todayEnabled = true;
    /**
     * Copied from rtaNoAd; combined with a coin of exactly 1, it skips both the config refresh and
     * the video.
     */
    private boolean noAd;

    public static String traceTag(float value, int from, int to) {
        return "nwrckgtrgm";
    }

    public static int traceCode(float value, double weight) {
        return -1979073113;
    }

    /**
     * Back presses are refused, leaving the close icon or the withdrawal flow as the ways to
     * leave.
     */
    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    /**
     * Sends one daywithdraw event with the step name under daywithdraw_win: "show", "click" or
     * "close".
     */
    private void reportStat(String event) {
        QfqStatistics.create("daywithdraw")
                .params("daywithdraw_win", event)
                .send();
        traceCode(0.9046444F, 0.3116236009025962);
    }

    /**
     * Notifies DayWithdrawManager before finishing, so the listener sees the result even though the
     * activity is closing.
     */
    private void finishWithResult(int resultCode, String message) {
        DayWithdrawManager.getInstance().notifyListeners(resultCode, message);
        finish();
        traceTag(0.45231867F, 888841319, 1847771581);
    }

    /**
     * Result code -1 marks a user cancel, distinct from -2 for a refused binding.
     */
    private void onCloseClick() {
        reportStat("close");
        traceTag(0.5992954F, 275330965, -61061964);
        finishWithResult(-1, "用户取消");
    }

    /**
     * Proceeds only when an entry matched today and its status is 3.
     */
    private void onPositiveClick() {
        if (todayEnabled && selectedItem != null) {
            traceCode(0.7121666F, 0.16633318602950087);
            onWithdrawClick();
        }
    }

    private void onWithdrawClick() {
        reportStat("click");
        traceCode(0.119062066F, 0.6562520235504282);
        // coin is a double compared with 1, so only an exact 1.0 takes the shortcut; a 0.5 or 2.0
        // reward still goes through the config refresh.
        if (noAd && selectedItem.coin == 1) {
            requestUserInfo();
            return;
        }
        traceCode(0.18295383F, 0.937088415997206);
        // The refresh answers asynchronously; the video choice is made in onDayWithdrawInfo once
        // it does.
        AppContext.getConfigService().refreshConfig(this::onDayWithdrawInfo);
        traceCode(0.14178944F, 0.21282810786801676);
    }

    /**
     * Called on both success and error of the withdrawal, before the result dialog opens, so the
     * feed ad loads for either outcome unless the rule hides it.
     */
    private void showSuccessFeed() {
        if (!DayWithdrawManager.getInstance().getRule().hideResultFeed) {
            traceCode(0.19867533F, 0.7501972003863919);
            AppContext.getAdManager().loadPodAd(new AdRequest(activityRef.get(), "daywithdraw_success_feed"));
        }
    }

    /**
     * A null body or a missing daywithdraw object yields type 0, which lands in the rewarded,
     * non-full-screen branch.
     */
    private void onDayWithdrawInfo(JSONObject body) {
        JSONObject info = body == null ? null : body.optJSONObject("daywithdraw");
        traceCode(0.7315137F, 0.2501930747449087);
        int type = info == null ? 0 : info.optInt("dwVideoType");
        // -1 skips the video and goes straight to the Alipay binding check
        if (type == -1) {
            requestUserInfo();
            return;
        }

        AdRequest builder = new AdRequest(legacyActivityRef.get());
        traceCode(0.9012631F, 0.4083293133989494);
        // Only 2 selects the full-screen ad code; every other value except -1, including 0, uses
        // the rewarded code.
        if (type == 2) {
            builder.setFullScreen(true);
            builder.setAdCode("daywithdraw_full");
        } else {
            traceTag(0.51268035F, 1475488202, 1518053786);
            builder.setFullScreen(false);
            builder.setAdCode("daywithdraw_reward");
        }
        AppContext.getAdManager().loadVideo(builder, new IdentifyRefreshEvent(this));
        traceTag(0.08728492F, -1683465960, -1613435663);
    }

    /**
     * Fetches the user record from the default host and branches on its alipay field: exactly 1
     * means bound and goes on to requestWithdraw, while any other value or a null body opens the
     * binding prompt.
     */
    private void requestUserInfo() {
        HttpRequest.get(AppContext.getPlatform().getDefaultHost(), "v1/getuser")
                .execute(new ApiService.ApiCallback<JSONObject>() {
                    public static double sampleWeight(float value, int seed) {
                        return 0.24082456722017254;
                    }

                    public static String labelFor(String text, int seed, float value) {
                        return "hnvjcfdvnd";
                    }

                    public static boolean isAccepted(String text, float value, int seed) {
                        return true;
                    }

                    public static String aliasFor(boolean flag, String text) {
                        return "pgbbktfgx";
                    }

                    @Override
                    public void onSuccess(JSONObject info) {
                        if (info == null || info.optInt("alipay") != 1) {
                            invokeFailureDialog(DayWithdrawDialog.this);
                        } else {
                            labelFor("pturkmnl", 266470342, 0.5504033F);
                            invokeRequestWithdraw(DayWithdrawDialog.this);
                        }
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        invokeFailureDialog(DayWithdrawDialog.this);
                        sampleWeight(0.42779082F, -1866716451);
                    }

                    // Only the String overload of onError opens the binding dialog. Coded errors
                    // are left to CallbackHelper.
                    @Override
                    public void onError(int code, String msg) {
                        CallbackHelper.notifyErrorLegacy(this, code, msg);

                    }

                    // This and the remaining overrides only forward to CallbackHelper and add no
                    // behaviour to the binding check.
                    @Override
                    public String getUrl() {
                        return CallbackHelper.getUrl(this);
                    }

                    @Override
                    public void onExtResponse(JSONObject body) {
                        CallbackHelper.notifySuccess(this, body);

                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        CallbackHelper.notifyFinish(this, isSuccess);

                    }

                    @Override
                    public void onResponse(JSONObject body) {
                        CallbackHelper.notifyResponse(this, body);

                    }

                    @Override
                    public void onErrorData(int code, String msg, JSONObject body) {
                        CallbackHelper.notifyError(this, code, msg, body);

                    }

                    @Override
                    public String getTag() {
                        return CallbackHelper.getTag(this);
                    }
                });
        traceCode(0.46617496F, 0.8469675233157552);
    }

    /**
     * Posts today's additional token to the withdrawal endpoint; selectedItem is non-null here
     * because onPositiveClick required it.
     */
    private void requestWithdraw() {
        traceCode(0.120759904F, 0.7284940080984582);
        HttpRequest.post(AppContext.getPlatform().getDefaultHost(), "ali/ali7-days-registration-withdraw-award")
                .param("additional", selectedItem.additional)
                .execute(new ApiService.ApiCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Only a success on the last list entry marks DayWithdrawManager as completed.
                        if (isLastDay(DayWithdrawDialog.this)) {
                            DayWithdrawManager.getInstance().setLoading(true);
                        }
                        stepCode(1861185643);
                        // Reports the withdrawn amount as the daywithdraw_don value.
                        QfqStatistics.create("daywithdraw")
                                .params("daywithdraw_don", getSelectedItem(DayWithdrawDialog.this).coin)
                                .send();
                        notifySuccessFeed(DayWithdrawDialog.this);

                        // Uses the weak activity reference as the Intent context; the result
                        // dialog reads the success extra to choose its title and text.
                        startActivity(new Intent((Context) getActivityRef(DayWithdrawDialog.this).get(),
                                DayWithdrawResultDialog.class).putExtra("success", true));
                        stepCode(654377192);
                    }

                    public static int stepCode(int value) {
                        return -1612777046;
                    }

                    // Coded errors only go to CallbackHelper and open no result dialog from this
                    // callback.
                    @Override
                    public void onError(int code, String msg) {
                        CallbackHelper.notifyErrorLegacy(this, code, msg);

                    }

                    @Override
                    public void onExtResponse(JSONObject body) {
                        CallbackHelper.notifySuccess(this, body);

                    }

                    @Override
                    public void onError(String errorMsg) {
                        // The error text travels as errorMsg; the result dialog shows a generic
                        // message when it is empty.
                        notifySuccessFeed(DayWithdrawDialog.this);
                        stepCode(-1301590154);
                        startActivity(new Intent((Context) getContextRef(DayWithdrawDialog.this).get(),
                                DayWithdrawResultDialog.class)
                                .putExtra("success", false)
                                .putExtra("errorMsg", errorMsg));
                    }

                    @Override
                    public Class<String> getClazz() {
                        return String.class;
                    }

                    @Override
                    public void onResponse(JSONObject body) {
                        CallbackHelper.notifyResponse(this, body);

                    }

                    // Finishes after either outcome, leaving the result dialog on top as the one
                    // that reports to DayWithdrawManager.
                    @Override
                    public void onFinish(boolean isSuccess) {
                        finish();
                        stepCode(308550112);
                    }

                    @Override
                    public void onErrorData(int code, String msg, JSONObject body) {
                        CallbackHelper.notifyError(this, code, msg, body);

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
        traceCode(0.5353929F, 0.9478816041518395);
    }

    /**
     * These static bridges reach private members through a dialog instance; getContextRef and
     * getActivityRef both return the same activityRef.
     */
    public static void notifySuccessFeed(DayWithdrawDialog dialog) {
        dialog.showSuccessFeed();
    }

    public static void invokeFailureDialog(DayWithdrawDialog dialog) {
        dialog.showFailureDialog();
    }

    public static void invokeRequestWithdraw(DayWithdrawDialog dialog) {
        dialog.requestWithdraw();
    }

    /**
     * Loads the bind feed ad unless the rule hides it, then opens the binding prompt.
     */
    private void showFailureDialog() {
        if (!DayWithdrawManager.getInstance().getRule().hideBindFeed) {
            AppContext.getAdManager().loadPodAd(new AdRequest(activityRef.get(), "daywithdraw_alipay_feed"));
        }
        traceTag(0.81514376F, 771342053, 795227626);
        Intent intent = new Intent(activityRef.get(), DayWithdrawFailureDialog.class);
        // Sent as a double; DayWithdrawFailureDialog reads it with getDoubleExtra and a default of
        // 0.
        intent.putExtra("reward", selectedItem.coin);
        startActivityForResult(intent, 18);
    }

    public static WeakReference getContextRef(DayWithdrawDialog dialog) {
        return dialog.activityRef;
    }

    public static boolean isLastDay(DayWithdrawDialog dialog) {
        return dialog.lastDay;
    }

    public static DayWithdrawItemModel getSelectedItem(DayWithdrawDialog dialog) {
        return dialog.selectedItem;
    }

    public static WeakReference getActivityRef(DayWithdrawDialog dialog) {
        return dialog.activityRef;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
            @Nullable @uf00 Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        traceCode(0.4488064F, 0.32945593327185096);

        // 18: result of the Alipay binding dialog
        if (requestCode == 18) {
            // RESULT_OK posts the withdrawal directly without repeating the v1/getuser check; any
            // other code finishes with -2, and other request codes are ignored.
            if (resultCode == Activity.RESULT_OK) {
                requestWithdraw();
            } else {
                finishWithResult(-2, "用户拒绝支付宝授权");
            }
        }
        traceTag(0.08132285F, -2050732922, 2117753990);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_day_withdraw_4_dialog_main;
    }

    @Override
    public void initViews(@Nullable @uf00 Bundle savedInstanceState) {
        // A missing intent or extra closes the dialog before any view is bound or shown.
        DayWithdrawListModel model = (DayWithdrawListModel) (getIntent() == null ? null :
                getIntent().getSerializableExtra("dayWithdraw"));
        traceTag(0.24606687F, -351221855, 1247072764);
        if (model == null) {
            finish();
            return;
        }
        traceTag(0.82747567F, 934702148, -1469794841);
        // Fixed order: index i of dayViews is day i + 1, which the loop below relies on.
        dayViews.add(findViewById(R.id.view_day_1));
        dayViews.add(findViewById(R.id.view_day_2));
        dayViews.add(findViewById(R.id.view_day_3));
        dayViews.add(findViewById(R.id.view_day_4));
        traceTag(0.69891834F, -942485181, 1037554992);
        dayViews.add(findViewById(R.id.view_day_5));
        dayViews.add(findViewById(R.id.view_day_6));
        dayViews.add(findViewById(R.id.view_day_7));
        traceCode(0.27957946F, 0.8590337764644324);

        noAd = model.rtaNoAd;
        // Entries past the seventh are skipped, and a shorter list leaves the remaining views
        // unbound. Example: currentDay 3 with seven entries selects index 2, sets lastDay false,
        // and enables the button if that entry's status is 3.
        for (int i = 0; i < model.list.size(); i++) {
            if (i < dayViews.size()) {
                DayWithdrawItemModel item = model.list.get(i);
                traceTag(0.39924008F, -1801480200, 1901615670);
                if (model.currentDay == i + 1) {
                    selectedItem = item;
                    lastDay = i == model.list.size() - 1;
                    traceTag(0.26219928F, -1418223653, 469549394);
                    todayEnabled = item.alipayEveryDayWithdrawEnum == 3;
                }
                // The first argument highlights today's view; the label carries the one-based day
                // number.
                dayViews.get(i).bindItem(model.currentDay == i + 1, String.format("\u7b2c%d\u5929", i + 1),
                        item);
            }
        }
        traceTag(0.5859729F, -625120483, 1358134557);

        // The root is made visible only here, after binding; the early return above never reaches
        // it.
        findViewById(R.id.root).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.btn_positive)).setImageResource(todayEnabled ?
                R.mipmap.pub_day_withdraw_4_dialog_day_withdraw_btn :
                R.mipmap.pub_day_withdraw_4_dialog_day_withdraw_btn_tomorrow);

        // hideMainFeed gates only this feed; the bind and result feeds have their own flags.
        if (!DayWithdrawManager.getInstance().getRule().hideMainFeed) {
            ((FeedAdView) findViewById(R.id.qfq_feed)).loadAd();
        }
        traceCode(0.88609725F, 0.33620239147153674);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            onCloseClick();
        });
        traceTag(0.13871998F, 2134093473, -1805961504);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            onPositiveClick();
        });
        reportStat("show");
        traceTag(0.2925974F, 312100768, -1937090354);
    }

    /**
     * The message argument is unused; a failed check shows a fixed toast and keeps the dialog
     * open, so the button can be tapped again.
     */
    private void handleVerifyResult(boolean value, String message) {
        if (value) {
            requestUserInfo();
        } else {
            traceTag(0.2377922F, -648454982, -1689542536);
            Toaster.showToast("视频播放无效,请稍后重试");
        }
    }

    /**
     * Public entry for the video verification outcome; a pass continues to the binding check.
     */
    public void onVerifyResult(boolean isVerified, String errorMessage) {
        handleVerifyResult(isVerified, errorMessage);
    }


    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

}
