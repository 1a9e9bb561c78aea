/*
 * Runs the app's main tabbed screen and the steps chained off its startup. setupTabs may start a
 * background SDK service when the remote config flag is "1". The startup task runs a splash launch
 * whose callback enables URL routing. runStartup queues a member page and a widget tip while the
 * home tab is ready. Launch intents from the home-screen widget are stored in the application
 * object and routed to the height, OCR or camera screens once the pager is ready. A red dot on the
 * chat tab follows REFRESH_RED_DOT events and is hidden for 20 seconds when that tab is opened.
 * onDestroy undoes the service, event-bus and timer work.
 */
package app.scanner.feature.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scan.extraordinarymd.R;
import com.tencent.mmkv.MMKV;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import appshell.core.pub.module.main.MainBaseActivity;
import app.identify.result.IdentifyCameraActivity2;
import app.core.identify.ui.identify.result.member.VipMemberActivity;
import app.measure.height.MeasureHeightActivity;
import app.album.select.OcrCaptureActivity;
import app.core.feature.splash.SplashAdController;

import app.module.core.main.service.SdkService;
import app.scanner.feature.application.MainApplication;
import ad.feed.view.TabLayout2;
import app.init.BaseApplication;

import app.identify.IdentifyManager;
import app.identify.VipStatusManager;
import app.identify.IdentifyFunctionConfig;
import app.identify.WidgetTipHelper;

import app.user.ApiUrls;

import eventbus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

import monitor.AdParams;
import monitor.FileUtils2;

import app.constants.AppConstants;

import sdk.api.AppContext;

import app.launch2.ServiceLocator;
import app.launch2.AdHelper;

import report.AdLoader2;

import event.EventMessage;

import app.init.model.CheckinInfo;

import router.UrlRouter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;

public class MainActivity extends MainBaseActivity {
    private static final String TAG2 = MainActivity.class.getSimpleName();
    /**
     * Created lazily by the first hide in toggleDotTimer, then reused for every later re-show task
     * until onDestroy cancels it.
     */
    private Timer timer;
    private TimerTask delayTask;
    /**
     * Set only in setupTabs; onResume will not restart the service before this is true.
     */
    private boolean started = false;
    /**
     * True only when the remote config value "mg" is exactly "1".
     */
    private boolean mgEnabled = false;
    /**
     * -1 means the chat tab has not been found yet; refreshChatDot fills it in and it stays fixed
     * once found.
     */
    private int chatTabIndex = -1;
    /**
     * True while a 20-second re-show task is pending, so repeated hides do not stack more tasks.
     */
    private boolean dotScheduled = false;
    /**
     * Built in the constructor and handed to FileUtils2 each time startMgService runs.
     */
    private AdParams mgListener;

