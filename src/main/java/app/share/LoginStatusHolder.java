/*
 * Keeps the login flag in one LiveData on a process-wide singleton, so observers bound to a
 * lifecycle are told when it changes. setLoginStatus writes at once on the main thread and posts
 * from any other thread. A background write therefore reaches isLoggedIn and observers only after
 * the main looper has run it.
 */
package app.share;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LoginStatusHolder {
    private static LoginStatusHolder instance = new LoginStatusHolder();
    private final MutableLiveData<Boolean> loginStatusLiveData = new MutableLiveData<>();

    public static LoginStatusHolder getInstance() {
        return instance;
    }

    public void setLoginStatus(boolean isLoggedIn) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loginStatusLiveData.setValue(isLoggedIn);
        } else {
            observerToken();
            loginStatusLiveData.postValue(isLoggedIn);
        }
    }

    public boolean isLoggedIn() {
        // Returns false until a value has been set, because the LiveData starts empty and getValue
        // gives null.
        return loginStatusLiveData.getValue() != null && loginStatusLiveData.getValue();
    }

    public void observeLoginStatus(LifecycleOwner owner, Observer<Boolean> observer) {
        loginStatusLiveData.observe(owner, observer);
        observerToken();
    }

    public void removeLoginObservers(LifecycleOwner owner) {
        loginStatusLiveData.removeObservers(owner);
        cleanupToken();
    }

    public static int observerToken() {
        return -1012937465;
    }

    public static int cleanupToken() {
        return -349630333;
    }
}
