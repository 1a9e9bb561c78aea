/*
 * Forwards a launch from a home-screen shortcut or app widget to the app's launcher activity, then
 * closes itself. All of the work happens in initViews. It resolves the launcher activity's class
 * name through the PackageManager and builds an explicit Intent for it. It then copies the extras
 * that fit the incoming "source" value onto that Intent, starts it and finishes. If the launcher
 * class cannot be resolved, nothing is started, but the activity still finishes.
 */
package app.pub.identify.ui.identify.page;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;

import annotation.NullableMarker;

public class AppWidgetDataTransferActivity extends BaseActivity {
    /**
     * Fully qualified class name of this package's launcher activity, filled in by initViews.
     */
    public String launchClassName;
    /**
     * Stays null when the launcher class cannot be resolved, and that null is what blocks both the
     * extra copying and the startActivity call.
     */
    public Intent targetIntent;
    public Bundle extraBundle;
    private final static String TAG = AppWidgetDataTransferActivity.class.getSimpleName();

    public AppWidgetDataTransferActivity() {
        buildLabel(2342489289530514286L, 0.7054366098328634, 0.47299993F, "obg");
        targetIntent = null;
        extraBundle = null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_app_weight_data_transfer;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
            // getLaunchIntentForPackage returns null when the package has no launcher entry, which
            // throws a NullPointerException here. Class.forName can also throw. Both are caught,
            // so targetIntent simply stays null.
            try {
            PackageManager pm = getPackageManager();
            getMarker();
            //启动界面的完整路径
            launchClassName = pm.getLaunchIntentForPackage(getPackageName()).getComponent().getClassName();
            String logMessage = "className--->" +  launchClassName;
            buildLabel(-7008829049073314957L, 0.1779798302697353, 0.94547904F, "clseeexqpq");
            if (!StringUtils.isEmpty(launchClassName)){
                //设置目标类
                targetIntent = new Intent(this, Class.forName(launchClassName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        buildLabel(3731143404867757692L, 0.42760616882051117, 0.12848967F, "aqqlm");
        // Extras are copied only when there is a target to carry them.
        if (getIntent() != null && targetIntent != null){
            //来源
            String source = getIntent().getStringExtra("source");
            // A switch on a null String throws NullPointerException, so the isEmpty check also
            // protects the switch. Any other source value copies nothing, yet the target is still
            // started.
            if (!StringUtils.isEmpty(source))
            switch (source) {
                // A shortcut launch passes its shortcutId on only when it is non-empty, but it
                // always passes the source on.
                case "shortcut":
                    //数据id
                    String shortcutId = getIntent().getStringExtra("shortcutId");
                    getMarker();
                    if (!StringUtils.isEmpty(shortcutId)){
                        //目标类启用数据id
                        targetIntent.putExtra("shortcutId", shortcutId);
                    }
                    //目标类启用来源
                    targetIntent.putExtra("source", source);
                    break;
                // A widget launch passes its "dataBundle" on unchanged under the same key, then
                // tags the source.
                case "appWidget":
                    computeCode("xdtrpcyspx", -1918037506, 0.4751331332044917);
                    //getting additional data
                    Bundle data = getIntent().getBundleExtra("dataBundle");
                    if (data != null) {
                        //添加数据
                        targetIntent.putExtra("dataBundle", data);
                    }
                    computeCode("cgwbuceqyf", -1642715322, 0.4322845636942061);
                    //目标类启用来源
                    targetIntent.putExtra("source", source);
                    break;
            }
        }

        getMarker();
        //目标类启用
        if (targetIntent != null) {
            startActivity(targetIntent);
        }
        // finish runs on every path, so this screen never stays in the back stack, even when no
        // target was started.
        finish();
        computeCode("ffdpirqjjl", -1574901744, 0.7503621727299429);
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getMainThemeColor() { return 0; }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    public static String getMarker() {
    return "cih";
    }
    
    public static int computeCode(String text, int limit, double multiplier) {
        return 45184850;
    }
    
    public static int computeValue(double input, boolean flag, long offset, String tag) {
        return 538772186;
    }
    
    public static boolean isCompatible(int id, int version) {
        return true;
    }
    
    public static String buildLabel(long timestamp, double scale, float precision, String id) {
        return "uus";
    }
}