    public MainActivity() {
        // Turns the service's lifecycle callbacks into statistics events, "mg_cre" and "mg_des"
        // with the time under "l", and turns info strings into a report.
        this.mgListener = new AdParams() {
            @Override
            public void onCreated(long time) {
                QfqStatistics.create("mg_cre").params("l", time).send();
            }

            @Override
            public void onDestroyed(long time) {
                QfqStatistics.create("mg_des").params("l", time).send();
            }

            @Override
            public void onInfo(String info) {
                JSONObject event = new JSONObject();
                String nowString = TimeUtils.getNowString();
                // A JSONException is only printed, so the report below is still sent with whatever
                // fields were put before the failure.
                try {
                    event.put("d_id", AdHelper.getDeviceId());
                    event.put("time", nowString);
                    event.put("res", info);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sends an object such as {"d_id": id, "time": now, "res": info} under the
                // category "events" with the name "mg_info".
                new AdLoader2().report("events", "mg_info", event);
            }
        };
    }

    /**
     * Registers the listener before starting SdkService. A failure to start is caught and printed
     * so the activity keeps running, and the listener stays registered either way.
     */
    private void startMgService() {
        FileUtils2.getInstance().addListener(this.mgListener);
        try {
            startService(new Intent(getApplicationContext(), SdkService.class));
        } catch (Exception e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("e---->");
            stringBuilder.append(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Finds the chat tab by its web URL only while the index is still -1; if no tab matches,
     * nothing changes and the next call tries again. true maps to View.VISIBLE and false to
     * View.GONE.
     */
    private void refreshChatDot(boolean visible) {
        if (pagerLayout != null && pagerLayout.getBottomTabView() != null) {
            if (this.chatTabIndex == -1) {
                this.chatTabIndex = pagerLayout.findPositionByUrl(ApiUrls.getWebUrl() + "luckygroup/chat/list2");
            }
            if (this.chatTabIndex != -1) {
                pagerLayout.getBottomTabView().setDotState(this.chatTabIndex, visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void onPermissionsGranted() {
        scheduleNext();
    }

    private boolean isHomeTabReady() {
        if (this.pagerLayout == null) {
            return false;
        }
        boolean ready = false;
        // The home tab counts as ready only when the "QFQ_INDEX" module sits at position 0 and an
        // account exists and is logged in; a null account counts as logged out.
        int indexOfModule = this.pagerLayout.indexOfModule("QFQ_INDEX");
        boolean isLoggedIn = AppContext.getAccount() != null ? AppContext.getAccount().isLoggedIn() : false;
        if (indexOfModule == 0 && isLoggedIn) {
            ready = true;
        }
        return ready;
    }

    private void registerEventListener() {
        // The launch callback leads into onMessageReady, which continues the startup chain.
        SplashAdController.getInstance().launch(this, checkinInfo -> onMessageReady(checkinInfo));
    }

    /**
     * false hides the dot and, unless a task is already pending, schedules it to show again after
     * 20000 ms. true shows the dot, cancels any pending task and clears the flag. Example: the tab
     * is opened at t=0 and the dot hides; a false event at t=5 s schedules nothing new; at t=20 s
     * the dot comes back.
     */
    private void toggleDotTimer(boolean visible) {
        refreshChatDot(visible);
        if (!visible) {
            if (!this.dotScheduled) {
                this.dotScheduled = true;
                if (this.timer == null) {
                    this.timer = new Timer();
                }
                // Shows the chat dot again after 20 seconds
                this.delayTask = new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the Timer's own thread, so the view change is posted
                        // to the UI thread.
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MainActivity.this.dotScheduled = false;
                                MainActivity.this.refreshChatDot(true);
                                try {
                                    MainActivity.this.delayTask.cancel();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                };
                // One-shot schedule; the method returns here so dotScheduled stays true until the
                // task runs.
                this.timer.schedule(this.delayTask, 20000);
                return;
            } else {
                return;
            }
        } else if (this.delayTask != null) {
            this.delayTask.cancel();
        }
        // Reached only on the visible path, after any pending task was cancelled.
        this.dotScheduled = false;
    }

    private boolean isMemberReady() {
        // VIP users never get the member page; this path also sets AppConstants.debugEnabled.
        // Other users get it only when the config reports the membership page.
        if (VipStatusManager.getInstance().isVipNow()) {
            AppConstants.debugEnabled = true;
            return false;
        }
        return IdentifyFunctionConfig.getInstance().isMembershipPage();
    }

    private void onMessageReady(CheckinInfo checkinInfo) {
        // Routing is switched on only after the splash launch has called back, and then the next
        // queued startup step runs.
        UrlRouter.getInstance().setEnabled(true);
        scheduleNext();
    }

    /**
     * Synchronized because both onCreate and onPageReady call it. The intent stored in
     * MainApplication is cleared at the end whether or not it was acted on, so a second call does
     * nothing.
     */
    private synchronized void handleWidgetIntent() {
        if (BaseApplication.instance instanceof MainApplication) {
            if (((MainApplication) BaseApplication.instance).getLaunchIntent() != null) {
                Intent launchIntent = ((MainApplication) BaseApplication.instance).getLaunchIntent();
                if (launchIntent != null) {
                    String source = launchIntent.getStringExtra("source");
                    if (!StringUtils.isEmpty(source)) {
                        // Only intents coming from the home screen widget are handled here
                        boolean notFromWidget = true;
                        // The intent is handled only when the source extra equals "appWidget"; any
                        // other source leaves notFromWidget true and is skipped.
                        if ("appWidget".hashCode() == 1603789765) {
                            if (source.equals("appWidget")) {
                                notFromWidget = false;
                            }
                        }
                        // A widget intent is used only when it carries "dataBundle"; without one
                        // nothing opens.
                        if (!notFromWidget) {
                            Bundle dataBundle = launchIntent.getBundleExtra("dataBundle");
                            if (dataBundle != null) {
                                int jumpType = dataBundle.getInt("jumpType", -1);
                                int identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                                // When neither key is in the bundle, the tap only opened the app,
                                // and that is logged as a widget statistic.
                                if (jumpType == -1 && identifyType == -1) {
                                    QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", "进入首页").send();
                                }
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append("jumpType--->");
                                stringBuilder.append(jumpType);
                                stringBuilder = new StringBuilder();
                                stringBuilder.append("identifyType--->");
                                stringBuilder.append(identifyType);
                                // Every widget target needs the camera, so without the permission
                                // a toast is shown and nothing opens.
                                if (PermissionUtils.isGranted("CAMERA")) {
                                    // jumpType 1 opens height measurement. jumpType 2 with
                                    // IDENTIFY_TYPE 2 opens OCR, and any other IDENTIFY_TYPE opens
                                    // the identify camera with the bundle passed on. Other
                                    // jumpType values do nothing.
                                    if (jumpType == 1) {
                                        Intent intent = new Intent(this, MeasureHeightActivity.class);
                                        intent.putExtra("source", source);
                                        startActivity(intent);
                                    } else if (jumpType != 2) {
                                    } else {
                                        if (identifyType == 2) {
                                            OcrCaptureActivity.startFromWidget(this);
                                        } else {
                                            Intent cameraIntent = new Intent(this, IdentifyCameraActivity2.class);
                                            cameraIntent.putExtra("dataBundle", dataBundle);
                                            cameraIntent.putExtra("source", source);
                                            startActivity(cameraIntent);
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_not_camera_permission_tip));
                                }
                            }
                        }
                    }
                }
                ((MainApplication) BaseApplication.instance).handleIntent(null);
            }
        }
    }

    private void showMemberPageOnce() {
        // Records the "IS_SHOW_VCH_MEMBER_PAGE" flag in MMKV only when the config does not already
        // report the membership page, then opens the page and moves to the next startup step.
        if (!IdentifyFunctionConfig.getInstance().isMembershipPage()) {
            MMKV.defaultMMKV().encode("IS_SHOW_VCH_MEMBER_PAGE", true);
        }
        VipMemberActivity.start(this);
        scheduleNext();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // The launch intent is stored before super.onCreate. It is handled at once only if an
        // earlier page has already become ready; otherwise onPageReady handles it.
        if (getIntent() != null && !StringUtils.isEmpty(getIntent().getStringExtra("source")) && (BaseApplication.instance instanceof MainApplication)) {
            ((MainApplication) BaseApplication.instance).handleIntent(getIntent());
            if (((MainApplication) BaseApplication.instance).launched) {
                handleWidgetIntent();
            }
        }
        super.onCreate(bundle);
        // The guard keeps a second registration from happening for the same instance.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each teardown step is wrapped on its own, so a failure while stopping the service still
        // lets the splash release and the unsubscription run.
        try {
            if (ServiceUtils.isServiceRunning(SdkService.class)) {
                stopService(new Intent(getApplicationContext(), SdkService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SplashAdController.getInstance().release();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
        // Cancelling the timer drops any pending dot re-show, so it cannot touch a destroyed
        // activity.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer.purge();
        }
        if (this.delayTask != null) {
            this.delayTask.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessageEvent(EventMessage eventMessage) {
        // Only "REFRESH_RED_DOT" events with Boolean data count. They are ignored until
        // refreshChatDot has found the chat tab.
        if (eventMessage != null && !StringUtils.isEmpty(eventMessage.type) && eventMessage.type.equals("REFRESH_RED_DOT") && (eventMessage.data instanceof Boolean)) {
            boolean booleanValue = ((Boolean) eventMessage.data).booleanValue();
            if (this.chatTabIndex != -1) {
                toggleDotTimer(booleanValue);
            }
        }
    }

    @Override
    public void onResume() {
        // Restarts the SDK service if it stopped while the activity was in the background, but
        // only after setupTabs has run with the flag on.
        if (this.started && this.mgEnabled && !ServiceUtils.isServiceRunning(SdkService.class)) {
            startMgService();
        }
        super.onResume();
    }

    @Override
    public void runStartup() {
        // The member page is queued before the base startup runs and the widget tip after it; both
        // need the home tab to be ready.
        if (isHomeTabReady() && isMemberReady()) {
            AppConstants.debugEnabled = true;
            postTask(new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.showMemberPageOnce();
                }
            });
        }
        super.runStartup();
        if (isHomeTabReady()) {
            AppConstants.initialized = true;
            postTask(new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.showPopupDialog();
                }
            });
        }
    }

    private void showPopupDialog() {
        // When the tip's callback fires, the startup chain moves on through scheduleNext.
        WidgetTipHelper.getInstance().showTip(this, getSupportFragmentManager(), () -> onPermissionsGranted());
    }

    @Override
    public void onPageReady(int i) {
        super.onPageReady(i);
        // Marks the app as launched so that a later onCreate handles widget intents directly.
        if (BaseApplication.instance instanceof MainApplication) {
            ((MainApplication) BaseApplication.instance).launched = true;
        }
        handleWidgetIntent();
        if (this.pagerLayout != null) {
            // Indices are read once when the page becomes ready; a value of -1 means the module is
            // absent and its branch never fires.
            final int indexOfModule = this.pagerLayout.indexOfModule("QFQ_IDENTIFY");
            final int indexOfModule2 = this.pagerLayout.indexOfModule("QFQ_AI");
            this.pagerLayout.setOnTabSelectedListener(new TabLayout2.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int position) {
                    // Opening the identify tab signals first use and opening the AI tab signals
                    // ready, each through IdentifyManager's LiveData. Every selection logs the
                    // module's name and title joined by "+".
                    if (indexOfModule != -1 && indexOfModule == position) {
                        IdentifyManager.getInstance().firstUseLiveData.setValue(Boolean.TRUE);
                    } else if (indexOfModule2 != -1 && indexOfModule2 == position) {
                        IdentifyManager.getInstance().readyLiveData.setValue(Boolean.TRUE);
                    }
                    IQfqModule moduleAt = MainActivity.this.pagerLayout.getModuleAt(position);
                    if (!(moduleAt == null || moduleAt.getConfig() == null)) {
                        QfqStatistics.create("navigationBar_function").params("navigationBar_function_desc", moduleAt.getConfig().getName() + "+" + moduleAt.getConfig().getTitle()).send();
                    }
                    // Opening the chat tab hides its dot for 20 seconds through toggleDotTimer.
                    if (position != -1 && MainActivity.this.chatTabIndex != -1 && position == MainActivity.this.chatTabIndex) {
                        MainActivity.this.toggleDotTimer(false);
                    }
                }
            });
        }
    }

    @Override
    public void onShown() {
        super.onShown();
        // Each time the screen is shown, the chat dot is shown again; the lookup in refreshChatDot
        // also finds the tab index if it is still unknown.
        refreshChatDot(true);
    }

    @Override
    public void setupTabs() {
        // Starts the cold splash and gives IdentifyManager this activity before the SDK flag is
        // read.
        SplashAdController.getInstance().startColdSplash(this);
        IdentifyManager.getInstance().setActivity(this);
        this.started = true;
        if (ServiceLocator.getDefaultService().getConfig() != null) {
            String mg = ServiceLocator.getDefaultService().getConfig().getMg();
            if (!StringUtils.isEmpty(mg) && "1".equals(mg)) {
                this.mgEnabled = true;
            }
        }
        if (this.mgEnabled) {
            startMgService();
        }
    }

    @Override
    public void initViews() {
    }

    @Override
    public Runnable takeStartupTask() {
        // The returned task runs the splash launch, whose callback enables routing and continues
        // the startup chain.
        return new Runnable() {
            @Override
            public void run() {
                MainActivity.this.registerEventListener();
            }
        };
    }

    @Override
    public void onPostStartup() {
    }
}
