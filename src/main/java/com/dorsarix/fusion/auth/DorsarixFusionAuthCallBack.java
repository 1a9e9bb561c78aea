package com.dorsarix.fusion.auth;

import com.dorsarix.fusion.auth.error.DorsarixFusionEvent;
import com.dorsarix.fusion.auth.token.DorsarixFusionAuthToken;

/**
 * What the fusion sign-in tells the app: the token check, each node's verify result and the end of
 * a scene.
 */
public interface DorsarixFusionAuthCallBack {
    void onSDKTokenAuthSuccess();

    void onSDKTokenAuthFailure(DorsarixFusionAuthToken token, DorsarixFusionEvent event);

    DorsarixFusionAuthToken onSDKTokenUpdate();

    void onAuthEvent(DorsarixFusionEvent event);

    void onHalfWayVerifySuccess(String nodeName, String maskToken, DorsarixFusionEvent event, HalfWayVerifyResult result);

    void onVerifySuccess(String token, String nodeName, DorsarixFusionEvent event);

    void onVerifyFailed(DorsarixFusionEvent event, String nodeName);

    void onVerifyInterrupt(DorsarixFusionEvent event);

    String onGetPhoneNumberForVerification(String nodeName, DorsarixFusionEvent event);

    void onTemplateFinish(DorsarixFusionEvent event);
}
