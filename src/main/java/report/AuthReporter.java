package report;

import android.util.Log;

import callback.ResultCallback;

/**
 * The fusion sign-in's event reporter. The service's log and verify endpoints can't be had here, so
 * each event goes to the device log (tag "AuthReporter"), and a submission that waits for the
 * service's answer is answered as failed.
 */
public final class AuthReporter {
    private static final String TAG = "AuthReporter";

    private AuthReporter() {
    }

    public static AuthReport buildEvent(String code, String message, String customId) {
        return new AuthReport.Builder().setCode(code).setMessage(message).setCustomId(customId).build();
    }

    public static AuthReport buildLog(String code, String message, String customId) {
        return buildEvent(code, message, customId);
    }

    public static void report(AuthReport report) {
        Log.i(TAG, report.toString());
    }

    public static void report(String code, String message, String sceneId, String customId) {
        report(new AuthReport.Builder().setCode(code).setMessage(message).setSceneId(sceneId).setCustomId(customId).build());
    }

    public static void reportLocal(String code, String message, String sceneId, String customId) {
        report(code, message, sceneId, customId);
    }

    public static void logEvent(String code, String message, String sceneId, String customId) {
        report(code, message, sceneId, customId);
    }

    public static void logCancelEvent(String code, String message, String sceneId, String customId) {
        report(code, message, sceneId, customId);
    }

    public static void reportCancelEvent(String code, String message, String sceneId, String customId) {
        report(code, message, sceneId, customId);
    }

    public static void reportSwitchEvent(String code, String message, String sceneId, String customId) {
        report(code, message, sceneId, customId);
    }

    public static void reportError(String code, String message, String sceneId, String customId) {
        report(code, message, sceneId, customId);
    }

    public static void sendFailure(String token, String code, String message, String sceneId, String customId) {
        report(code, message, sceneId, customId);
    }

    public static void reportSuccessFlag() {
        Log.i(TAG, "token accepted");
    }

    public static void sendLog(AuthReport report) {
        report(report);
    }

    public static void reportResult(AuthReport report) {
        report(report);
    }

    public static void reportClick(AuthReport report) {
        report(report);
    }

    public static void reportPrivacyAlert(AuthReport report) {
        report(report);
    }

    public static void reportAction(AuthReport report) {
        report(report);
    }

    /** A node's result, with the node's name. */
    public static void sendReport(AuthReport report, String nodeName) {
        Log.i(TAG, nodeName + " " + report);
    }

    public static void reportNodeFailure(AuthReport report, String nodeName) {
        sendReport(report, nodeName);
    }

    public static void reportNodeInfo(AuthReport report, String nodeName) {
        sendReport(report, nodeName);
    }

    /** A node's verify parameters (Base64 JSON) for the service. */
    public static void submitRequest(String params, String nodeName, AuthReport report) {
        sendReport(report, nodeName);
    }

    public static void reportNode(String params, String nodeName, AuthReport report) {
        submitRequest(params, nodeName, report);
    }

    public static void submitWithCallback(String nodeName, String params, AuthReport report, ResultCallback callback) {
        submitRequest(params, nodeName, report);
        callback.onResult(false);
    }
}
