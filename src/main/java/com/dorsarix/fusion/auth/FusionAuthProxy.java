/*
 * Runs an authentication scene as a chain of nodes. startWithTemplateId and startSceneWithCallback
 * check the session, token and authorization state, mark the node as running, record the scene id
 * and call SceneRouter.routeToStart with sceneListener. The router calls back into sceneListener,
 * which stores the resolved nodes on the AuthSdkManager singleton and then either runs the current
 * node through native code or skips it. Success paths continue with getNode and failure paths with
 * getNextNode; this holds in finishScene, loadNextNode and the risk-check result. fetchToken gets
 * a fresh token within 30 seconds and verifyToken confirms it with the server on a background
 * task.
 */
package com.dorsarix.fusion.auth;

import android.content.Context;
import android.text.TextUtils;

import com.dorsarix.fusion.auth.net.SecurityRespone;
import com.dorsarix.fusion.auth.net.VerifyTokenResponse;
import com.dorsarix.fusion.tools.data.SceneModel;
import com.nirvana.tools.core.ExecutorManager;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.jni.NativeLoader;

import session.AuthSession;

import authtoken.IdentifyRefreshEvent;
import authtoken.TokenCallback;

import scene.AesDecryptor;

import app.route.RouteListener;
import app.route.SceneRouter;
import app.route.ToggleState;

import sdk.AuthFlags;
import sdk.AuthSdkManager;
import sdk.AuthVerifier;

import common.AuthLogger;
import common.SceneCallback;

import remote.HttpClient2;

import report.AuthReporter;

import security.AuthTokenHelper;

public class FusionAuthProxy {

    static {
        // Loads the native library when the class is first used, before any native method here
        // (endWork, useCompent, destory, setDorsarixFusionAuthCallBack, stop) can be called;
        // without it those calls throw UnsatisfiedLinkError.
        NativeLoader.loadLibrary("pns-1.0.1-OnlineRelease_alijtca_plus");
    }

    private volatile static FusionAuthProxy instance = null;

    /**
     * Replaced by each start call and by onLaunch, so it holds the most recent context; it is
     * passed to HTTP calls, flags and scene checks, and the runnables read it through getContext.
     */
    private Context context;

    private static boolean umReady = false;

    /**
     * Set together with umReady by setUmInfo; SecurityCheckWithInitRunnable passes it to
     * AuthTokenHelper.initUm through getUmInfo.
     */
    private static String umInfo = "";

    /**
     * Static, so each constructor call recomputes it for every instance from
     * AuthTokenHelper.isUmAvailable.
     */
    private static boolean umEnabled = false;

    /**
     * Current token, written by setToken, updateToken, tokenCallback and verifyToken; both start
     * methods refuse to run unless it is non-null, non-empty and passes AuthVerifier.isTokenValid.
     */
    private IdentifyRefreshEvent token;

    /**
     * Only decides whether rejections in the start and finish methods are reported; with it null
     * they return silently, and a failed checkScene no longer ends the start because that check
     * needs both conditions.
     */
    private DorsarixFusionAuthCallBack callBack;

    /**
     * Set only by startSceneWithCallback with a non-null callback; startWithTemplateId reuses
     * whatever was stored last, and UpSmsRunnable reads it through getSceneCallback.
     */
    private SceneCallback sceneCallback;

    /**
     * Receives results from AuthVerifier.verifyAsync and updateTokenAsync; onNeedUpdate calls
     * fetchToken on the calling thread, which blocks for up to 30 seconds per attempt.
     */
    private TokenCallback tokenCallback = new TokenCallback() {
        @Override
        public void onTokenVerified(IdentifyRefreshEvent token) {
            assignToken(FusionAuthProxy.this, token);
            AuthLogger.log("verifyToken", "token校验成功");
        }

        @Override
        public void onNeedUpdate() {
            AuthLogger.log("needUpdate", "需要更新token");
            fetchTokenOf(FusionAuthProxy.this);
        }
    };

