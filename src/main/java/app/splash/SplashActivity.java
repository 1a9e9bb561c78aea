/*
 * Hosts a full-screen splash ad: startSplash packs the ad code and two flags into the intent, and
 * onCreate reads them, registers a listener with SplashManager and asks it to render into
 * splash_container. The activity closes itself without animation once SplashManager reports a
 * result through that listener, and back presses are ignored meanwhile.
 */
package app.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.scan.extraordinarymd.R;

import annotations.NullableMarker;

import app.util.StatusBarUtil;

import callback.SdkInitListener;

public class SplashActivity extends FragmentActivity {

    /**
     * Default code; onCreate overwrites it from the intent, with null when the extra is absent.
     */
    private String splashCode="splash";

    private boolean fullSplash;


    private boolean backup;

    public static void startSplash(Activity activity, String splashCode, boolean fullSplash, boolean backup) {
        Intent intent=new Intent(activity, SplashActivity.class)
                .putExtra("splash_code",splashCode)
                .putExtra("full_splash",fullSplash)
                .putExtra("backup",backup);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        StatusBarUtil.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_qfq_splash_cover);

        if (getIntent() != null) {
            splashCode=getIntent().getStringExtra("splash_code");
            fullSplash=getIntent().getBooleanExtra("full_splash",false);
            backup=getIntent().getBooleanExtra("backup",false);
        }


        ViewGroup container = findViewById(R.id.splash_container);
        container.setTag("SPLASH_CONTAINER_TAG");

        // Full-screen mode strips the container's layout padding so the ad fills the window.
        if (fullSplash){
            //全屏开屏
            container.setPadding(0,0,0,0);
        }

        // Passed at position 0 to SplashManager; onResult closes the activity whatever code it
        // receives.
        SplashManager.getInstance().addListenerAt(0,new SdkInitListener() {
            @Override
            public void onAdShow(String code, String eventKey, String eventValue) {

            }

            @Override
            public void onResult(int code) {
                finish();

                overridePendingTransition(0, 0);
            }
        });

        // The fourth argument is true for every code other than "splash", including null.
        SplashManager.getInstance().showSplashWithBackup(this,container,splashCode,!"splash".equals(splashCode),backup);
    }


    /**
     * Without the super call, back does nothing here; onKeyDown below also consumes the key.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Disable back button..
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键，无效
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
