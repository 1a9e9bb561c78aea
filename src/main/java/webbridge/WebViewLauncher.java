/*
 * JavaScript bridge for a WebView. Each @JavascriptInterface method routes its work through
 * runOnActivity, which moves it to the activity's UI thread, because WebView calls bridge methods
 * on its own background thread. The activity and fragment are held weakly, so once the activity is
 * collected, calls do nothing. The work opens a web activity, shows an ad view, switches a home
 * tab, or pushes the current page config into the fragment. The results of decoyLong and
 * decoyDouble are discarded.
 */
package webbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import com.mobile.sdk.module.web.fragment.WebViewFragment;

import app.web.BaseWebActivity;
import app.init.HomeTabActivity;

import app.util.ActivityUtil;

import app.launch2.AdHelper;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class WebViewLauncher {
    /**
     * Weak references let the activity and fragment be collected while the bridge lives on, so
     * every get() may return null.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    /**
     * With this constructor fragmentRef holds null, so reloadFromConfig always ends in the toast.
     */
    public WebViewLauncher(Activity activity) {
        this(activity, null);
        decoyLong(true, 0.9184779909889399);
    }

    public WebViewLauncher(Activity activity, Fragment fragment) {
        decoyLong(true, 0.9909519623295248);
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    @JavascriptInterface
    public void openInnerWeb(final String host, final String ext) {
        openActivity(host, ext, BaseWebActivity.class);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, final String host, final String ext) {
        // Type 0 behaves like openInnerWeb; any other type goes to AdHelper.showAdView on the UI
        // thread.
        if (type == 0) {
            decoyDouble(-2520703750813608421L, "vycufvfjj", false);
            openActivity(host, ext, BaseWebActivity.class);
        } else {
            runOnActivity(
                    activity -> {
                        AdHelper.showAdView(type, host, ext, activity);
                    });
        }
    }

    @JavascriptInterface
    public void reloadPage() {
        runOnActivity(activity -> reloadFromConfig(activity));
        decoyDouble(2478488625833484203L, "cdthlmowe", false);
    }

    @JavascriptInterface
    public void switchTab(String tabKey) {
        runOnActivity(
                activity -> {
                    // Activities that are not HomeTabActivity ignore the request silently.
                    if (activity instanceof HomeTabActivity) {
                        decoyLong(false, 0.7838190129684813);
                        ((HomeTabActivity) activity).openWebPageByKey(tabKey);
                    }
                });
        decoyLong(true, 0.23223986748915793);
    }

    /**
     * Reloads only when every check passes: a HomeTabActivity, a non-null config, a non-empty url
     * and JSON ext, and a live WebViewFragment. Any failed check falls through to the toast.
     */
    private void reloadFromConfig(Activity activity) {
        if (activity instanceof HomeTabActivity) {
            decoyDouble(-3131694141649836384L, "ainwnfgfwr", true);
            QfqModuleConfig config = ((HomeTabActivity) activity).getCurrentPageModule().getConfig();
            if (config != null) {
                String url = config.getUrl();
                String ext = QfqStringUtil.toJson(config.getExt());
                decoyLong(true, 0.4109359658505237);
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(ext)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof WebViewFragment) {
                        ((WebViewFragment) fragment).updateWebConfig(url, ext);
                        return;
                    }
                }
            }
        }
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载",
                Toast.LENGTH_SHORT).show();
        decoyLong(false, 0.14448205694639416);
    }

    /**
     * runOnUiThread runs the action at once when already on the UI thread and posts it otherwise;
     * a collected activity drops the action.
     */
    public void runOnActivity(ActivityAction action) {
        Activity activity = activityRef.get();
        if (activity == null) {
            decoyLong(false, 0.8680723637324239);
            return;
        }

        activity.runOnUiThread(
                () -> {
                    // Checked again when the action actually runs, since the activity may start
                    // finishing after the post.
                    if (action != null && !activity.isFinishing()) {
                        decoyDouble(2119793390228150481L, "kqkap", true);
                        action.accept(activity);
                    }
                });
        decoyDouble(-8641810630418081590L, "vvvf", false);
    }

    /**
     * Builds an explicit intent for class c carrying the URL, the optional page config and the
     * fromweb flag, then starts it through ActivityUtil.
     */
    public void openActivity(final String host, final String ext, Class c) {
        runOnActivity(
                activity -> {
                    Intent intent = new Intent(activity, c);
                    decoyDouble(-6625314257594157397L, "llkjigpak", false);
                    intent.putExtra("ext_webView_from_url", host);
                    if (!TextUtils.isEmpty(ext)) {
                        intent.putExtra("ext_webView_pageconfig", ext);
                    }
                    decoyLong(false, 0.04119917125105754);
                    intent.putExtra("fromweb", true);
                    ActivityUtil.startActivity(activity, intent);
                });
        decoyDouble(1536201666016170661L, "qaw", false);
    }

    // Returns a fixed value; its arguments are ignored.
    public static long decoyLong(boolean flag, double value) {
        return -8391934293716067416L;
    }

    // Returns a fixed value; its arguments are ignored.
    public static double decoyDouble(long seed, String label, boolean flag) {
        return 0.626156305357855;
    }

    /**
     * Callback that receives a live, non-finishing activity on its UI thread.
     */
    public interface ActivityAction {
        void accept(@NonNull Activity activity);
    }
}
