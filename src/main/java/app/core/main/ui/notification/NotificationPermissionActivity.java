/*
 * Asks the user to turn notifications on, at most once per calendar day, and only when
 * notifications are off and a push SDK is set up. showIfNeeded runs the checks and starts this
 * modal dialog. Its go button opens the system notification settings and then, shortly after, the
 * bottom guide strip; its close button just finishes. Back presses are swallowed, so the dialog
 * can only be left through its two buttons.
 */
package app.core.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import com.scan.extraordinarymd.R;
import app.core.common.ui.base.BaseActivity;

import app.ads2.AdManager2;

import app.util.NotificationUtil;

import app.util.AppVersionUtil;
import app.utils.AbTestHelper;
import app.utils.DateUtils2;

import sdk.api.AppContext;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 模态通知栏通知权限弹窗
 */
public class NotificationPermissionActivity extends BaseActivity {

    /**
     * 校验 & 展示 开启通知的对话框
     */
    public static void showIfNeeded(Context context) {
        if (null == context) {
            return;
        }
        boolean enabled = NotificationUtil.areNotificationsEnabled2(context);
        if (enabled) {
            //enabled，不用控制了
            return;
        }
        //check上一次弹窗时间
        String today = DateUtils2.getNowFormatted("yyyy-MM-dd");
        String lastShowTime = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "");
        // The date is stored before the push checks below, so the day is used up even if no dialog
        // ends up shown. Example: the first call on a given day stores that date, and every later
        // call that day returns here.
        if (lastShowTime.equals(today)) {
            //show过了，不用控制了
            return;
        } else {
            //上次通知授权的对话框时间设置为今天
            MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", today);
        }
        boolean isGeTuiInit = false;
        boolean isUmengPush = false;
        try {
            // The provider's meta-data keys name initializer classes, and the presence of a key is
            // taken as that push SDK being present. A lookup failure is caught and leaves both
            // flags false, so nothing is shown.
            ComponentName cn = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            Bundle metaData = context.getPackageManager().getProviderInfo(cn, PackageManager.GET_META_DATA).metaData;
            if (null != metaData) {
                isGeTuiInit = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                isUmengPush = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The Umeng branch is checked first and also needs a non-empty token from AdManager2. The
        // GeTui branch needs a non-empty GETUI_APPID meta-data value, then asks the remote config
        // whose id comes from the ABTEST_4_OPEN_GETUI meta-data.
        if (isUmengPush && !TextUtils.isEmpty(AdManager2.getInstance().getToken())) {
            //umeng初始化了&&登录了
            launchActivity(context);
        } else if (isGeTuiInit && !TextUtils.isEmpty(AppVersionUtil.getMetaData(context, "GETUI_APPID"))) {
            //getui初始化了
            AppContext.getConfigService().getConfigById(
                    AbTestHelper.readMetaInt(context, "ABTEST_4_OPEN_GETUI"),
                    configValue -> {
                        // An empty config value counts as enabled, so the dialog appears unless
                        // the config returns some other value than geTuiTrue.
                        if (TextUtils.isEmpty(configValue) || "geTuiTrue".equals(configValue)) {
                            launchActivity(context);
                        }
                    }
            );
        }
    }

    private static void launchActivity(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        // A non-activity context, such as the application context, cannot start an activity
        // without NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, makes the dialog
        // modal.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> requestPermissionFlow());
        trackEvent("iitpharp", 3518459529609750433L, -2083872613, 0.092977345f);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> closeDialog());

    }

    private void closeDialog() {
        finish();
    }

    private void requestPermissionFlow() {
        // Notifications are checked again, since the user may have enabled them elsewhere; in that
        // case the dialog simply closes.
        boolean enabled = NotificationUtil.areNotificationsEnabled2(this);
        if (!enabled) {
            // Only in this branch are the settings opened and the guide scheduled. The guide is
            // posted 800 ms later on the inherited handler, after this activity has already called
            // finish below.
            trackEvent("jbawug", -6671636423107824661L, 285138566, 0.7547157f);
            //open settings
            NotificationUtil.openNotificationSettings(this);
            //delay to show guide
            handler.postDelayed(() -> openNotificationGuide(), 800);
        }
        trackEvent("khyfjfiv", -7112800867696568649L, 727942376, 0.32406545f);
        // Finishes whether or not the settings were opened.
        finish();
    }

    private void openNotificationGuide() {
        //展示引导弹窗
        NotificationGuideActivity.start(this);
    }

    /**
     * Returns a fixed value and has no side effects.
     */
    public static int trackEvent(String s, long l, int i, float f) {
        return -65024087;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
        //disable back press
    }
}
