/*
 * Prepares an upstream SMS node. Between the 900003 and 900004 log entries it fetches SMS data for
 * the node's custom id and saves it in the session. It registers a NodeInfo for that id, gives the
 * node loader the proxy's scene callback and loads the scene. It then registers sceneListener so
 * route events return to the proxy.
 */
package com.dorsarix.fusion.auth;

import com.dorsarix.fusion.auth.net.UpSmsResponse;
import com.dorsarix.fusion.tools.data.SceneModel;

import node.NodeInfo;

import report.AuthReporter;

import remote.HttpClient2;

import sdk.AuthSdkManager;

import session.AuthSession;

public class UpSmsRunnable implements Runnable {

    public final FusionAuthProxy proxy;

    public final SceneModel model;

    public UpSmsRunnable(FusionAuthProxy proxy, SceneModel model) {
        this.proxy = proxy;
        this.model = model;
    }

    @Override
    public void run() {
        AuthReporter.sendLog(AuthReporter.buildLog("900003", "获取上行短信信息开始", this.model.getCustomId()));
        UpSmsResponse response = HttpClient2.requestUpSms(FusionAuthProxy.getContext(this.proxy), this.model.getCustomId());
        AuthSession.getInstance().saveUpSmsResponse(response);
        NodeInfo info = NodeInfo.create(this.model.getCustomId());
        AuthSdkManager.getInstance().setNodeInfo(info);
        // Requires a node loader on AuthSdkManager; the callback is null unless
        // startSceneWithCallback received a non-null one.
        AuthSdkManager.getInstance().getNodeLoader().setSceneCallback(FusionAuthProxy.getSceneCallback(this.proxy));
        AuthSdkManager.getInstance().getNodeLoader().loadScene(FusionAuthProxy.getContext(this.proxy), this.model.getCustomId());
        AuthSdkManager.getInstance().setRouteListener(this.proxy.sceneListener);
        AuthReporter.sendLog(AuthReporter.buildLog("900004", "获取上行短信信息结束", this.model.getCustomId()));
    }

}
