package com.dorsarix.fusion.auth;

import android.app.Activity;
import android.content.Context;

import com.dorsarix.fusion.auth.token.DorsarixFusionAuthToken;

/** The fusion sign-in as the app calls it: each call goes to the scene proxy. */
public class DorsarixFusionBusiness {
    private FusionAuthProxy proxy;

    public void initWithToken(Context context, String schemeCode, DorsarixFusionAuthToken token) {
        proxy = new FusionAuthProxy(context, schemeCode);
        proxy.setToken(token);
    }

    public void setDorsarixFusionAuthCallBack(DorsarixFusionAuthCallBack callBack) {
        proxy.setDorsarixFusionAuthCallBack(callBack);
    }

    public void startSceneWithTemplateId(Activity activity, String templateId, DorsarixFusionAuthUICallBack uiCallBack) {
        proxy.startWithTemplateId(activity, templateId);
    }

    /** Ends the current node and goes on along its success or failure branch. */
    public void continueSceneWithTemplateId(String templateId, boolean success) {
        proxy.finishScene(templateId, success);
    }

    public void stopSceneWithTemplateId(String templateId) {
        proxy.stop(templateId);
    }

    public void updateToken(DorsarixFusionAuthToken token) {
        proxy.updateToken(token);
    }
}
