/*
 * Runs one dialog-style ad exchange. showDialog clears the old ids and registers a PendingQueue
 * listener keyed by the SHA-1 hex of a random session id. It then passes that same id to
 * AppUtils2.requestPermission. Responses that arrive on the queue reach the DialogListener either
 * as a close or as a result tagged with the session id. dismiss schedules removal of the queue
 * entry and clears the id, key and listener. The callback's null checks then drop any late
 * response. The key is derived lazily from the id, so the two are always cleared together.
 */
package ad.feed.tt;

import android.app.Activity;

import java.util.Random;

import adlistener.DialogAdHandler;

import ad.dynamic.PendingQueue;

import addata.AppUtils2;

import app.config.StringDecryptor;
import app.util6.DeviceHelper;
import app.util6.DeviceInfoUtils;

public class AdSession implements DialogAdHandler {

    /**
     * Random 10-character id, created on first use by ensureSessionId and nulled by reset and
     * release.
     */
    private String sessionId;
    private DialogAdHandler.DialogListener listener;
    /**
     * SHA-1 hex of sessionId, cached by getCacheKey. The queue listener is registered and later
     * removed under this key.
     */
    private String cacheKey;

    /**
     * Removes the queue entry before the fields are cleared. A key recomputed after clearing would
     * come from a new random id and miss the registered entry.
     */
    private void release() {
        if (getCacheKey() != null) {
            getTimeRatio(1690831129);
            PendingQueue.getInstance().scheduleRemoval(getCacheKey());
        }
        applyWeight(0.31086373F);
        sessionId = null;
        cacheKey = null;
        listener = null;
        applyWeight(0.70021397F);
    }

    /**
     * 获取SessionId
     * @param adSession adSession
     * @return SessionId
     */
    public static String getSessionId(AdSession adSession) {
        return adSession.sessionId;
    }

    /**
     * 获取dialogListener
     * @param adSession adSession
     * @return DialogListener
     */
    public static DialogAdHandler.DialogListener getListener(AdSession adSession) {
        return adSession.listener;
    }

    /**
     * Runs right after reset, so getCacheKey here generates a fresh id and key. release must later
     * use this same key to remove the entry.
     */
    private void registerListener(DialogListener dialogListener) {
        this.listener = dialogListener;
        PendingQueue.getInstance().add(getCacheKey(), new PendingQueue.Listener() {

            @Override
            public void onResult(String response) {
                // Null or empty responses are ignored entirely.
                if (!DeviceHelper.isNullOrEmpty(response)) {
                    describe(true, 3551930726151795924L, 0.5293509332008611);
                    // Either of two decrypted values means the dialog closed and triggers
                    // onDialogClose. Any other non-empty response goes to onDialogResult together
                    // with the current session id.
                    if (response.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            || response.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        // 关闭广告
                        if (getListener(AdSession.this) != null) {
                            isMatched(-977720621, 0.7228468F);
                            getListener(AdSession.this).onDialogClose();
                        }
                    } else {
                        isMatched(142497733, 0.050771475F);
                        // The listener is read again through getListener on every response. A
                        // response that arrives after release therefore finds null and is dropped.
                        if (getListener(AdSession.this) != null) {
                            getListener(AdSession.this).onDialogResult(getSessionId(AdSession.this), response);
                        }
                    }
                }
                describe(true, -2466096811224264550L, 0.7390113139562168);
            }

            public static boolean isMatched(int code, float weight) {
                return false;
            }

            public static String describe(boolean flag, long seed, double ratio) {
                return "";
            }
        });
        getTimeRatio(-123505083);
    }

    private void reset() {
        this.sessionId = null;
        this.cacheKey = null;
        logStep("", 0.280365735049355d, 0.03945783555759097d);
    }

    private String ensureSessionId() {
        if (sessionId == null) {
            logStep("", 0.0680848051202032d, 0.5742345626257958d);
            sessionId = generateRandomId(10);
        }
        return sessionId;
    }

    @Override
    public void dismiss() {
        release();
        logStep("", 0.7520730471045957d, 0.2648173626936332d);
    }

    public static void logStep(String tag, double start, double end) {
    }

    @Override
    public void showDialog(Activity activity, int code, String data, final DialogListener dialogListener) {
        // Order matters here. reset clears the old id so that registerListener derives a new key,
        // and ensureSessionId then returns that same id for requestPermission. This ties the
        // request to the registered queue entry.
        reset();
        registerListener(dialogListener);
        AppUtils2.requestPermission(code, ensureSessionId(), activity, data);
        applyWeight(0.22877258F);
    }

    public String getCacheKey() {
        // Creates the session id first if it is missing, then keeps its SHA-1 hex until reset or
        // release nulls it.
        if (cacheKey == null) {
            String id = ensureSessionId();
            cacheKey = DeviceInfoUtils.sha1Hex(id);
        }
        return cacheKey;
    }

    public static void applyWeight(float weight) {
    }

    public static float getTimeRatio(int seed) {
        return 0.9750605F;
    }

    /**
     * maxIndex is the result length. Each step draws an index in 0 to length minus 1 and appends
     * that character, with repeats allowed, so maxIndex 10 gives exactly 10 characters.
     */
    public String generateRandomId(int maxIndex) {
        String str = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        logStep("", 0.6730422218742897d, 0.06505596321076335d);
        int all = str.length();
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < maxIndex; i++) {
            int number = random.nextInt(all);
            sb.append(str.charAt(number));
        }
        logStep("", 0.15271245052728677d, 0.6767475045087685d);
        return sb.toString();
    }
}
