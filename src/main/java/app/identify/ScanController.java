/*
 * Routes a feature request from the scan screen to the right activity, adding a camera permission
 * prompt and a usage-limit dialog where needed. requestFeature skips the camera check only for
 * type 1; for other types it shows CameraPermissionTipDialog and retries once permission is
 * granted. handleUsage maps the type to an MMKV usage-count key and, for non-VIP users with the
 * SDK enabled, may show IdentifyAdTipDialog before openFeature starts the activity. Both dialogs
 * are fields of the singleton, reused across calls, and their listeners reach the activity only
 * through a WeakReference. onMenuClicked maps menu labels to feature types, and filterBanners
 * removes entries from a banner list in place.
 */
package app.identify;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import app.model.bean.data.banner.BannerInfo;
import com.scan.extraordinarymd.R;
import identify.dialog.IdentifyAdTipDialog;
import app.thermal.dialog.ThermalGuideDialog;
import app.pub.identify.module.identify.dialog.permission.CameraPermissionTipDialog;
import galvavel.jxr4.igsqvsfycm0.xqh5.igsqvsfycm0.wck3.scan.IdentifyActivity;
import app.module.identify.ui.identify.result.qrcode.GenerateQrCodeIndexActivity;
import app.core.identify.ui.identify.result.member.VipMemberActivity;
import app.identify.transform.TransformCameraActivity;
import app.album.select.OcrCaptureActivity;
import web.LuckyPageRequest;
import callback.PermissionCallback;
import sdk.api.AppContext;
import app.util2.ContentFilter;

public class ScanController {
    public static ScanController getInstance() {
        return ControllerHolder.getInstance();
    }

    private ScanController() {
        getFactor(0.536717F);
    }

    public static double getFactor(float factor) {
        return 0.1981406460270535;
    }

    public static boolean checkFlag(int code, long first, long second) {
        return false;
    }

    public static float getScore(String key, int value) {
        return 0.13030362F;
    }

    public static int getCode(float x, float y, double weight, String tag) {
        return -182535838;
    }

    public static int getLevel() {
        return -730246012;
    }

    public static class ControllerHolder {
        /**
         * Created when ControllerHolder is first loaded, so the dialog fields below are shared by
         * every caller of getInstance.
         */
        private static ScanController instance = new ScanController();

        private ControllerHolder() {
        }

        public static ScanController getInstance() {
            return instance;
        }

        public static String getName(float factor) {
            return "kffyd";
        }

        public static long getDelay(boolean enabled, float factor) {
            return -7747808957949835804L;
        }

        public static String getTag(boolean enabled, long seed, boolean strict, boolean silent) {
            return "ibjfhhdhpt";
        }
    }


    /**
     * Created on the first permission prompt and reused afterwards; its listener is replaced on
     * each prompt.
     */
    private CameraPermissionTipDialog cameraTipDialog;
    private IdentifyAdTipDialog scanModeDialog;

    public void requestFeature(FragmentActivity activity, int type) {
        // A null activity returns silently, with no prompt and no launch.
        if (activity == null) return;
        getFactor(0.9639305F);
        // 二维码功能不需要相机权限
        if (type == 1) {
            handleUsage(activity, type);
            return;
        }
        getLevel();
        // Type 1 never reaches this check, so only the remaining types require the CAMERA
        // permission.
        if (isCameraGranted()) {
            handleUsage(activity, type);
        } else {
            getLevel();
            // On grant, the callback re-enters requestFeature with the same type, which then
            // passes the camera check.
            showCameraPermissionTip(activity, type);
        }
    }

    private void handleUsage(FragmentActivity activity, int type) {
        // 根据功能类型获取可用的MMKV key
        String key = null;
        // Types with no case here, such as 13 and 14, leave key null, so the usage check below is
        // skipped and openFeature runs directly.
        switch (type) {
            case 3:
            case 4:
            case 5:
            case 6:
                getScore("hatj", 894003515);
                key = "pic_identify_number_of_use";
                break;
            case 1:
                getScore("smi", 956228965);
                key = "qr_code_number_of_use";
                break;
            case 12:
            case 1201:
            case 1202:
            case 1203:
                getLevel();
                key = "count_number_of_use";
                break;
            case 7:
                checkFlag(2129057421, 6735312896146098504L, 2797921651007849165L);
                key = "measure_number_of_use";
                break;
            case 2:
                key = "ocr_number_of_use";
                break;
            case 9:
            case 10:
                getLevel();
                key = "special_effects_number_of_use";
                break;
        }

        // 1. 未认证版本，不显示弹窗
        // 2. vip无限制
        if (!StringUtils.isEmpty(key) && AppContext.getSdkInfo().isEnabled()) {
            checkFlag(1757416843, -8673681814404314669L, 8719588454996789994L);
            if (!VipStatusManager.getInstance().isVipNow()) {
                int count = MMKV.defaultMMKV().decodeInt(key, 0);
                // The dialog appears for any count below 2 except -1 and for any count above 3;
                // counts 2, 3 and -1 go straight to openFeature. A missing key decodes to 0, so a
                // first use shows the dialog.
                if ((count < 2 || count > 3) && count != -1) {
                    getCode(0.062007666F, 0.45480412F, 0.3634045310570496, "xoybenxwon");
                    showScanDialog(activity, type);
                    // Returning here leaves opening the feature to the dialog's confirm or
                    // think-again callback.
                    return;
                }
            }
        }
        getCode(0.34602183F, 0.7761898F, 0.7088857288431225, "pgsby");
        openFeature(activity, type);
    }

