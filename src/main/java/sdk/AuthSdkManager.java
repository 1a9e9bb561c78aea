package sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.dorsarix.fusion.tools.data.SceneModel;

import app.route.Callback;
import app.route.RouteListener;
import authtoken.IdentifyRefreshEvent;
import common.SceneCallback;
import node.NodeInfo;
import pnsauth.AuthUiConfig;
import report.AuthReport;
import session.AuthTracker;

/**
 * The fusion sign-in's state: the nodes routed to, the node and page flags, the token and the
 * hooks through which the engine hands a node's result on (none is set unless the engine sets it).
 */
public class AuthSdkManager {
    private static final AuthSdkManager INSTANCE = new AuthSdkManager();

    private SceneModel node;
    private SceneModel nextNode;
    private SceneModel lastNode;
    private boolean noNextNode;
    private boolean noFallbackNode;
    private boolean nodeStopped = true;
    private boolean exited;
    private boolean resultReturned;
    private boolean otherNumberSelected;
    private int retryCount;
    private String token;
    private String templateId;
    private final AuthConfig authConfig = new AuthConfig();
    private AuthTracker tracker;
    private NodeInfo nodeInfo;
    private RouteListener routeListener;
    private SceneCallback sceneCallback;
    private Callback callback;
    private VerifyListener verifyListener;
    private PhoneProvider phoneProvider;
    private UiCustomizer uiCustomizer;
    private TokenFetcher tokenFetcher;
    private SceneFinisher sceneFinisher;
    private Finisher sceneExiter;
    private NodeLoader nodeLoader;
    private Navigator navigator;
    private Flow flow;
    private ExitHandler exitHandler;
    private Dialog loadingDialog;

    public static AuthSdkManager getInstance() {
        return INSTANCE;
    }

    public SceneModel getNode() {
        return node;
    }

    public void setNode(SceneModel node) {
        this.node = node;
    }

    public SceneModel getNextNode() {
        return nextNode;
    }

    public void setNextNode(SceneModel nextNode) {
        this.nextNode = nextNode;
    }

    public void setLastNode(SceneModel lastNode) {
        this.lastNode = lastNode;
    }

    /** Set when the success target names a node that has no model (not the end mark "NULL"). */
    public void setFirstFlag(boolean noNextNode) {
        this.noNextNode = noNextNode;
    }

    public boolean hasNoNextNode() {
        return noNextNode;
    }

    /** The same for the failure target. */
    public void setSecondFlag(boolean noFallbackNode) {
        this.noFallbackNode = noFallbackNode;
    }

    public boolean hasNoFallbackNode() {
        return noFallbackNode;
    }

    public boolean isNodeStopped() {
        return nodeStopped;
    }

    public void setNodeStopped(boolean nodeStopped) {
        this.nodeStopped = nodeStopped;
    }

    public boolean isExited() {
        return exited;
    }

    public void setExited(boolean exited) {
        this.exited = exited;
    }

    /** The node's page has handed its result (the number, SMS and up-SMS pages each say so). */
    public void setResultReturned(boolean resultReturned) {
        this.resultReturned = resultReturned;
    }

    public void setInProgress(boolean resultReturned) {
        setResultReturned(resultReturned);
    }

    public void setActive(boolean resultReturned) {
        setResultReturned(resultReturned);
    }

    public void setOtherNumberSelected(boolean otherNumberSelected) {
        this.otherNumberSelected = otherNumberSelected;
    }

    public boolean hasOtherPhone() {
        return otherNumberSelected;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /** The token the service has accepted. */
    public void setToken(String token) {
        this.token = token;
    }

    public boolean hasTokenAuth() {
        return !TextUtils.isEmpty(token);
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public AuthConfig getAuthConfig() {
        return authConfig;
    }

    public AuthConfig getSession() {
        return authConfig;
    }

    public AuthConfig getCurrentSession() {
        return authConfig;
    }

    public void setTracker(AuthTracker tracker) {
        this.tracker = tracker;
    }

    public void setNodeInfo(NodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public void setRouteListener(RouteListener routeListener) {
        this.routeListener = routeListener;
    }

    public void setSceneCallback(SceneCallback sceneCallback) {
        this.sceneCallback = sceneCallback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public VerifyListener getVerifyListener() {
        return verifyListener;
    }

    public PhoneProvider getPhoneProvider() {
        return phoneProvider;
    }

    public UiCustomizer getUiCustomizer() {
        return uiCustomizer;
    }

    public TokenFetcher getTokenFetcher() {
        return tokenFetcher;
    }

    public SceneFinisher getSceneFinisher() {
        return sceneFinisher;
    }

    public Finisher getSceneExiter() {
        return sceneExiter;
    }

    public NodeLoader getNodeLoader() {
        return nodeLoader;
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public Flow getFlow() {
        return flow;
    }

    public ExitHandler getExitHandler() {
        return exitHandler;
    }

    public Dialog getLoadingDialog() {
        return loadingDialog;
    }

    /** The business token of the scene, sent with each verify request. */
    public static class AuthConfig {
        private String bizToken;

        public String getBizToken() {
            return bizToken;
        }
    }

    public interface VerifyListener {
        void onVerify(String params, String nodeName, AuthReport report);
    }

    public interface PhoneProvider {
        String queryPhoneNumber(String customId, AuthReport report);
    }

    public interface UiCustomizer {
        void onCustomize(String sceneTemplateId, String customId, AuthUiConfig config);
    }

    public interface TokenFetcher {
        IdentifyRefreshEvent fetch();
    }

    public interface Finisher {
        void finish(boolean success);
    }

    public interface SceneFinisher extends Finisher {
        void start(Context context, String customId, int timeout);
    }

    public interface NodeLoader extends Finisher {
        void setSceneCallback(SceneCallback callback);

        void loadScene(Context context, String customId);
    }

    public interface Navigator {
        void navigate(Activity activity, boolean success, boolean showTransition);
    }

    public interface Flow {
        void finish(Activity activity, boolean success, boolean showTransition);
    }

    public interface ExitHandler {
        void onExit(Context context, boolean destroyWindow, boolean showTransition);
    }
}
