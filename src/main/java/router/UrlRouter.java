package router;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.init.BaseApplication;
import app.util.ActivityUtil;
import galvavel.jxr4.drypjood6.splash.BaseSplashActivity;

/**
 * Whether the home has finished its start-up (pages wait for it before their queued tasks run), and
 * the opening of the web links that the home is asked to show.
 */
public final class UrlRouter {
    private static final UrlRouter INSTANCE = new UrlRouter();
    private final MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);

    public static UrlRouter getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean value) {
        enabled.setValue(value);
    }

    public boolean isLoggedIn() {
        return Boolean.TRUE.equals(enabled.getValue());
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        enabled.observe(owner, observer);
    }

    public void removeObserver(LifecycleOwner owner) {
        enabled.removeObservers(owner);
    }

    /** Opens a web link in the app's web activity; anything else is not a link and is left alone. */
    public boolean handleUrl(String url) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http") || !(BaseApplication.instance instanceof BaseSplashActivity)) {
            return false;
        }
        Intent intent = new Intent(BaseApplication.instance, ((BaseSplashActivity) BaseApplication.instance).getMainActivityClass());
        intent.putExtra("ext_webView_from_url", url);
        ActivityUtil.startActivity(BaseApplication.instance, intent);
        return true;
    }
}