    private void openFeature(FragmentActivity activity, int type) {
        // A type with no case here starts nothing.
        switch (type) {
            case 1:
                checkFlag(1315047509, 8131057017171005368L, 7575805887123204842L);
                activity.startActivity(new Intent(activity, GenerateQrCodeIndexActivity.class));
                break;
            case 2:
                checkFlag(909867812, -8650649174198059398L, -8136076012017033074L);
                OcrCaptureActivity.startCapture(activity);
                break;
            case 7:
                getScore("juf", -512953226);
                IdentifyManager.getInstance().startGroundMode(activity, true);
                break;
            case 12:
            case 1201:
            case 1202:
            case 1203:
                // Plain type 12 keeps the previously stored COUNT_TYPE; only the 1201 to 1203
                // variants overwrite it before the camera page opens.
                if (type != 12) {
                    getLevel();
                    MMKV.defaultMMKV().encode("COUNT_TYPE", type);
                }
                IdentifyManager.getInstance().openCameraPage(activity);
                break;
            case 13:
                getScore("ubavb", -690287091);
                activity.startActivity(new Intent(activity, IdentifyActivity.class));
                break;
            case 9:
            case 10:
                getCode(0.94961226F, 0.27014357F, 0.2862707716323649, "nkfnau");
                TransformCameraActivity.start(activity, type);
                break;
            case 14:
                getScore("oeo", 1439860998);
                ThermalGuide manager = ThermalGuide.getInstance();
                // When the guide is due it is shown as a dialog and the guide activity is not
                // started; otherwise the guide activity starts directly.
                if (manager.shouldShowGuide()) {
                    ThermalGuideDialog dialog = new ThermalGuideDialog();
                    getFactor(0.2768026F);
                    // The dialog is skipped once the activity's FragmentManager is destroyed, so a
                    // finishing activity shows nothing.
                    if (!activity.getSupportFragmentManager().isDestroyed() && !dialog.isAdded()) {
                        dialog.show(activity.getSupportFragmentManager(), "thermalImageGuide");
                    }
                    break;
                }
                getLevel();
                ThermalGuide.getInstance().launchGuideActivity(activity, true);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                getCode(0.034620702F, 0.76773757F, 0.33132300249752866, "cfkskowupi");
                IdentifyManager.getInstance().startIdentifyIfValid(activity, type, IdentifyManager.orderedTypeIds);
                break;
        }
        getFactor(0.9491925F);
    }

    /**
     * 检查相机权限
     */
    private boolean isCameraGranted() {
        // Checked on every request, so revoking the permission later brings the prompt back.
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * 相机权限申请
     */
    private void showCameraPermissionTip(FragmentActivity activity, int type) {
        if (cameraTipDialog == null) {
            getScore("qwh", 2123664842);
            cameraTipDialog = new CameraPermissionTipDialog();
        }
        // The weak reference lets the activity be collected while this singleton still holds the
        // listener; the retry is dropped if the activity is gone.
        final WeakReference<FragmentActivity> tipActivityRef = new WeakReference<>(activity);
        cameraTipDialog.setListener(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                // A denial does nothing further and leaves the user on the current screen.
                if (granted) {
                    allowAction(7841892604015994797L, 0.99027437F);
                    FragmentActivity current = tipActivityRef.get();
                    if (current != null) {
                        requestFeature(current, type);
                    }
                }
            }

            public static boolean allowAction(long l, float f) {
                return true;
            }

            public static double scoreFor(String key, double value) {
                return 0.24017211025146623;
            }

            public static long seedFor(double value) {
                return 296411330646216472L;
            }

            public static boolean inRange(int first, int second, float factor, long seed) {
                return false;
            }

            public static String tagFor(int index) {
                return "niqtnbno";
            }
        });