    /**
     * Public so the runnables in this package can pass it to routeToNode and register it again
     * with AuthSdkManager.setRouteListener, which sends every route event back to this proxy.
     */
    public RouteListener sceneListener = new RouteListener() {
        @Override
        public void onRouteFailed() {

            // Marking the node stopped lets a later start pass its second check; the end of the
            // scene is reported only locally here.
            AuthSdkManager.getInstance().setNodeStopped(true);

            AuthReporter.reportLocal("100004", "场景结束", AuthSession.getInstance().getSceneId(), "");
        }

        @Override
        public void onLaunch(Context context, boolean isStart, boolean isCustom) {
            // Stores the launching context, then continues the chain: isStart true follows
            // getNode, false follows getNextNode.
            setContext(FusionAuthProxy.this, context);
            loadNextNodeOf(FusionAuthProxy.this, isStart);
        }

        @Override
        public void onRouteResolved(boolean isTemplate, SceneModel currentModel, 
                SceneModel start, boolean isFirst, SceneModel next, boolean isLast, SceneModel afterNext) {
           // A template node is not run itself; routing restarts at start, which returns here as a
           // resolved node.
           if (isTemplate) {
               SceneRouter.routeToNode(start, sceneListener);
               return;
           }

            // These stored nodes are what loadNextNode, finishScene and handleSecurityResult later
            // choose from: getNode on the success path and getNextNode on the failure path.
            AuthSdkManager.getInstance().setNode(start);

            AuthSdkManager.getInstance().setNextNode(next);
            AuthSdkManager.getInstance().setLastNode(afterNext);

            AuthSdkManager.getInstance().setFirstFlag(isFirst);
            AuthSdkManager.getInstance().setSecondFlag(isLast);

            // A disabled node is skipped with loadNextNode(true), which reads getNode and so
            // routes to the start node stored just above.
            if (currentModel.isEnable()) {
                callUseComponent(FusionAuthProxy.this, currentModel);
            } else {
                loadNextNodeOf(FusionAuthProxy.this, true);
            }
        }
    };

    public static Context setContext(FusionAuthProxy proxy, Context context) {
        proxy.context = context;
        return context;
    }

    public static IdentifyRefreshEvent assignToken(FusionAuthProxy proxy, IdentifyRefreshEvent token) {
        proxy.token = token;
        return proxy.token;
    }

    public static void loadNextNodeOf(FusionAuthProxy object, boolean isStart) {
        object.loadNextNode(isStart);
    }

    /**
     * Picks the branch node and routes to it. When that node is null it marks the node stopped and
     * returns without routing. It then reports 200001 if there is nothing further, or 100004
     * (scene end) if there is, both remotely and locally. Example: isStart false with getNextNode
     * null and hasNoFallbackNode true gives stopped plus 200001.
     */
    private void loadNextNode(boolean isStart) {
        SceneModel nextModel = null;

        boolean entry = isStart;
        if (entry) {
            if (AuthSdkManager.getInstance().getNode() == null) {
                AuthSdkManager.getInstance().setNodeStopped(true);
                if (AuthSdkManager.getInstance().hasNoNextNode()) {
                    AuthReporter.report("200001", "下一节点不存在", AuthSession.getInstance().getSceneId(), "");
                    AuthReporter.reportLocal("200001", "下一节点不存在", AuthSession.getInstance().getSceneId(), "");
                } else {
                    AuthReporter.report("100004", "场景结束", AuthSession.getInstance().getSceneId(), "");
                    AuthReporter.reportLocal("100004", "场景结束", AuthSession.getInstance().getSceneId(), "");
                }
                return;
            }
            AuthReporter.report("200002", "查找下一节点成功", AuthSession.getInstance().getSceneId(), "");
            nextModel = AuthSdkManager.getInstance().getNode();
        } else {
            if (AuthSdkManager.getInstance().getNextNode() == null) {
                AuthSdkManager.getInstance().setNodeStopped(true);
                if (AuthSdkManager.getInstance().hasNoFallbackNode()) {
                    AuthReporter.report("200001", "下一节点不存在", AuthSession.getInstance().getSceneId(), "");
                    AuthReporter.reportLocal("200001", "下一节点不存在", AuthSession.getInstance().getSceneId(), "");
                } else {
                    AuthReporter.report("100004", "场景结束", AuthSession.getInstance().getSceneId(), "");
                    AuthReporter.reportLocal("100004", "场景结束", AuthSession.getInstance().getSceneId(), "");
                }
                return;
            }
            AuthReporter.report("200002", "查找下一节点成功", AuthSession.getInstance().getSceneId(), "");
            nextModel = AuthSdkManager.getInstance().getNextNode();
        }

        SceneRouter.routeToNode(nextModel, sceneListener);
    }

