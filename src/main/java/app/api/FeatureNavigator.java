/*
 * Routes feature entry points to their screens: handleMenuClick maps a menu title to an integer
 * type code and passes it to navigateTo, while filterBanners removes configured banner items
 * before they are shown. navigateTo opens the scanner for type 1 directly. For type 15 (AI
 * drawing) it requires an APP_SID manifest value and, when isIgnoreAdOnDebug is set, VIP status.
 * It sends every other type through a camera-permission check. The single instance keeps one
 * camera-permission dialog and one VIP tip dialog and reuses them across calls, replacing their
 * listeners on each show so they act on the latest activity. A granted permission re-enters
 * navigateTo with the same type.
 */
package app.api;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mobads.ai.sdk.api.activity.BaiduMobAIMainActivity;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.List;

import app.callback2.RewardVideoHelper;
import app.flash.FeatureRegistry;
import app.permission.PermissionCallback;
import app.request.FeatureRequest;
import app.sdk.ServiceLocator;
import app.util2.ChannelUtils;
import com.scan.extraordinarymd.R;
import pub.identify.module.data.bean.BannerBean;
import com.obnevia.app.module.app.dialog.VipTipDialog;
import pub.identify.module.feature.module.dialog.permission.CameraPermissionDialog;
import pub.identify.module.feature.module.dialog.thermal.ThermalImageGuideDialog;
import pub.identify.module.feature.module.ui.measure.MeasureActivity;
import app.pub.identify.ui.identify.activity.member.MemberCenterActivity;
import pub.identify.module.feature.module.ui.scan.ScanActivity;
import pub.identify.module.feature.special.ui.SpecialScanActivity;
import pub.identify.module.feature.text.ui.TextRecognizeActivity;

import vch.qqf.common.QfqStatistics;

/**
 * 各功能入口处理，集中在此处处理
 */
public class FeatureNavigator {

    /**
     * Created on first use and kept for the singleton's lifetime; showCameraTip reattaches its
     * callback on every show so the retry targets the current activity and type.
     */
    private CameraPermissionDialog cameraTipDialog;
    /**
     * Lazily created VIP prompt reused by showTipDialog; like cameraTipDialog it outlives any
     * single activity.
     */
    private VipTipDialog tipDialog;

    /**
     * Shown when a non-VIP user opens AI drawing under the isIgnoreAdOnDebug branch. The listener
     * is rebuilt on every call so its callbacks launch from the activity passed now, not one
     * captured by an earlier call.
     */
    private void showTipDialog(final FragmentActivity activity) {
        if (tipDialog == null) {
            tipDialog = new VipTipDialog();
        }
        tipDialog.setListener(new VipTipDialog.VipTipListener() {
            @Override
            public void close() {

            }

            @Override
            public void onTipShow() {
                // Sends request 15 through IdentifyManager and opens the AI screen in the callback
                // without looking at the boolean or string it reports, so any response leads to
                // the launch.
                IdentifyManager.getInstance().sendRequest(15, activity, new RewardVideoHelper.RewardVideoCallback() {
                    @Override
                    public void onResponse(boolean z, String s) {
                        startAiMain(activity);
                    }
                });
            }

            // Only a confirm with isAiGo true launches the AI screen; a false value and close() do
            // nothing.
            @Override
            public void onConfirm(boolean isAiGo) {
                if (isAiGo) {
                    startAiMain(activity);
                }
            }
        });
        // Showing is skipped when the fragment manager is already destroyed or this same dialog
        // instance is already added, since adding one fragment instance twice throws
        // IllegalStateException.
        if (!activity.getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.showWithType(activity.getSupportFragmentManager(), 15);
        }
    }

    /**
     * Initialization-on-demand holder: the JVM creates the instance when this class is first
     * initialized, which is thread-safe without locking.
     */
    public static class FeatureNavigatorHolder {
        private static FeatureNavigator instance = new FeatureNavigator();

