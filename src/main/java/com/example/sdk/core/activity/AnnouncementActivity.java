/*
 * Shows an announcement page in a web view and keeps it in front of the app until the user closes
 * it. onCreate reads two intent extras: a URL, without which the activity finishes at once, and a
 * flag that picks what the close button does, either finish or restartProcess. While alive, the
 * activity is registered for the application's activity lifecycle callbacks, so any other activity
 * created in the app starts a fresh copy of it with the same extras. onDestroy removes that
 * registration, and an analytics event records the URL and flag each time the page opens.
 */
package com.example.sdk.core.activity;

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

import sdk.ads.app.core.ui.base.FixedOrientationActivity;
import com.scan.extraordinarymd.R;

import org.json.JSONException;
import org.json.JSONObject;

import ObfStrings.FileUtils2;

import app.launch2.SensorsHelper;

public class AnnouncementActivity extends FixedOrientationActivity implements Application.ActivityLifecycleCallbacks {


    /**
     * Read once from the intent in onCreate; true makes the close button call restartProcess
     * instead of finish.
     */
    private boolean restartOnClose;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_announcement);
        Intent intent = getIntent();
        String data = null;
        if (intent != null) {
            // When the intent is null neither extra is read: the flag stays false, no page is
            // loaded, and the activity stays open with only the close button.
            restartOnClose = intent.getBooleanExtra(FileUtils2.decode(new byte[]{}, new byte[]{}), false);
            data = intent.getStringExtra(FileUtils2.decode(new byte[]{}, new byte[]{}));
            // Empty or missing URL ends the activity before the web view, close button or
            // lifecycle registration are set up, so onDestroy's unregister then has nothing to
            // undo.
            if (TextUtils.isEmpty(data)) {
                finish();
                return;
            }
            WebView webView = findViewById(R.id.web_view);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            webView.loadUrl(data);
        }

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (restartOnClose) {
                    restartProcess();
                } else {
                    finish();
                }
            }
        });

        // From here on onActivityCreated runs for every activity the application creates, until
        // onDestroy unregisters it.
        getApplication().registerActivityLifecycleCallbacks(this);

        JSONObject jsonObject = new JSONObject();
        try {
            // data can be null only if the intent was null; JSONObject.put with a null value
            // removes the key rather than storing null.
            jsonObject.put(FileUtils2.decode(new byte[]{}, new byte[]{}), data);
            jsonObject.put(FileUtils2.decode(new byte[]{}, new byte[]{}), restartOnClose);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsHelper.trackEvent2(FileUtils2.decode(new byte[]{}, new byte[]{}), jsonObject);
    }

    // Back is ignored while the announcement is shown
    @Override
    public void onBackPressed() {

    }

    // Starts the launcher intent, kills the listed app processes and exits
    private void restartProcess() {
        Intent intent = new Intent(FileUtils2.decode(new byte[]{}, new byte[]{}));
        intent.addCategory(FileUtils2.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        // getRunningAppProcesses may return null or an empty list; both skip the loop and go
        // straight to System.exit.
        ActivityManager systemService = getSystemService(ActivityManager.class);
        if (systemService != null) {
            List<ActivityManager.RunningAppProcessInfo> processInfoList = systemService.getRunningAppProcesses();
            if (processInfoList != null && !processInfoList.isEmpty()) {

                for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                    android.os.Process.killProcess(processInfo.pid);
                }
            }
        }

        System.exit(0);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops this finished instance from relaunching the
        // announcement when later activities are created.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();


    }

    // Brings the announcement back on top whenever another activity is created
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The announcement itself and WebViewActivity2 are skipped: the first so a relaunched copy
        // does not start another, the second so that page can open on top without being covered.
        // The new copy gets this instance's extras, so it shows the same URL with the same close
        // behaviour.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {

            if (!WebViewActivity2.class.getName().equals(activity.getClass().getName())) {
                Intent intent = new Intent(this, AnnouncementActivity.class);
                intent.putExtras(getIntent());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
