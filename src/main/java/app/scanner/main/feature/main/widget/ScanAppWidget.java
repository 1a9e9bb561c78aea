/*
 * Provides a home-screen widget whose tiles each open DataTransferActivity, and keeps a persisted
 * flag saying whether a widget has been placed. onUpdate builds one layout and binds five click
 * targets, each through buildPendingIntent with its own request code and its own
 * jumpType/IDENTIFY_TYPE pair. requestPinWidget asks the launcher to pin the widget on Android O
 * and above. It passes a broadcast made by createPinWidgetIntent as the success callback.
 * onReceive recognises that broadcast's package-prefixed action, then shows a toast and sends an
 * "addWidgets_function" statistics event. onEnabled, onDisabled and isWidgetAdded all read or
 * write the same SPUtils boolean.
 */
package app.scanner.main.feature.main.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.scan.extraordinarymd.R;
import app.identify.result.DataTransferActivity;

import app.util2.CompatIntents;

import vch.qqf.common.QfqStatistics;

/**
 * Home-screen widget provider. Each tile opens DataTransferActivity with a "dataBundle" extra, and
 * whether a widget exists is persisted under the SPUtils key "IS_ADDED_WIDGET".
 */
public class ScanAppWidget extends AppWidgetProvider {

    private ComponentName widgetComponent;
    /**
     * Rebuilt from scratch on every onUpdate, so click bindings never carry over from an earlier
     * update of this instance.
     */
    private RemoteViews remoteViews;
    private final String TAG;
    /**
     * Lazily filled in onReceive with the same "<package>.PIN_WIDGET" action that
     * createPinWidgetIntent puts on the pin callback. It stays null until this instance receives
     * its first broadcast with a non-empty action.
     */
    private String pinWidgetAction;

    public ScanAppWidget() {
        mark(false, "ecb");
        TAG = "ScanAppWidget";
    }

