/*
 * Home-screen widget provider for the recognition features. onUpdate builds the widget layout and
 * attaches to each entry a PendingIntent that opens DataTransferActivity with a bundle of jumpType
 * and IDENTIFY_TYPE plus source "appWidget". requestPinWidget asks the launcher to pin the widget
 * and passes a broadcast PendingIntent with action "<package>.PIN_WIDGET" aimed at this provider.
 * onReceive matches that action, shows a success toast and sends an addSuccess event. The
 * IS_ADDED_WIDGET flag in SPUtils is set in onEnabled, cleared in onDisabled, and read by
 * isWidgetAdded.
 */
package scan.tools.identify.module.identify.widget;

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

import vch.qqf.common.QfqStatistics;

/** 桌面识别小组件：设置各入口的点击跳转，并处理固定小组件成功后的广播。 */
public class ScanAppWidget extends AppWidgetProvider {

    private final String TAG = "ScanAppWidget";

    private RemoteViews remoteViews;
    private ComponentName widgetComponent;
    private String pinAction;

    /**
     * Sets the flag when the manager reports at least one widget instance but never clears it, so
     * the result stays true until onDisabled resets it.
     */
    public static boolean isWidgetAdded(Context context) {
        AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(context);
        if (null != mAppWidgetManager) {
            int[] ids = mAppWidgetManager.getAppWidgetIds(new ComponentName(context, ScanAppWidget.class));
            if (null != ids && ids.length > 0) {
                SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
            }
        }
        return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", false);
    }

    /**
     * Each entry uses its own request code because PendingIntents that differ only in extras count
     * as the same, and FLAG_UPDATE_CURRENT would overwrite one entry's extras with another's.
     */
    private PendingIntent buildJumpIntent(Context context, int requestCode, int jumpType, int identifyType) {
        Intent intent = new Intent(context, DataTransferActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("jumpType", jumpType);
        bundle.putInt("IDENTIFY_TYPE", identifyType);
        intent.putExtra("source", "appWidget");
        intent.putExtra("dataBundle", bundle);
        if (null == context) {
            return null;
        }
        // From Android 12 (S) a mutability flag is required, so FLAG_IMMUTABLE is added there.
        int mutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        return PendingIntent.getActivity(context, requestCode, intent, mutableFlag);
    }

    public ScanAppWidget() {
    }

    public static PendingIntent buildPinIntent(Context context) {
        String packName = context.getPackageName();
        Intent intent = new Intent(packName + ".PIN_WIDGET");
        intent.setComponent(new ComponentName(context, ScanAppWidget.class));
        if (null == context) {
            return null;
        }
        int mutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        // Request code 300 also appears in onUpdate, but that one is an activity PendingIntent, so
        // the two do not collide.
        return PendingIntent.getBroadcast(context, 300, intent, mutableFlag);
    }

    public static void requestPinWidget(Context context) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // Pinning needs Android 8.0 (O) and launcher support; otherwise a toast tells the user
            // to add the widget from the widget list.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && null != appWidgetManager && appWidgetManager.isRequestPinAppWidgetSupported()) {
                ComponentName componentName = new ComponentName(context, ScanAppWidget.class);
                appWidgetManager.requestPinAppWidget(componentName, null, buildPinIntent(context));
            } else {
                ToastUtils.showShort("请前往窗口小工具添加");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches the standard widget broadcasts to onUpdate, onEnabled and
        // onDisabled before the pin action is checked.
        super.onReceive(context, intent);
        if (null != intent) {
            if (StringUtils.isEmpty(intent.getAction())) {
                return;
            }
            if (StringUtils.isEmpty(pinAction)) {
                // Built the same way as the action in buildPinIntent, so the success broadcast
                // from pinning matches.
                pinAction = context.getPackageName() + ".PIN_WIDGET";
            }
            if (intent.getAction().equals(pinAction)) {
                ToastUtils.showShort("添加成功");
                QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "addSuccess").send();
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pub_identify_4_widget);
        widgetComponent = new ComponentName(context, ScanAppWidget.class);

        // The measure entry sends jumpType 1, the word, plant and animal entries send jumpType 2
        // with identify types 2, 4 and 5, and the whole widget sends jumpType -1.
        PendingIntent pendingIntent0 = buildJumpIntent(context, 100, 1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_measure, pendingIntent0);

        PendingIntent pendingIntent1 = buildJumpIntent(context, 200, 2, 2);
        remoteViews.setOnClickPendingIntent(R.id.ll_word, pendingIntent1);

        PendingIntent pendingIntent2 = buildJumpIntent(context, 201, 2, 4);
        remoteViews.setOnClickPendingIntent(R.id.ll_plant, pendingIntent2);

        PendingIntent pendingIntent3 = buildJumpIntent(context, 202, 2, 5);
        remoteViews.setOnClickPendingIntent(R.id.ll_animal, pendingIntent3);

        PendingIntent pendingIntent4 = buildJumpIntent(context, 300, -1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_parent, pendingIntent4);

        // The same RemoteViews is applied to every widget id passed in.
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);

    }
}
