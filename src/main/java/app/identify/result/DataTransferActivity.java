/*
 * Finds this app's launcher activity through the PackageManager and builds an explicit intent to
 * it. If the incoming intent has a "source" extra, the launch intent gets that value plus either a
 * shortcut id or a data bundle. It then starts the launcher activity and closes itself in the same
 * initData call, so this screen only passes calls through.
 */
package app.identify.result;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.core.common.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;

import annotations.NullableMarker;

public class DataTransferActivity extends BaseActivity {

    private static final String TAG = DataTransferActivity.class.getSimpleName();

    public String className;
    public Intent launchIntent = null;
    public Bundle extras = null;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_app_weight_data_transfer;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        try {
            PackageManager packageMgr = getPackageManager();
            // Reads the class of the launcher activity declared for this package. If the package
            // has no launch intent, the chained calls throw, the catch below prints the error, and
            // launchIntent stays null.
            className = packageMgr.getLaunchIntentForPackage(getPackageName()).getComponent().getClassName();
            String mineClass = "className--->" + className;

            if(!StringUtils.isEmpty(className)){
                // Class.forName turns the name into a class, so the intent names that component
                // explicitly.
                launchIntent = new Intent(this,Class.forName(className));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Only the "shortcut" and "appWidget" sources are forwarded, each together with the
        // "source" value itself. Any other value adds nothing to the launch intent.
        if(getIntent() != null){
            String source = getIntent().getStringExtra("source");

            // 把来源参数转交给启动页
            if(!StringUtils.isEmpty(source)){
                switch (source){
                    case "shortcut":
                        String shortcutId = getIntent().getStringExtra("shortcutId");
                        if(!StringUtils.isEmpty(shortcutId)){
                            launchIntent.putExtra("shortcutId",shortcutId);
                        }
                        launchIntent.putExtra("source",source);
                        break;
                    case "appWidget":
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if(dataBundle != null) {
                            launchIntent.putExtra("dataBundle", dataBundle);
                        }
                        launchIntent.putExtra("source",source);
                        break;
                }
            }
        }
        if(launchIntent!=null)
            startActivity(launchIntent);
        // finish runs whether or not a launch happened, so this activity never outlives initData.
        finish();
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }
}