        private FeatureNavigatorHolder() {
        }

        public static FeatureNavigator getInstance() {
            return instance;
        }
    }

    private FeatureNavigator() {
    }

    public static FeatureNavigator getInstance() {
        return FeatureNavigatorHolder.getInstance();
    }

    /**
     * Checked on every camera-based navigateTo call rather than cached, so a permission revoked in
     * system settings is noticed.
     */
    private boolean hasCameraPermission() {
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * On grant the callback calls navigateTo again with the same type, which then passes the
     * permission check; a denial leaves the user where they were.
     */
    private void showCameraTip(final FragmentActivity activity, final int type) {
        if (cameraTipDialog == null) {
            cameraTipDialog = new CameraPermissionDialog();
        }
        cameraTipDialog.setCallback(new PermissionCallback() {
            @Override
            public void onPermissionResult(boolean granted) {
                if (granted) {
                    navigateTo(activity, type);
                }
            }
        });
        if (!activity.getSupportFragmentManager().isDestroyed() && !cameraTipDialog.isAdded()) {
            cameraTipDialog.show(activity.getSupportFragmentManager(), "cameraPermissionTip");
        }
    }

    /**
     * Callback target for the VIP check in navigateTo: VIPs go straight to the AI screen, others
     * get the tip dialog, which can still lead there.
     */
    private void onLoginResult(FragmentActivity activity, boolean isVip) {
        if (isVip) {
            startAiMain(activity);
        } else {
            showTipDialog(activity);
        }
    }

    /**
     * A null context returns before the statistics event, so AIdraw_function is only counted when
     * a launch is actually attempted.
     */
    private void startAiMain(Context context) {
        if (context == null) {
            return;
        }
        QfqStatistics.create("AIdraw_function").send();
        context.startActivity(new Intent(context, BaiduMobAIMainActivity.class));
    }

    /**
     * Maps a menu title to a feature type code. For example, the text-recognition title becomes
     * type 2 and then goes through navigateTo's camera check, while the member-center title opens
     * its activity with no permission check. An empty title or a null activity is ignored.
     */
    public void handleMenuClick(FragmentActivity activity, String title) {
        if (StringUtils.isEmpty(title)) {
            return;
        }
        if (activity == null) {
            return;
        }

        switch (title) {
            case "会员中心":
                MemberCenterActivity.start(activity);
                break;
            case "拍照计数":
                navigateTo(activity, 12);
                break;
            case "动物识别":
                navigateTo(activity, 5);
                break;
            case "文字识别":
                navigateTo(activity, 2);
                break;
            case "测高测距":
                navigateTo(activity, 7);
                break;
            case "AI绘画":
                navigateTo(activity, 15);
                // 无 break，继续执行 default 分支
            default:
                // Titles with no case of their own reach here and are opened through the lifecycle
                // service only if FeatureRegistry knows them; the request is built with needCheck
                // false.
                if (FeatureRegistry.isRegistered(title)) {
                    FeatureRequest request = new FeatureRequest();
                    request.setFeatureName(title);
                    request.setNeedCheck(false);
                    ServiceLocator.getLifecycleService().openFeature(activity, request);
                }
                break;
        }
    }

    /**
     * 统一处理动态配置的运营位
     */
    public void filterBanners(Context context, List<BannerBean.BannerItemData> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        if (context == null) {
            return;
        }

        // 会员入口开启时无需过滤
        if (ServiceLocator.getAdService() != null
                && ServiceLocator.getAdService().isIgnoreAdOnDebug()
                && IdentifyConfig.getInstance().isOpenMemberBtn()) {
            return;
        }

        // Iterator.remove drops items while walking the list, so the caller's list is changed in
        // place, and items with an empty URL are kept. Example: with isIgnoreAdOnDebug false, both
        // the member-center item and the AI drawing item are removed; with it true but the member
        // button closed, only the member-center item goes.
        Iterator<BannerBean.BannerItemData> iterator = items.iterator();
        while (iterator.hasNext()) {
            BannerBean.BannerItemData item = iterator.next();
            if (!StringUtils.isEmpty(item.getUrl())) {
                // The URL is compared against the localized member-center string resource, so the
                // match follows that resource's value for the current language.
                if (context.getString(R.string.pub_identify_member_center).equals(item.getUrl())) {
                    iterator.remove();
                } else if ("AI绘画".equals(item.getUrl()) && !ServiceLocator.getAdService().isIgnoreAdOnDebug()) {
                    iterator.remove();
                }
            }
        }

    }

    /**
     * Type codes: 1 opens the scanner with no permission check, 15 is AI drawing, and every other
     * code needs the camera permission first; a null activity is ignored.
     */
    public void navigateTo(final FragmentActivity activity, final int type) {
        if (activity == null) {
            return;
        }
        if (type == 1) {
            activity.startActivity(new Intent(activity, ScanActivity.class));
            return;
        }

        // AI 绘画
        if (type == 15) {
            // Without an APP_SID meta-data value the AI SDK screen is not opened and a centered
            // coming-soon toast is shown instead.
            if (StringUtils.isEmpty(ChannelUtils.getMetaData(activity, "APP_SID"))) {
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("功能正在开发中，敬请期待");
                return;
            }
            // When isIgnoreAdOnDebug is true, access depends on VIP status reported through a
            // callback; otherwise the AI screen opens at once.
            if (ServiceLocator.getAdService().isIgnoreAdOnDebug()) {
                // 在回调中根据会员状态处理跳转
                VipManager.getInstance().onVipChecked(isVip -> {
                    onLoginResult(activity, isVip);
                });
            } else {
                startAiMain(activity);
            }
            return;
        }

        if (hasCameraPermission()) {
            // Types 9 and 10 are handed to SpecialScanActivity together with the type itself; this
            // runs before the switch, which has no case for them.
            if (type == 9 || type == 10) {
                SpecialScanActivity.start(activity, type);
                return;
            }
            switch (type) {
                case 2:
                    TextRecognizeActivity.start(activity);
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    // Types 3 to 6 share one path that passes the type together with
                    // IdentifyManager.scanTypeIds.
                    IdentifyManager.getInstance().openIdentifyWithIds(activity, type, IdentifyManager.scanTypeIds);
                    break;
                case 7:
                    IdentifyManager.getInstance().openMeasurePage(activity);
                    break;
                case 12:
                case 1201:
                case 1202:
                case 1203:
                    // 类型 12 不记录计数类型
                    if (type != 12) {
                        MMKV.defaultMMKV().encode("COUNT_TYPE", type);
                    }
                    IdentifyManager.getInstance().openGuidePage(activity);
                    break;
                case 13:
                    Intent intent = new Intent(activity, MeasureActivity.class);
                    activity.startActivity(intent);
                    break;
                case 14:
                    // The guide flag defaults to true, so the first visit shows the guide dialog;
                    // once openThermalGuide has cleared the flag, later visits open the thermal
                    // screen directly with needLoad true.
                    if (ThermalGuideHelper.getInstance().shouldShowGuide()) {
                        ThermalImageGuideDialog dialog = new ThermalImageGuideDialog();
                        if (!activity.getSupportFragmentManager().isDestroyed() && !dialog.isAdded()) {
                            dialog.show(activity.getSupportFragmentManager(), "thermalImageGuide");
                        }
                    } else {
                        ThermalGuideHelper.getInstance().openThermalGuide(activity, true);
                    }
                    break;
                // Unlisted codes such as 8 or 11 do nothing even after the permission check
                // passes.
                default:
                    break;
            }
        } else {
            // Permission is not yet granted: the type is kept in the dialog callback so navigation
            // resumes once the user grants it.
            showCameraTip(activity, type);
        }
    }
}
