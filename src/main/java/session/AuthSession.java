package session;

import android.app.Activity;

import com.dorsarix.fusion.auth.net.UpSmsResponse;

import java.lang.ref.WeakReference;
import java.util.UUID;

import pnsauth.LoginDialogCallback;

/**
 * The running sign-in scene: its id, the page of its current node and the flags that page keeps
 * between its callbacks.
 */
public class AuthSession {
    private static final AuthSession INSTANCE = new AuthSession();

    private final String sessionId = UUID.randomUUID().toString();
    private String sceneId = "";
    private WeakReference<Activity> sceneRef;
    private boolean resultHandled;
    private boolean keepOnRestart;
    private boolean finishOnResume;
    private boolean supplierReady;
    private LoginDialogCallback loginDialogCallback;
    private UpSmsResponse upSmsResponse;

    public static AuthSession getInstance() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    /** The scene's template id is the id the scene was started with. */
    public String getSceneTemplateId() {
        return sceneId;
    }

    /** The page that handed the node's result; null once it is closed. */
    public void setActivity(Activity activity) {
        sceneRef = activity == null ? null : new WeakReference<Activity>(activity);
    }

    public void setAuthActivity(Activity activity) {
        setActivity(activity);
    }

    public WeakReference<Activity> getSceneRef() {
        return sceneRef;
    }

    public boolean isResultHandled() {
        return resultHandled;
    }

    public void setResultHandled(boolean resultHandled) {
        this.resultHandled = resultHandled;
    }

    public boolean isKeepOnRestart() {
        return keepOnRestart;
    }

    public void setKeepOnRestart(boolean keepOnRestart) {
        this.keepOnRestart = keepOnRestart;
    }

    public boolean isFinishOnResume() {
        return finishOnResume;
    }

    public void setFinishOnResume(boolean finishOnResume) {
        this.finishOnResume = finishOnResume;
    }

    public void setSupplierReady(boolean supplierReady) {
        this.supplierReady = supplierReady;
    }

    public void setLoginDialogCallback(LoginDialogCallback loginDialogCallback) {
        this.loginDialogCallback = loginDialogCallback;
    }

    public void saveUpSmsResponse(UpSmsResponse upSmsResponse) {
        this.upSmsResponse = upSmsResponse;
    }
}
