package base;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.util.ActivityUtil;
import app.web.BaseWebActivity;

/**
 * The base of the app's JS bridge (bridge.JsBridge): the page's activity and, for a page shown as a
 * fragment, its fragment; the page's calls that open a web page, a web module or a tab; and running a
 * task on the page's activity.
 */
public abstract class PriorityCounter {
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public PriorityCounter(Activity activity) {
        this(activity, null);
    }

    public PriorityCounter(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    public abstract void openInnerWeb(String type, String url);

    public abstract void openWebModuleWithType(int type, String itemName, String value);

    public abstract void switchTab(String tabTag);

    public abstract void runOnActivity(ActivityAction action);

    /**
     * Opens a web page of the app: a url that is no http(s) address is a path under baseUrl; the page
     * config (JSON) goes with it.
     */
    public void openWebPage(String url, String pageConfig, String baseUrl) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        openActivity(url.startsWith("http") || baseUrl == null ? url : baseUrl + url, pageConfig, BaseWebActivity.class);
    }

    /** Opens the web activity cls on url, with its page config (JSON). */
    public void openActivity(String url, String pageConfig, Class<?> cls) {
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, cls);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            ActivityUtil.startActivity(activity, intent);
        });
    }

    public interface ActivityAction {
        void run(Activity activity);
    }
}
