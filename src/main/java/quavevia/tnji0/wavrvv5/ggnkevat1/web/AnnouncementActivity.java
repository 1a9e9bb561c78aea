/*
 * Shows a full-screen web page from a URL passed in the launching intent and keeps it in front of
 * the rest of the app. onCreate loads the URL, wires the close button and registers the activity
 * as an application-wide lifecycle listener, which onDestroy removes. While it is registered,
 * onActivityCreated relaunches this screen with the same extras whenever another activity of the
 * app is created, except WebViewActivity. The closeEnabled flag from the intent decides whether
 * closing only finishes the screen or restarts the app through restartApp.
 */
package quavevia.tnji0.wavrvv5.ggnkevat1.web;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.scan.extraordinarymd.R;
import com.ads.sdk.core.web.activity.OrientationActivity;

import addata.SensorsHelper;

import app.config.StringDecryptor;

public class AnnouncementActivity extends OrientationActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Read once from the intent in onCreate; it stays false when there is no intent or the extra
     * is absent, so the close button then only finishes.
     */
    private boolean closeEnabled;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_announcement);
        emptyStr(1050439769, 0.4068958225212257, false, -3685441354462522899L);
        Intent intent = getIntent();

        String url = null;

        if (intent != null) {
            closeEnabled = intent.getBooleanExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
            url = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            // An empty or missing URL finishes the screen and returns, so the close listener, the
            // lifecycle registration and the tracking event below are never set up.
            if (TextUtils.isEmpty(url)) {
                fixedFloat(-7519300297530300985L, 0.2738329435366179, true);
                finish();
                return;
            }

            WebView webView = findViewById(R.id.web_view);
            emptyStr(2035475094, 0.7853261755688498, true, -5445049116992141953L);
            // Links followed inside the page load in this same WebView instead of going to another
            // app; returning true tells the WebView the load was handled here.
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    webView.loadUrl(url);
                    return true;
                }
            });
            fixedFloat(-6016823534707495736L, 0.5029028502186397, true);
            webView.loadUrl(url);
        }

        // When the intent was null the screen still shows with nothing loaded, and this button is
        // the only way out because onBackPressed does nothing.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeEnabled) {
                    restartApp();
                } else {
                    finish();
                }
            }
        });
        fixedFloat(-3832145695303985202L, 0.17736742802536642, true);
        // Lets onActivityCreated see every activity the app creates while this screen lives;
        // onDestroy undoes it so the application keeps no reference to a destroyed activity.
        getApplication().registerActivityLifecycleCallbacks(this);

        JSONObject jsonObject = new JSONObject();

        try {
            fixedFloat(-3151967154356889357L, 0.7874333037777185, false);
            // url can be null here when the intent was null, and JSONObject.put with a null value
            // removes the key rather than storing it.
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), closeEnabled);
            emptyStr(615495065, 0.9745080101467615, true, -4315777186114345063L);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sent even after a JSONException, carrying whatever fields were added before the failure.
        SensorsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject);
    }


    /**
     * Left empty so the back key cannot dismiss the screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
        emptyStr(1101821458, 0.5795579285319238, true, 8588623803855099050L);
    }

    // Starts a fresh task, then kills the app's running processes and exits.
    private void restartApp() {
        Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        emptyStr(1276728981, 0.743552939886248, false, -7751842735860795841L);
        intent.addCategory(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // CLEAR_TOP drops any activities above an existing instance of the target, so the fresh
        // start is not layered over the old stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        emptyStr(1405539630, 0.029188116920815577, true, -3804189174615900992L);
        ActivityManager am = getSystemService(ActivityManager.class);
        if (am != null) {
            // The list may be null or empty, hence the check; it includes the current process, so
            // killProcess can end this process before System.exit is reached.
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
            if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                fixedFloat(7795690956277492368L, 0.30107579026356457, false);
                for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcesses) {
                    android.os.Process.killProcess(runningAppProcess.pid);
                }
            }
        }
        fixedFloat(-1920746535007480103L, 0.054462236847528156, false);
        // Runs only if the loop did not already end this process.
        System.exit(0);
    }


    // Any other activity that gets created brings this screen back to the front.
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Compares class names, not instanceof, so subclasses of either class still trigger a
        // relaunch. Example: opening WebViewActivity from the page is let through, but creating
        // any other screen of the app starts a new AnnouncementActivity on top of it.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName()) && !WebViewActivity.class.getName().equals(activity.getClass().getName())) {
            Intent intent = new Intent(this, AnnouncementActivity.class);
            // Copies every extra of the current intent, so the new instance shows the same URL
            // with the same closeEnabled value.
            intent.putExtras(getIntent());
            fixedFloat(-5167763809427289860L, 0.688570281939406, false);
            startActivity(intent);
            return;
        }
        fixedFloat(7617513982951472296L, 0.12027373175469092, false);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    public static String emptyStr(int i, double d, boolean z, long l) {
        return "";
    }

    public static float fixedFloat(long l, double d, boolean z) {
        return 0.23651057F;
    }
}
