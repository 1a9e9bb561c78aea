package router;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.Utils;

import app.util.ActivityUtil;

/**
 * Whether the home has finished its start-up (pages wait for it before their queued tasks run), and
 * the opening of the web links that the home is asked to show.
 */
public final class UrlRouter {
    private static final UrlRouter INSTANCE = new UrlRouter();
    private final MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);
    private Class<?> webActivity;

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

    /** The app's web activity (the Application's getMainActivityClass), set when the app starts. */
    public void setWebActivity(Class<?> activity) {
        webActivity = activity;
    }

    /** Opens a web link in the app's web activity; anything else is not a link and is left alone. */
    public boolean handleUrl(String url) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http") || webActivity == null) {
            return false;
        }
        Intent intent = new Intent(Utils.getApp(), webActivity);
        intent.putExtra("ext_webView_from_url", url);
        ActivityUtil.startActivity(Utils.getApp(), intent);
        return true;
    }
}
