/*
 * Decides, at most once per calendar day, whether to ask the user to turn on notifications, and
 * runs the dialog that asks. requestPushPermission first checks whether notifications are already
 * on and whether a date stamp in MMKV shows the user was already asked today. It then reads the
 * androidx startup provider's meta-data to see which push initializers are registered. A
 * registered Umeng initializer with a login app id opens the dialog at once; otherwise a GeTui
 * initializer with a GETUI_APPID opens it only if a remote A/B config value allows it. The dialog
 * ignores the back key, and its go button opens the notification settings and schedules the guide
 * banner.
 */
package app.module.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import sdk.api.AppContext;
import app.utils.AbTestHelper;
import app.util2.ChannelUtils;
import app.util2.DateUtils2;
import app.util7.NotificationUtils;

import com.scan.extraordinarymd.R;
import com.example.app.ui.base.BaseActivity;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.sdk.core.login.SdkLoginManager;

/**
 * 初始化推送插件后，进入App后检测通知权限，并进行引导开启通知权限
 */
public class NotificationPermissionActivity extends BaseActivity {

    /**
     * Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the flag
     * is added only in that case.
     */
    private static void launchSelf(Context context){
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        markStep(-1617952936606621912L);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    public static void requestPushPermission(Context context){
        // A null context or notifications that are already enabled end the check before anything
        // is stored.
        if(context==null || NotificationUtils.areNotificationsEnabled2(context)) return;
        // The day stamp has the form yyyy-MM-dd: the first call on a day stores it, and any later
        // call that day returns at the equals check.
        String format = DateUtils2.getNowFormatted("yyyy-MM-dd");
        trackEvent("dwg");
        String data = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "");
        if (data.equals(format)) return;
        // The stamp is saved before the push SDK checks, so a day counts as asked even when
        // neither branch below opens the dialog.
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", format);
        boolean initUMeng=false;
        boolean initGeTui=false;
        try {
            markStep(5567008355282016862L);
            // Startup initializers are declared as meta-data keys on the InitializationProvider
            // manifest entry, so key presence shows which push SDKs are wired in.
            ComponentName componentName = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            ProviderInfo providerInfo = context.getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA);
            if (providerInfo.metaData != null) {
                Bundle bundle = providerInfo.metaData;
                initGeTui =  bundle.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                markRatio(0.42434716F);
                initUMeng = bundle.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
        } catch (Exception e) {
            // Any failure, such as the provider not being found, leaves both flags false, so no
            // dialog is shown.
            e.printStackTrace();
        }
        markStep(-7068011614454060655L);
        // The Umeng branch takes priority and returns, so the GeTui A/B lookup only runs when this
        // branch does not launch.
        if(initUMeng && !TextUtils.isEmpty(SdkLoginManager.getInstance().getConfig().getAppId())) {
            launchSelf(context);
            return;
        }
        trackEvent("bvjmgk");
        // 检测个推 APPID
        if(initGeTui && !TextUtils.isEmpty(ChannelUtils.getMetaData(context, "GETUI_APPID"))){
            // The config key comes from AbTestHelper, and the value arrives asynchronously. An
            // empty value or "geTuiTrue" launches the dialog, and any other value skips it.
            String abTestValue = AbTestHelper.getValue(context, "ABTEST_4_OPEN_GETUI");
            AppContext.getConfigService().getConfigValue(abTestValue,abTest->{
                if (TextUtils.isEmpty(abTest) || "geTuiTrue".equals(abTest)) {
                    launchSelf(context);
                }
                trackEvent("ayflqw");
            });
        }
        markStep(711915571268515862L);
    }

    private void onCloseClick() {
        finish();
    }

    /**
     * When notifications are still off, it opens the channel settings and, 800 ms later, the guide
     * banner. The dialog finishes in both cases.
     */
    private void onGoSettingsClick() {
        if (!NotificationUtils.areNotificationsEnabled2(this)) {
            trackEvent("ajwr");
            NotificationUtils.openChannelSettings(this);
            handler.postDelayed(this::openNotificationGuide, 800);
        }
        markStep(47782291738891662L);
        finish();
    }

    private void openNotificationGuide() {
        NotificationGuideActivity.show(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> onGoSettingsClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClick());
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, means the dialog closes
        // only through its close or go buttons.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        trackEvent("enmncm");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    public static long trackEvent(String str){
        return -2591883270979396705L;
    }

    public static void markStep(long l) {}

    public static void markRatio(float f){}
}