    /**
     * Hands the node to the native useCompent; the shown Java code does not run the node itself.
     */
    public static void callUseComponent(FusionAuthProxy object, SceneModel model) {
        object.useCompent(model);
    }

    public static Context getContext(FusionAuthProxy object) {
        return object.context;
    }

    /**
     * Static, so it affects every instance.
     */
    public static void setUmInfo(boolean bInit, String umInfo) {
        FusionAuthProxy.umReady = bInit;
        FusionAuthProxy.umInfo = umInfo;
    }

    /**
     * Runs on the ExecutorManager task scheduled by fetchToken. Success needs a successful
     * response and a non-empty model list: the list is saved, the token is verified asynchronously
     * into tokenCallback, 300002 is reported and the retry count resets to 0. Any other outcome
     * falls through to report 300006.
     */
    private void verifyToken(String localToken, IdentifyRefreshEvent newToken) {
        VerifyTokenResponse response = HttpClient2.verifyToken(context, localToken);
        if (response != null && response.isSuccess()) {

            // Assigned before the model check, so a successful response with an empty model still
            // replaces the field but reports failure.
            token = newToken;

            AuthSdkManager.getInstance().setToken(token.getToken());

            if (response.getModel() != null && response.getModel().size() > 0) {
                AuthFlags.saveModel(context, response.getModel());
                AuthReporter.reportSuccessFlag();
                AuthLogger.log(" token onSDKTokenUpdate", "鉴权成功");
                AuthVerifier.verifyAsync(token.getToken(), tokenCallback);
                AuthReporter.report("300002", "token鉴权成功", "", "");
                //
                // Reset tries to 0.
                //
                AuthSdkManager.getInstance().setRetryCount(0);
                return;
            }
        }
        AuthLogger.log(" token onSDKTokenUpdate", "鉴权失败");
        AuthReporter.report("300006", "token鉴权失败", "", "");
        // Uses the field, which equals newToken only if the response was successful.
        AuthReporter.sendFailure(token.getToken(), "300006", "token鉴权失败", "", "");
    }

    public static void fetchTokenOf(FusionAuthProxy object) {
        object.fetchToken();
    }

    /**
     * Enabling ToggleState makes updateToken reject calls until it is cleared. On the success path
     * the flag is cleared right after verification is scheduled. Otherwise it is cleared when no
     * retry is left.
     */
    private void fetchToken() {
        ToggleState.getInstance().setEnabled(true);

        int num = AuthSdkManager.getInstance().getRetryCount();

        IdentifyRefreshEvent result = null;

        // A new pool is created for each call and shut down in finally; shutdown stops new tasks
        // but does not interrupt a fetch that outlived the 30 second wait.
        ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);

        Future<IdentifyRefreshEvent> future = executor.submit(new Callable<IdentifyRefreshEvent>() {

            @Override
            public IdentifyRefreshEvent call() throws Exception {
                return AuthSdkManager.getInstance().getTokenFetcher().fetch();
            }

        });