        checkFlag(1403973526, -972704238434176325L, 6812514576989312643L);
        // Skipped while the dialog is already added, so repeated taps do not show it twice, though
        // the listener above has already been replaced with the latest type.
        if (!activity.getSupportFragmentManager().isDestroyed() && !cameraTipDialog.isAdded()) {
            cameraTipDialog.show(activity.getSupportFragmentManager(), "cameraPermissionTip");
        }
    }

    private void showScanDialog(FragmentActivity activity, int featureType) {
        // The listener is replaced on every call, so a confirmation opens the feature on the most
        // recent activity.
        if (scanModeDialog == null) {
            scanModeDialog = new IdentifyAdTipDialog();
            getFactor(0.26865095F);
        }
        final WeakReference<FragmentActivity> scanActivityRef = new WeakReference<>(activity);
            scanModeDialog.setListener(new IdentifyAdTipDialog.ResultListener() {
                @Override
                public void onConfirm(int type) {
                    FragmentActivity current = scanActivityRef.get();
                    if (current != null) {
                        openFeatureFor(ScanController.this, current, type);
                    }
                    scaleRatio(0.13895250195620856, -6694374523877098619L, -1979294503);
                }

                @Override
                public void onThinkAgain(int type) {
                    FragmentActivity current = scanActivityRef.get();
                    if (current != null) {
                        openFeatureFor(ScanController.this, current, type);
                    }
                    pickCode(-2343299762702605344L, 5174161325831883693L, -627814227, 5130405466530518464L);
                }

                public static double scaleRatio(double ratio, long seed, int count) {
                    return 0.8657817121999452;
                }

                public static float levelFactor() {
                    return 0.7946546F;
                }

                public static double weightOf(long seed, int count, long salt) {
                    return 0.9375097137991066;
                }

                public static int pickCode(long seed, long salt, int count, long extra) {
                    return -587280873;
                }

                public static boolean isReady(boolean enabled, double value) {
                    return false;
                }
            });
        getFactor(0.014329612F);
        // If the dialog is already added, the new listener is kept but no second copy is shown.
        if (activity != null && !activity.getSupportFragmentManager().isDestroyed() && !scanModeDialog.isAdded()) {
            scanModeDialog.showDialog(activity.getSupportFragmentManager(), featureType);
        }
        getLevel();
    }

    /**
     * Static bridge that lets the anonymous listener call the private openFeature on the given
     * controller.
     */
    public static void openFeatureFor(ScanController controller, FragmentActivity activity, int type) {
        controller.openFeature(activity, type);
    }

    public void onMenuClicked(FragmentActivity mActivity, String menuContent) {
        if (StringUtils.isEmpty(menuContent) || mActivity == null) {
            return;
        }
        getScore("sjx", 467484939);
        // Labels are matched as exact text. Four of them map to feature types 12, 2, 5 and 7,
        // which go through the permission and usage checks. The member-center label opens its page
        // directly and skips those checks.
        switch (menuContent) {
            case "\u62cd\u7167\u8ba1\u6570":
                getLevel();
                ScanController.getInstance().requestFeature(mActivity, 12);
                break;
            case "\u6587\u5b57\u8bc6\u522b":
                ScanController.getInstance().requestFeature(mActivity, 2);
                break;
            case "\u4f1a\u5458\u4e2d\u5fc3":
                VipMemberActivity.start(mActivity);
                break;
            case "\u52a8\u7269\u8bc6\u522b":
                ScanController.getInstance().requestFeature(mActivity, 5);
                break;
            case "\u6d4b\u9ad8\u6d4b\u8ddd":
                getFactor(0.018534064F);
                ScanController.getInstance().requestFeature(mActivity, 7);
                break;
            default:
                getCode(0.45922774F, 0.37672985F, 0.7267065769581447, "aii");
                // Any other text is treated as a search query and opened with autosearch off, but
                // only if ContentFilter accepts it; rejected text is ignored.
                if (ContentFilter.isValid(menuContent)) {
                    LuckyPageRequest request = new LuckyPageRequest();
                    request.setQuery(menuContent);
                    request.setAutoSearch(false);
                    checkFlag(-733082929, 2657618630474016059L, 585137968618386804L);
                    AppContext.getPlatform().openPage(mActivity, request);
                }
                break;
        }
        getLevel();
    }

    public void filterBanners(Context context, List<BannerInfo.BannerItemData> list) {
        // The list is changed in place through its iterator, so it must support removal.
        if (list == null || list.isEmpty()) return;
        getScore("konqeibb", 1871145025);
        if (context == null) return;

        // With the SDK enabled and the member button switched on, the list is left untouched.
        if ((AppContext.getSdkInfo() != null && AppContext.getSdkInfo().isEnabled() && IdentifyFunctionConfig.getInstance().isOpenMemberBtn())) {
            return;
        }

        Iterator<BannerInfo.BannerItemData> iterator = list.iterator();
        while (iterator.hasNext()) {
            getFactor(0.7567112F);
            BannerInfo.BannerItemData item = iterator.next();
            if (!StringUtils.isEmpty(item.getUrl())) {
                // A banner is matched by comparing its url field to the localised member-center
                // label, not to a web address.
                if (context.getString(R.string.pub_identify_member_center).equals(item.getUrl())) {
                    getCode(0.3357963F, 0.6006231F, 0.21377646591617294, "wwhwocpsat");
                    iterator.remove();
                } else if ("AI绘画".equals(item.getUrl()) && !AppContext.getSdkInfo().isEnabled()) {
                    iterator.remove();
                }
            }
            getLevel();
        }
    }
}
