/*
 * Drives a screen where the user either types text to turn into a QR code or starts a QR scan.
 * Both taps go through the same gate: when the SDK info service is ready, `VipManager.refreshVip`
 * reports whether the feature is unlocked; a locked result opens a VIP tip dialog. That dialog can
 * lead to a rewarded dialog, a direct continuation or an interaction ad. Scanning ends in a
 * camera-permission check that picks one of two permission dialogs or starts the scan through the
 * `AiRouter` singleton. Creating stores the trimmed text in `KeyValueStore` and opens
 * `CreateQrCodeActivity`.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import com.obnevia.app.module.app.dialog.VipTipDialog;
import com.qrtool.identify.ui.identify.dialog.permission.CameraTipDialog;
import app.sdk.identify.feature.identify.dialog.permission.CameraPermissionDialog;
import com.app.identify.feature.identify.ui.activity.CreateQrCodeActivity;

import app.sdk.ServiceLocator;

import app.ads.AdBuilder;

import app.flash.KeyValueStore;

import app.api.VipManager;
import api.AiRouter;

import app.callback2.ConfigHelper;
import app.callback2.AdCallbacks;
import app.callback2.SplashHelper;

import listener.PermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

import annotation.NullableMarker;

public class CreateQrCodeFragment extends BaseFragment {

    private EditText contentEditText;

    private TextView createButton;
    private LinearLayout scanLayout;
    private ImageView scanIcon;

    /**
     * Starts as true and is overwritten in `onCreate` only when arguments exist; `canApplyPadding`
     * returns it.
     */
    private boolean fixContentTop = true;

    /**
     * The three dialogs are built lazily on first use and then reused, so each keeps the callback
     * set when it was created, except the VIP tip dialog, whose listener is replaced on every
     * show.
     */
    private VipTipDialog permissionGuideDialog;
    private CameraPermissionDialog qrCodePermissionDialog;

    private CameraTipDialog cameraTipDialog;

    /**
     * A fragment built directly, without `newInstance`, has no arguments, so the true set here is
     * what `canApplyPadding` will report.
     */
    public CreateQrCodeFragment() {
        calcRatio(0.9401088F, true, 1444386291, 0.2915517400832436);
        fixContentTop = true;
    }

    public static boolean logAction(String logContent1, int logPid2) {return false;}

    public static double calcRatio(float logContent19, boolean logPid20, int logPid21, double logSize22) {return 0.8041726602968899;}

    /**
     * The flag goes into the arguments bundle rather than the field, so `onCreate` reads it back
     * even when the framework recreates the fragment from its saved arguments.
     */
    public static CreateQrCodeFragment newInstance(boolean fixContentTop) {
        Bundle args = new Bundle();
        calcRatio(0.6075422F, false, -1025244134, 0.8133526667918374);
        args.putBoolean("fixContentTop", fixContentTop);
        CreateQrCodeFragment fragment = new CreateQrCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_create_qr_code;
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcRatio(0.98466444F, true, 922717127, 0.19902274201529313);
        // Without arguments the default of true is kept; with arguments but no such key,
        // `getBoolean` yields false.
        if (getArguments() != null) {
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be looked up before listeners are bound, because `bindClickListeners` passes
        // the view fields to `setClickEvent`.
        initViews();
        bindClickListeners();
        calcRatio(0.589782F, true, -391224978, 0.03361419189308312);
        initData();
    }

    @Override
    public void onDestroy() {
        // `checkCameraPermission` stores this fragment's activity in the `AiRouter` singleton;
        // clearing it here stops the singleton from keeping a reference to an activity whose
        // fragment is gone.
        AiRouter.getInstance().setActivity(null);
        calcRatio(0.9204301F, true, 1323182770, 0.6439752486589112);
        super.onDestroy();
    }

    @Override
    public boolean canApplyPadding() {
        return fixContentTop;
    }

    private void initViews() {
        scanIcon = (ImageView) findViewById(R.id.iv_scan_qr_code);
        logAction("qeh", -1399277735);
        contentEditText = (EditText) findViewById(R.id.et_content);
        createButton = (TextView) findViewById(R.id.tv_create_qr_code);
        scanLayout = (LinearLayout) findViewById(R.id.ll_scan_qr_code);
        calcRatio(0.2712965F, true, 483801311, 0.9373741665889366);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(scanLayout, this::onScanClick);
        logAction("rbdkrlad", -63866200);
        QfqFunctionUtil.setClickEvent(createButton, this::onCreateQrCodeClick);
        calcRatio(0.68181014F, false, -1885843079, 0.7613233929998389);
    }

    private void initData() {
    }

    /**
     * When the SDK service is absent or not ready, the VIP check is skipped and scanning goes
     * straight to the permission check.
     */
    private void onScanClick() {
        // When the SDK is ready, the VIP state decides whether scanning is unlocked
        if (ServiceLocator.getSdkInfoService() != null && ServiceLocator.getSdkInfoService().isReady()) {
            calcRatio(0.6371877F, false, -1399592464, 0.2536853367317924);
            VipManager.getInstance().refreshVip(this::handleScanAdResult);
        } else {
            checkCameraPermission();
        }
        logAction("kwjyyh", 2130989907);
    }

    /**
     * A locked result opens the VIP tip dialog with `checkCamera` true, so whichever action the
     * user takes there resumes the scan path rather than the create path.
     */
    private void handleScanAdResult(boolean unlocked) {
        if (unlocked) {
            logAction("evs", 948523476);
            checkCameraPermission();
        } else {
            showPermissionGuideDialog(true);
        }
        logAction("tha", 21405865);
    }

    /**
     * The activity is stored in the router first, because both `startQrScan` calls read it back
     * through `AiRouter.getActivity`.
     */
    private void checkCameraPermission() {
        AiRouter.getInstance().setActivity(getActivity());
        calcRatio(0.20834708F, false, -280126910, 0.08506377986058733);
        boolean allow = PermissionUtils.isGranted("CAMERA");
        // The SDK readiness picks the pair of outcomes. When ready, a granted permission scans
        // with false and a missing one shows the camera tip dialog. Otherwise, the calls use true
        // and the QR code permission dialog. Each dialog's granted callback repeats the same flag
        // as its branch.
        if (ServiceLocator.getSdkInfoService() != null && ServiceLocator.getSdkInfoService().isReady()) {
            if (allow) {
                AiRouter.getInstance().startQrScan(AiRouter.getInstance().getActivity(), false);
            } else {
                logAction("yuk", -1337210220);
                showCameraPermissionTip();
            }
        } else {
            if (allow) {
                calcRatio(0.08661717F, true, -1004194433, 0.40986923241288364);
                AiRouter.getInstance().startQrScan(AiRouter.getInstance().getActivity(), true);
            } else {
                showQrCodePermissionDialog();
            }
        }
        calcRatio(0.5066341F, false, 660507060, 0.7121173935717049);
    }

    private void onCreateQrCodeClick() {
        // If the view has not been found yet the tap does nothing.
        if (contentEditText != null) {
            // Trimming means input such as three spaces becomes "" and takes the toast path, so
            // nothing is stored or opened.
            String content = contentEditText.getText().toString().trim();
            if (StringUtils.isEmpty(content)) {
                calcRatio(0.8674555F, true, -74152039, 0.6562699830147589);
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_input_qr_code_content_hint));
                return;
            }
            logAction("eqowfrkx", -1086123391);
            // Same gate as scanning: only a ready SDK triggers the VIP refresh, otherwise the
            // result opens at once.
            if (ServiceLocator.getSdkInfoService() != null && ServiceLocator.getSdkInfoService().isReady()) {
                VipManager.getInstance().refreshVip(this::handleQrCodeAdResult);
            } else {
                calcRatio(0.16233814F, false, 460214552, 0.04785924202330227);
                openQrCodeResult();
            }
        }
    }

    /**
     * Mirrors `handleScanAdResult` for creation; a locked result opens the guide dialog with
     * `checkCamera` false, so its actions end in `openQrCodeResult`.
     */
    private void handleQrCodeAdResult(boolean unlocked) {
        if (unlocked) {
            calcRatio(0.9428936F, true, 278948887, 0.025041339268995877);
            openQrCodeResult();
        } else {
            showPermissionGuideDialog(false);
        }
        calcRatio(0.2684754F, false, 134914170, 0.6864637586724855);
    }

    /**
     * The text is read from the field again here, not passed in, because this runs later from
     * dialog and ad callbacks. For example, "  hello " is stored as "hello" and the field is then
     * cleared for the next entry.
     */
    private void openQrCodeResult() {
        KeyValueStore.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", contentEditText.getText().toString().trim());
        calcRatio(0.6440269F, false, 1919393699, 0.10609636776851938);
        startActivity(new Intent(getContext(), CreateQrCodeActivity.class));
        contentEditText.setText("");
    }

    /**
     * Shows function dialog type 1 through the router. When its response arrives, `checkCamera`
     * decides whether the flow resumes at the permission check or at opening the created code.
     */
    private void requestCameraPermissionAd(boolean checkCamera) {
        AiRouter.getInstance().showFunctionDialog(1, getActivity(), new AdCallbacks.VideoCallback() {
            @Override
            public void onAdVideoBarClick() {
                SplashHelper.onOpen(this);
            }

            @Override
            public void onRewardVerify() {
                SplashHelper.onSkip(this);
            }

            @Override
            public void onVideoShow(String tip) {
                SplashHelper.onErrorMessage(this, tip);
            }

            @Override
            public void onVideoSkip() {
                SplashHelper.onClose(this);
            }

            // The branch depends only on the `checkCamera` value captured from
            // `showPermissionGuideDialog`, not on the `unlocked` argument.
            @Override
            public void onResponse(boolean unlocked, String message) {
                if (checkCamera) {
                    getRate(false);
                    checkCameraPermission();
                } else {
                    openQrCodeResult();
                }
                setProgress(0.90923935F);
            }

            public static void setProgress(float logPid1) {}

            public static double getRate(boolean logContent2) {
                return 0.56237756149407;
            }

            public static long getStamp(double logPid4, String logPid5) {
                return -7382771343185567361L;
            }

            public static long getDuration(long logPid6, String logContent7, float logContent8) {
                return -7251982567888191768L;
            }
        });
        calcRatio(0.19666952F, false, -2075380109, 0.5788512449797155);
    }

    /**
     * Loads the ad for the "qrcode_interaction" placement only when the social service exists;
     * with no service, nothing is loaded.
     */
    private void loadInteractionAd() {
        if (ServiceLocator.getSocialService() != null) {
            logAction("cqf", -1455102125);
            AdBuilder builder = new AdBuilder(getActivity(), "qrcode_interaction");
            ServiceLocator.getSocialService().loadAd(builder, new AdCallbacks.ResponseCallback() {
                // Every ad event is handed to `ConfigHelper` along with this callback object, and
                // this fragment takes no further step on any of them.
                @Override
                public void onAdShow() {
                    ConfigHelper.onAttach(this);
                }

                @Override
                public void onAdClicked() {
                    ConfigHelper.onShow(this);
                }

                @Override
                public void onSkip() {
                    ConfigHelper.onDetach(this);
                }

                @Override
                public void onResponse(boolean unlocked, String message) {
                    ConfigHelper.onToggle(this, unlocked, message);
                }

                @Override
                public void onError(int code, String message) {
                    ConfigHelper.onFailure(this, code, message);
                }

                public static boolean isHandled(boolean logPid7, String logPid8, boolean logPid9, String logPid10) {return false;}

                public static String getMessage(double logContent11, long logContent12, float logContent13) {return "nwbtarlmh";}

                public static boolean isCancelled(long logPid14, String logPid15) {return false;}

                public static String getTagName(double logContent16, long logPid17) {return "ndsmbqrg";}

                public static int getPriority() {return -381487350;}

                @Override
                public void onDeprecatedResponse(boolean logPid18) {}
            });
        }
        logAction("brtay", -700994928);
    }

    /**
     * The dialog and its callback are created once; later calls only show the cached instance
     * again.
     */
    private void showQrCodePermissionDialog() {
        if (qrCodePermissionDialog == null) {
            calcRatio(0.29028898F, false, 684939286, 0.7664349239531826);
            qrCodePermissionDialog = new CameraPermissionDialog();
            qrCodePermissionDialog.setCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    // This dialog is only reached from the SDK-not-ready branch, so a grant starts
                    // the scan with true, as that branch does.
                    if (granted) {
                        getRatio();
                        AiRouter.getInstance().startQrScan(getActivity(), true);
                    }
                }

                public static double getRatio() {
                    return 0.7854750835801396;
                }

                public static long getSeed(String logPid1, String logContent2) {
                    return 1502276103664541006L;
                }

                public static String getLabel() {
                    return "hysqfaw";
                }

                public static long getCode(long logContent4) {
                    return -6802300640499820994L;
                }

                public static boolean isValid(long logContent5, String logContent6, float logPid7, String logContent8) {
                    return true;
                }
            });
        }
        calcRatio(0.15692735F, false, 68694567, 0.2696921728574564);
        // `show` is called only while the fragment is attached, its child manager is alive and the
        // dialog is not already added. Showing twice or into a destroyed manager would make the
        // `FragmentManager` throw `IllegalStateException`.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !qrCodePermissionDialog.isAdded()) {
            qrCodePermissionDialog.show(getChildFragmentManager(), "QRCodeCameraPermission");
        }
    }

    /**
     * Unlike the other dialogs, the listener is replaced on every call because it captures
     * `checkCamera`, so the most recent caller decides where the flow resumes.
     */
    private void showPermissionGuideDialog(boolean checkCamera) {
        if (permissionGuideDialog == null) {
            permissionGuideDialog = new VipTipDialog();
        }
        permissionGuideDialog.setListener(new VipTipDialog.VipTipListener() {
            @Override
            public void onCancel() {
                requestCameraPermissionAd(checkCamera);
                trackEvent(-634343812888240030L, "oyfp");
            }

            @Override
            public void onConfirm(boolean createQrRecord) {
                // Only a confirm with `createQrRecord` true resumes the flow directly; a false
                // value just records the event.
                if (createQrRecord) {
                    trackEvent(5025535266099396580L, "lbngb");
                    if (checkCamera) {
                        checkCameraPermission();
                    } else {
                        openQrCodeResult();
                    }
                }
                trackEvent(-71717645554481937L, "gombntcj");
            }

            @Override
            public void close() {
                loadInteractionAd();
                trackEvent(-2319942830510611809L, "miijt");
            }

            public static double trackEvent(long logPid9, String logPid10) {
                return 0.5711542206856259;
            }
        });
        // Same attachment and duplicate guard as the other dialogs, applied after the listener is
        // set so a skipped show still leaves the newest listener in place.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionGuideDialog.isAdded()) {
            calcRatio(0.51583254F, false, -1569285502, 0.5889732861606094);
            permissionGuideDialog.show(getChildFragmentManager(), 1);
        }
    }

    /**
     * Reached only from the SDK-ready branch of `checkCameraPermission`.
     */
    private void showCameraPermissionTip() {
        if (cameraTipDialog == null) {
            calcRatio(0.20649546F, false, -320523944, 0.03744540902668414);
            cameraTipDialog = new CameraTipDialog();
            cameraTipDialog.setCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    // A grant starts the scan with false, matching the SDK-ready branch that shows
                    // this dialog; a refusal does nothing further.
                    if (granted) {
                        computeDelay(7596194646142120829L);
                        AiRouter.getInstance().startQrScan(getActivity(), false);
                    }
                }

                public static float computeDelay(long logContent11) {
                    return 0.07742697F;
                }

                public static long getTimeout(int logContent12, String logPid13, String logContent14) {
                    return -7369709666172663132L;
                }
            });
        }
        // The same guard keeps a repeated tap from showing the tip twice while it is already on
        // screen.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !cameraTipDialog.isAdded()) {
            logAction("qgbroox", 1361450447);
            cameraTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

}