        // Any exception or timeout leaves result null, which skips the status checks and goes
        // straight to the retry decision.
        try {
            result = future.get(30, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (TimeoutException e) {
            e.printStackTrace();
        } finally {
            // Restores the count read before the fetch, undoing any change the fetch made to it.
            AuthSdkManager.getInstance().setRetryCount(num);
            executor.shutdown();
        }

        IdentifyRefreshEvent newToken = result;

        if (newToken != null && !TextUtils.isEmpty(newToken.getToken())) {
            // Status 0 means usable; 1, 2 and 3 each send their own failure report and then still
            // reach the retry decision below.
            int ret = AuthVerifier.checkTokenStatus(newToken.getToken());
            if (ret == 0) {
                String localToken = newToken.getToken();
                IdentifyRefreshEvent finalToken = newToken;
                // Copies into locals so the lambda captures values; verification happens off this
                // thread and the toggle is cleared without waiting for it.
                ExecutorManager.getInstance().scheduleFuture(() ->
                    verifyToken(localToken, finalToken)
                );
                ToggleState.getInstance().setEnabled(false);
                return;
            } else if (ret == 1) {
                AuthLogger.log(" token onSDKTokenUpdate", "解析失败");
                AuthReporter.report("300005", "token解析失败", "", "");
                AuthReporter.sendFailure(newToken.getToken(), "300005", "token解析失败", "", "");
            } else if (ret == 2) {
                AuthLogger.log(" token onSDKTokenUpdate", "token不合法");
                AuthReporter.report("300003", "token不合法", "", "");
                AuthReporter.sendFailure(newToken.getToken(), "300003", "token鉴权失败", "", "");
            } else if (ret == 3) {
                AuthLogger.log(" token onSDKTokenUpdate", "token已超时");
                AuthReporter.report("300006", "token已超时", "", "");
                AuthReporter.sendFailure(newToken.getToken(), "300006", "token已超时", "", "");
            }
        }

        // Allows one retry: with count 1, the first failed attempt sets it to 0 and calls again,
        // and that nested call sees 0 and ends here with 300004 and the toggle cleared.
        if (AuthSdkManager.getInstance().getRetryCount() == 1) {
            AuthSdkManager.getInstance().setRetryCount(0);
            fetchToken();
        } else {
            AuthSdkManager.getInstance().setRetryCount(0);
            AuthReporter.report("300004", "token获取超时", "", "");
            AuthReporter.sendFailure(newToken != null ? newToken.getToken() : "", "300004", "token获取超时", "", "");
            ToggleState.getInstance().setEnabled(false);
            return;
        }
    }

    public static void handleSecurityResponse(FusionAuthProxy proxy, SecurityRespone response, String templateId) {
        proxy.handleSecurityResult(response, templateId);
    }

    public static SceneCallback getSceneCallback(FusionAuthProxy proxy) {
        return proxy.sceneCallback;
    }

    /**
     * Maps the risk-check result to a branch. OK, biz.NODE_NOT_ENABLED and biz.NODE_READ_FAILED
     * count as a pass and route to getNode with 700001. biz.RISK (700003) and biz.FREQUENCY
     * (700002) record the code through AesDecryptor, and they, any other code, a null response or
     * an unsuccessful one route to getNextNode.
     */
    private void handleSecurityResult(SecurityRespone response, String templateId) {
        SceneModel nextModel = null;

        if (response == null || !response.isSuccess()) {
            AuthReporter.report("700004", "端风险检测失败", AuthSession.getInstance().getSceneId(), templateId);
            nextModel = AuthSdkManager.getInstance().getNextNode();
        } else if ("OK".equals(response.getCode()) 
            || "biz.NODE_NOT_ENABLED".equals(response.getCode()) 
            || "biz.NODE_READ_FAILED".equals(response.getCode())) {
            AuthReporter.report("700001", "端风险检测成功", AuthSession.getInstance().getSceneId(), templateId);
            nextModel = AuthSdkManager.getInstance().getNode();
        } else {
            if ("biz.RISK".equals(response.getCode())) {
                AesDecryptor.getInstance().recordCode(response.getCode());
                AuthReporter.report("700003", "端风险检测失败,因当前设备存在风险，风险分高于预设值", AuthSession.getInstance().getSceneId(), templateId);
            } else if ("biz.FREQUENCY".equals(response.getCode())) {
                AesDecryptor.getInstance().recordCode(response.getCode());
                AuthReporter.report("700002", "端风险检测失败,当前设备存在风险，认证频次过高", AuthSession.getInstance().getSceneId(), templateId);
            } else {
                AuthReporter.report("700004", "端风险检测失败", AuthSession.getInstance().getSceneId(), templateId);
            }
            nextModel = AuthSdkManager.getInstance().getNextNode();
        }

        SceneRouter.routeToNode(nextModel, sceneListener);
    }

    public static String getUmInfo() {
        return umInfo;
    }

    public static boolean isUmEnabled() {
        return umEnabled;
    }
    
    private native void endWork();

    private native void useCompent(SceneModel model);

    /**
     * Records the template id on AuthSdkManager, recomputes the shared umEnabled and runs
     * checkScene with an empty template id; its result is not used.
     */
    public FusionAuthProxy(Context context, String appTemplate) {
        this.context = context;

        AuthSdkManager.getInstance().setTemplateId(appTemplate);

        umEnabled = AuthTokenHelper.isUmAvailable();
        AuthLogger.log("init um", umEnabled + "");

        AuthVerifier.checkScene(this.context, "");
    }

    /**
     * Native; implemented in the library loaded by the static block.
     */
    public native void destory();

    public native void setDorsarixFusionAuthCallBack(DorsarixFusionAuthCallBack callBack);

    public native void stop(String sceneId);

    /**
     * 启动认证场景
     * @param context
     * @param templateId
     */
    public void startWithTemplateId(Context context, String templateId) {
        AuthLogger.log("startWithTemplateId", templateId);

        // Assigned before any check, so even a rejected start replaces the stored context.
        this.context = context;

        //
        // 1. Last scene has not ended yet.
        //
        if (!TextUtils.isEmpty(AuthSession.getInstance().getSceneId())) {
            if (callBack != null) {
                AuthReporter.report("100003", "上一场景尚未退出", templateId, "");
            }
            return;
        }

        //
        // 2. Current scene has not ended yet
        //
        if (!AuthSdkManager.getInstance().isNodeStopped()) {
            AuthLogger.log("startWithTemplateId", "start again with not stop");
            if (callBack != null) {
                AuthReporter.report("200003", "当前节点尚未结束，不允许继续操作", templateId, "");
            }
            return;
        }

        //
        // 3. Check for token present or not.
        //
        if (token == null || TextUtils.isEmpty(token.getToken())) {
            AuthLogger.log("updateToken", "token is empty");
            AuthReporter.report("300003", "token不合法", templateId, "");
            AuthReporter.sendFailure("", "300003", "token鉴权失败", templateId, "");
            return;
        }

        //
        // 4. Check for token validation.
        //
        if (!AuthVerifier.isTokenValid(token.getToken())) {
            AuthLogger.log("startScene", "token不合法");
            return;
        }

        //
        // 5. Check authorization status.
        //
        if (!AuthSdkManager.getInstance().hasTokenAuth()) {
            AuthLogger.log("startScene", "token鉴权失败");
            return;
        }

        // Reuses the callback from an earlier startSceneWithCallback, if one was given.
        if (this.sceneCallback != null) {
            AuthSdkManager.getInstance().setSceneCallback(sceneCallback);
        }

        if (AuthVerifier.checkScene(this.context, templateId) == false && callBack != null) {
            AuthReporter.report("100001", "场景不存在", templateId, "");
            AuthReporter.reportLocal("100001", "场景不存在", templateId, "");
            return;
        }

        // Marked running before routing, so a second start is rejected at step 2 until
        // onRouteFailed, loadNextNode or finishScene marks it stopped.
        AuthSdkManager.getInstance().setNodeStopped(false);

        // A recorded scene id blocks further starts at step 1; nothing in the shown code clears
        // it.
        AuthSession.getInstance().setSceneId(templateId);
        AuthFlags.setTemplate(this.context, templateId);

        SceneRouter.routeToStart(sceneListener);
    }

    /**
     * 设置初始化Token。
     * @param token
     */
    public void setToken(IdentifyRefreshEvent token) {
        this.token = token;
    }

    /**
     * 更新token。
     * @param token
     */
    public void updateToken(IdentifyRefreshEvent token) {
        // While fetchToken runs, updates are refused; the refusal is reported only if a token
        // fetcher is registered.
        if (ToggleState.getInstance().isEnabled()) {
            if (AuthSdkManager.getInstance().getTokenFetcher() != null) {
                AuthReporter.report("300001", "token正在鉴权", AuthSession.getInstance().getSceneId(), "");
                AuthReporter.sendFailure(token != null ? token.getToken() : "", "300001", "token正在鉴权", AuthSession.getInstance().getSceneId(), "");
            }
            return;
        }

        AuthLogger.log("updateToken", token != null ? token.getToken() : "");

        if (token == null || TextUtils.isEmpty(token.getToken())) {
            AuthLogger.log("updateToken", "token is empty");
            return;
        }

        // A token that fails isTokenValid is ignored without a report; a valid one replaces the
        // field, and the server result arrives through tokenCallback.
        if (AuthVerifier.isTokenValid(token.getToken())) {
            this.token = token;
            AuthVerifier.updateTokenAsync(context, this.token, tokenCallback);
            return;
        }
    }

    /**
     * 结束当前节点，并按结果继续后续节点。
     */
    public void finishScene(String sceneId, boolean success) {
        // Requires the given id to match the recorded scene; otherwise 100003 is reported.
        if (!AuthSession.getInstance().getSceneId().equals(sceneId)) {
            if (callBack != null) {
                AuthReporter.report("100003", "上一场景尚未退出", sceneId, "");
            }
            return;
        } 

        // The ids already match here, so this rejects with 100002 only while the node is still
        // marked running.
        if (!AuthSession.getInstance().getSceneId().equals(sceneId) 
                || !AuthSdkManager.getInstance().isNodeStopped()) {
            if (callBack != null) {
                AuthReporter.report("100002", "场景尚未开始", sceneId, "");
            }
            return;
        }

        //
        // When finish scene, setNodeStopped(false) at first.
        //
        AuthSdkManager.getInstance().setNodeStopped(false);

        // Finisher, exiter and node loader each receive the outcome in that order. If the scene
        // reference is cleared, the chain advances directly: true follows getNode and false
        // follows getNextNode.
        if (AuthSdkManager.getInstance().getSceneFinisher() != null) {
            AuthSdkManager.getInstance().getSceneFinisher().finish(success);
        }
        if (AuthSdkManager.getInstance().getSceneExiter() != null) {
            AuthSdkManager.getInstance().getSceneExiter().finish(success);
        }
        if (AuthSdkManager.getInstance().getNodeLoader() != null) {
            if (AuthSession.getInstance().getSceneRef() == null ||
               AuthSession.getInstance().getSceneRef().get() == null) {
                //
                // If the scene reference is gone, load the next node directly.
                //
                loadNextNode(success);
            } else {
                AuthSdkManager.getInstance().getNodeLoader().finish(success);
            }
        }

        // If the branch just taken has no node, the node is marked stopped so a new start can pass
        // step 2. Example: success true with getNode null.
        if (success) {
            if (AuthSdkManager.getInstance().getNode() == null) {
                AuthSdkManager.getInstance().setNodeStopped(true);
            }
        } else {
            if (AuthSdkManager.getInstance().getNextNode() == null) {
                AuthSdkManager.getInstance().setNodeStopped(true);
            }
        }
    }

    public void startSceneWithCallback(Context context, String templateId, SceneCallback callback) {
        // Same check sequence as startWithTemplateId, except that the supplied callback is stored
        // for later starts and for UpSmsRunnable; a null callback keeps the previous one.
        this.context = context;

        //
        // 1. Last scene has not ended yet.
        //
        if (!TextUtils.isEmpty(AuthSession.getInstance().getSceneId())) {
            if (callBack != null) {
                AuthReporter.report("100003", "上一场景尚未退出", templateId, "");
            }
            return;
        }

        //
        // 2. Current scene has not ended yet
        //
        if (!AuthSdkManager.getInstance().isNodeStopped()) {
            if (callBack != null) {
                AuthReporter.report("200003", "当前节点尚未结束，不允许继续操作", templateId, "");
            }
            return;
        }

        //
        // 3. Check for token present or not.
        //
        if (token == null || TextUtils.isEmpty(token.getToken())) {
            AuthLogger.log("updateToken", "token is empty");
            AuthReporter.report("300003", "token不合法", templateId, "");
            AuthReporter.sendFailure("", "300003", "token鉴权失败", templateId, "");
            return;
        }

        //
        // 4. Check for token validation.
        //
        if (!AuthVerifier.isTokenValid(token.getToken())) {
            AuthLogger.log("startScene", "token不合法");
            return;
        }

        //
        // 5. Check authorization status.
        //
        if (!AuthSdkManager.getInstance().hasTokenAuth()) {
            AuthLogger.log("startScene", "token鉴权失败");
            return;
        }


        if (callback != null) {
            this.sceneCallback = callback;
            AuthSdkManager.getInstance().setSceneCallback(sceneCallback);
        }

        if (AuthVerifier.checkScene(this.context, templateId) == false && callBack != null) {
            AuthReporter.report("100001", "场景不存在", templateId, "");
            AuthReporter.reportLocal("100001", "场景不存在", templateId, "");
            return;
        }

        AuthSdkManager.getInstance().setNodeStopped(false);

        AuthSession.getInstance().setSceneId(templateId);
        AuthFlags.setTemplate(this.context, templateId);

        SceneRouter.routeToStart(sceneListener);
    }

    /**
     * Reads the session singleton, so every proxy instance returns the same id.
     */
    public String getSceneId() {
        return AuthSession.getInstance().getSceneId();
    }

}
