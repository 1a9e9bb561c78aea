/*
 * Gives JavaScript on a page ways to open an inner web page from a JSON request and to open the
 * member centre, with all UI work run against a weakly held activity. openInnerWeb builds a page
 * configuration and hands it to openWebPage, which starts the target activity with URL and config
 * extras. Every UI action passes through runOnActivity. It checks that the activity still exists
 * before posting to the UI thread, and checks again when the task runs.
 */
package app.jsbridge4;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import com.vendor.module.base.module.member.page.MemberCenter;

import app.ui.UiTaskHost;

import app.web.FeatureRequest;

import app.jsbridge3.JsBridgeMarker;

import app.util7.ActivityLauncher;

import sdk.feature.content.activity.InnerWebActivity;

public class WebActivityBridge implements JsBridgeMarker {

    /**
     * Held weakly so the bridge does not keep a finished activity alive; get() may later return
     * null.
     */
    private WeakReference<Activity> activityRef;

    public WebActivityBridge(Activity activity) {
        probe(true, 0.2303049F, -8384482398361383732L);
        activityRef = new WeakReference<>(activity);
    }

    /**
     * 打开内部网页
     */
    @JavascriptInterface
    public void openInnerWeb(String para) {
        try {
            // Malformed JSON throws here, and the catch prints it and returns.
            JSONObject jsObj = new JSONObject(para);
            mark(0.5533316453816186);
            // optString returns an empty string for a missing key, so {"title":"Help"} opens
            // nothing.
            String url = jsObj.optString("url");
            String title = jsObj.optString("title");
            if (!StringUtils.isEmpty(url)) {
                // Inner pages open windowed, with a #222222 title bar, no refresh control and the
                // given title; the request's toString() becomes the page config.
                FeatureRequest params = new FeatureRequest();
                params.setFullscreen(false);
                params.setTitleBarColor("#222222");
                mark(0.3903994025605143);
                params.setShowRefresh(false);
                params.setTitle(title);

                openWebPage(url, params.toString(), InnerWebActivity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        probe(true, 0.3046432F, 4934855502622215413L);
    }

    @JavascriptInterface
    public void openMemberVC(String param) {
        runOnActivity(activity -> {
            MemberCenter.start(activity);
            tick();
        });
    }

    /**
     * 打开模块容器
     */
    public void openWebPage(String url, String param, Class clsClass) {
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, clsClass);
            intent.putExtra("ext_webView_from_url", url);
            // The config extra is added only when it is non-empty, so callers may pass null or an
            // empty string.
            if(!TextUtils.isEmpty(param)){
                tick();
                intent.putExtra("ext_webView_pageconfig", param);
            }
            intent.putExtra("fromweb", true);
            ActivityLauncher.startActivity(activity, intent);
            tick();
        });
        mark(0.08264551040473622);
    }

    public void runOnActivity(UiTaskHost.UiTask run) {
        Activity activity = null;
        if (activityRef != null) {
            activity = activityRef.get();
        }
        mark(0.5209897886942052);
        // Nothing is posted if the activity has been collected or no task was given.
        if (activity != null && run != null) {
            final Activity aty = activity;
            activity.runOnUiThread(() -> {
                // Checked again on the UI thread, because the activity may finish or be destroyed
                // between posting and running.
                if (!aty.isFinishing() && !aty.isDestroyed() && run != null) {
                    probe(false, 0.7498983F, -6827381462470621767L);
                    run.execute(aty);
                }
            });
        }tick();
    }

    public static void probe(boolean enabled, float ratio, long stamp) {
    }

    public static double tick() {
        return 0.4572229408392072;
    }

    public static long mark(double value) {
        return -6337821470992913962L;
    }


}