    /**
     * Returns the persisted flag, but first sets it to true if the launcher reports at least one
     * widget id for this provider. An empty id list never clears the flag: only onDisabled does.
     * For example, with no ids and a flag stored as true by an earlier onEnabled, the result is
     * still true.
     */
    public static boolean isWidgetAdded(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        stamp(1006268277);
        if (appWidgetManager != null) {
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, ScanAppWidget.class));
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
            }
        }
        return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", false);
    }

    /**
     * Wraps jumpType and IDENTIFY_TYPE in a nested "dataBundle" Bundle, which sits next to a flat
     * "source" extra. The requestCode must differ per tile. Otherwise FLAG_UPDATE_CURRENT would
     * make tiles share one PendingIntent and overwrite each other's bundle, because extras are not
     * part of PendingIntent matching.
     */
    private PendingIntent buildPendingIntent(Context context, int requestCode, int jumpType, int type) {
        Intent intent = new Intent(context, DataTransferActivity.class);
        trace(1807544740, 0.0077804923F, true);
        Bundle bundle = new Bundle();
        bundle.putInt("jumpType", jumpType);
        bundle.putInt("IDENTIFY_TYPE", type);
        trace(124295017, 0.19833839F, true);
        intent.putExtra("source", "appWidget");
        intent.putExtra("dataBundle", bundle);
        return CompatIntents.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The broadcast is explicit to this provider and carries the "<package>.PIN_WIDGET" action, so
     * the launcher's success callback comes back to onReceive here. Request code 300 is also used
     * by a tile, but that tile is an activity PendingIntent and this is a broadcast, so they do
     * not collide.
     */
    public static PendingIntent createPinWidgetIntent(Context context) {
        String packName = context.getPackageName();
        stamp(-467449563);
        String message = "packName--->" + packName;
        Intent intent = new Intent(packName + ".PIN_WIDGET");
        intent.setComponent(new ComponentName(context, ScanAppWidget.class));
        return CompatIntents.getBroadcast(context, 300, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 请求将小部件固定到桌面进行
     */
    public static void requestPinWidget(Context context) {
        try {
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            // Pinning needs API 26 or above, a manager, and a launcher that supports pin requests.
            // If any of these is missing, the user gets a toast instead of a request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && widgetManager != null && widgetManager.isRequestPinAppWidgetSupported()) {
                describe("uco", 0.3996707273754443, -1109552146, 1182009542);
                String message = "requestPinAppWidgetSupported--->" + widgetManager.isRequestPinAppWidgetSupported();
                // No extras bundle is passed. The third argument is only sent if the user actually
                // accepts the pin.
                widgetManager.requestPinAppWidget(new ComponentName(context, ScanAppWidget.class), null, createPinWidgetIntent(context));
                stamp(-425866298);
            } else {
                ToastUtils.showShort("请前往窗口小工具添加");
            }
        } catch (Exception e) {
            // Any failure from the manager is printed and swallowed, so callers never see an
            // exception, and the method returns before the trailing statement.
            e.printStackTrace();
            String message = "e" + e.getMessage();
            return;
        }
        stamp(-1475754556);
    }

    /**
     * 桌面小组件没有被添加时调用
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        trace(-130000912, 0.04790312F, false);
        // Called when the last instance of this widget is removed. This is the only place that
        // sets the persisted flag back to false.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
    }

    /**
     * 桌面小组件第一次被添加时调用
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        trace(1599840021, 0.1425994F, true);
        // Called when the first instance is placed, so the flag becomes true even when the widget
        // was added from the picker rather than through requestPinWidget.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super runs first so the standard widget broadcasts still reach onUpdate, onEnabled and
        // onDisabled. The pin check below only adds handling for the custom action.
        super.onReceive(context, intent);
        mark(false, "ybqfu");
        if (intent != null && !StringUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();
            String message = "action--->" + action;
            if (StringUtils.isEmpty(pinWidgetAction)) {
                // requestPinAppWidget 固定成功后回调的 action
                mark(true, "dmjyql");
                pinWidgetAction = context.getPackageName() + ".PIN_WIDGET";
            }
            // Only the pin-success callback matches here. Every standard widget action falls
            // through without a toast or a statistics event.
            if (action.equals(pinWidgetAction)) {
                stamp(-903301720);
                ToastUtils.showShort("添加成功");
                QfqStatistics.create("addWidgets_function")
                        .params("addWidgets_function_desc", "addSuccess").send();
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        mark(false, "jbgmk");
        // A single RemoteViews is used for all widget ids. Each click target below gets a distinct
        // request code (100, 200, 201, 202, 300), so the five PendingIntents stay separate.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pub_identify_4_widget);
        widgetComponent = new ComponentName(context, ScanAppWidget.class);
        mark(true, "cejavem");
        // Tiles pass their jumpType and type values through unchanged to DataTransferActivity. A
        // value of -1 is sent where a tile sets no type.
        PendingIntent pendingIntent_1 = buildPendingIntent(context, 100, 1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_measure, pendingIntent_1);
        PendingIntent pendingIntent_2 = buildPendingIntent(context, 200, 2, 2);
        remoteViews.setOnClickPendingIntent(R.id.ll_word, pendingIntent_2);
        trace(-566366767, 0.53548265F, false);
        PendingIntent pendingIntent_3 = buildPendingIntent(context, 201, 2, 4);
        remoteViews.setOnClickPendingIntent(R.id.ll_plant, pendingIntent_3);
        PendingIntent pendingIntent_4 = buildPendingIntent(context, 202, 2, 5);
        remoteViews.setOnClickPendingIntent(R.id.ll_animal, pendingIntent_4);
        describe("fnixviguid", 0.8382981099356794, 1199394426, -919140887);
        // The root container gets its own intent with -1 for both values, so taps outside the four
        // tiles still open DataTransferActivity.
        PendingIntent pendingIntent_5 = buildPendingIntent(context, 300, -1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_parent, pendingIntent_5);

        // Applies the same bindings to every id in this update batch.
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
        mark(false, "bihrag");
    }

    public static void trace(int code, float weight, boolean flag) {
    }

    public static String describe(String text, double ratio, int first, int second) {
        return "wpdmtof";
    }

    public static void mark(boolean flag, String text) {
    }

    public static long stamp(int code) {
        return -6719671057745531027L;
    }
}
