/*
 * Prepares a scene node for the proxy. It creates a tracker for the node's custom id with the
 * proxy's context, starts the scene finisher with that id and the node's timeout, and then
 * registers the proxy's sceneListener.
 */
package com.dorsarix.fusion.auth;

import com.dorsarix.fusion.tools.data.SceneModel;

import session.AuthTracker;

import sdk.AuthSdkManager;

public class SceneStartRunnable implements Runnable {

    public final FusionAuthProxy proxy;

    public final SceneModel model;

    public SceneStartRunnable(FusionAuthProxy proxy, SceneModel model) {
        this.proxy = proxy;
        this.model = model;
    }

    @Override
    public void run() {
        AuthTracker tracker = AuthTracker.create(FusionAuthProxy.getContext(this.proxy), this.model.getCustomId());
        AuthSdkManager.getInstance().setTracker(tracker);
        // Requires a scene finisher to be registered on AuthSdkManager; a null one makes this call
        // throw.
        AuthSdkManager.getInstance().getSceneFinisher().start(FusionAuthProxy.getContext(this.proxy), this.model.getCustomId(), this.model.getTimeout());
        AuthSdkManager.getInstance().setRouteListener(this.proxy.sceneListener);
    }

}
