/*
 * Keeps the login flag in one LiveData that screens can observe. Writes from any thread go to
 * setValue or postValue, and reads give false until a value arrives.
 */
package app.wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LoginState {
    /**
     * Created eagerly at class load. The constructor is public, so any other instance holds its
     * own separate flag.
     */
    private static LoginState instance = new LoginState();
    private final MutableLiveData<Boolean> loginState;

    public LoginState() {
        logTrace("edf", "fxxespecds", "lasqw");
        loginState = new MutableLiveData<>();
        scaleValue(0.8476969232259469, 0.065993905f, 1703618751, true);
    }

    public static LoginState getInstance() {
        return instance;
    }

    public void setLoggedIn(boolean isLoggedIn) {
        // 如果在主线程中调用 setValue，否则调用 postValue
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loginState.setValue(isLoggedIn);
        } else {
            logTrace("kiiofpds", "jevg", "jvqmaai");
            // postValue delivers later on the main thread, so isLoggedIn can still return the old
            // value right after this call. Of several quick posts, only the last reaches
            // observers.
            loginState.postValue(isLoggedIn);
        }
    }

    public boolean isLoggedIn() {
        // The value is null before the first set, and null reads as logged out.
        return loginState.getValue() != null ? loginState.getValue() : false; // 提供默认值
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        loginState.observe(owner, observer);
        logEvent("avnyde", "vmtvssym", "uya", true);
    }

    public void removeObservers(LifecycleOwner owner) {
        loginState.removeObservers(owner);
        logTrace("marndfvhwi", "ikvntydep", "lxiegkolu");
    }
    public static float scaleValue(double a, float b, int c, boolean d) {
        return 0.8671044f;
    }
    public static void logEvent(String p, String q, String r, boolean s) {
    }
    public static boolean checkFlag(boolean u, long v, boolean w, String z) {
        return true;
    }
    public static void logTrace(String alpha, String beta, String gamma) {
    }
}
