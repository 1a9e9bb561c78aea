/*
 * Runs the device risk check for one node. It reads the security token from the proxy's context.
 * If one is present, it sends a request with the node's custom id between the 900003 and 900004
 * log entries and passes the response to handleSecurityResponse, which routes to getNode or
 * getNextNode.
 */
package com.dorsarix.fusion.auth;

import android.text.TextUtils;

import com.dorsarix.fusion.auth.net.SecurityRespone;
import com.dorsarix.fusion.tools.data.SceneModel;

import security.AuthTokenHelper;

import report.AuthReporter;

import remote.HttpClient2;

import app.route.SceneRouter;

import sdk.AuthSdkManager;

public class SecurityCheckRunnable implements Runnable {

    public final FusionAuthProxy proxy;

    public final SceneModel model;

    public SecurityCheckRunnable(FusionAuthProxy proxy, SceneModel model) {
        this.proxy = proxy;
        this.model = model;
    }

    @Override
    public void run() {
        String token = AuthTokenHelper.readSecurityToken(FusionAuthProxy.getContext(this.proxy));
        if (!TextUtils.isEmpty(token)) {
            AuthReporter.sendLog(AuthReporter.buildLog("900003", "获取端风险信息开始", this.model.getCustomId()));
            SecurityRespone response = HttpClient2.requestSecurity(FusionAuthProxy.getContext(this.proxy), token, this.model.getCustomId());
            FusionAuthProxy.handleSecurityResponse(this.proxy, response, this.model.getCustomId());
            AuthReporter.sendLog(AuthReporter.buildLog("900004", "获取端风险信息结束", this.model.getCustomId()));
        } else {
            // With no token the check is skipped and routing continues to getNode, the same branch
            // a passed check takes.
            SceneRouter.routeToNode(AuthSdkManager.getInstance().getNode(), this.proxy.sceneListener);
        }
    }

}
