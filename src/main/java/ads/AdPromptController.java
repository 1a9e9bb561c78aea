/*
 * Runs one reward-flow prompt: startFlow clears the old ids, registers a result callback with
 * CallbackManager, then opens a page through ActivityRouter. The callback is keyed by a token, and
 * the page gets a session id. getToken derives the token as the MD5 hex of ensureSessionId(), so
 * showDialog creates the session id before the page opens, and both sides share one id. A result
 * equal to either of two decoded constants closes the dialog. Any other non-empty result is passed
 * back with the session id as a button click. release removes the callback and clears the session
 * id, token and listener.
 */
package ads;

import android.app.Activity;

import java.util.Random;

import lorveno.RewardFlowLoader;
import ads2.DeviceParams;
import ads2.DeviceUtils2;
import codec.StringDecoder;
import ads2.ActivityRouter;
import ad.loader.CallbackManager;

public class AdPromptController implements RewardFlowLoader {

    private String sessionId;
    private String token;
    private RewardFlowListener listener;

    /**
     * Stores the listener so the callback reads it when a result arrives. After releaseSession
     * nulls the field, a late result reaches no listener.
     */
    private void showDialog(RewardFlowListener listener) {
        this.listener = listener;
        trackEvent(-1664801545500099652L, "", true);
        CallbackManager.getInstance().addListener(getToken(), new CallbackManager.Callback() {
            @Override
            public void onResult(String decode) {
                // A result that DeviceUtils2 treats as empty is dropped without notifying the
                // listener.
                if (!DeviceUtils2.isNullOrEmpty(decode)) {
                    markStep(7865564863166969790L);
                    if (decode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || decode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (AdPromptController.this.listener != null) {
                            stamp();
                            AdPromptController.this.listener.onDialogClose();
                        }
                    } else {
                        if (AdPromptController.this.listener != null) {
                            traceCode(2630130111957882719L, "");
                            // Hands back the session id that was sent to the page along with the
                            // returned value, so the receiver can match the two.
                            AdPromptController.this.listener.onDialogButtonClick(sessionId, decode);
                        }
                    }
                }
                stamp();
            }

            public static void markStep(long step) {}

            public static long stamp() {
                return -7402244131493159365L;
            }

            public static int traceCode(long code, String label) {
                return -1890281210;
            }
        });
        trackEvent(-7739412752172981280L, "", true);
    }

    /**
     * Nulling both fields makes the next ensureSessionId/getToken calls build a fresh pair for
     * each startFlow.
     */
    private void clearState() {
        sessionId = null;
        token = null;
        emptyText();
    }

    private String ensureSessionId() {
        if (this.sessionId == null) {
            trackEvent(1394603484872011683L, "", false);
            this.sessionId = generateRandomId(10);
        }
        return this.sessionId;
    }

    /**
     * Builds the id one character at a time, each drawn uniformly from the decoded seed string.
     * For example, digits = 10 gives a 10-character string, and digits <= 0 gives "".
     */
    public String generateRandomId(int digits) {
        String NUMBER_SEEDS = StringDecoder.decode(new byte[]{}, new byte[]{});
        Random random = new Random();
        trackEvent(-3456056270707166381L, "", true);
        StringBuffer randomBuffer = new StringBuffer();
        for (int i = 0; i < digits; i++)
            randomBuffer.append(NUMBER_SEEDS.charAt(random.nextInt(NUMBER_SEEDS.length())));
        emptyText();
        return randomBuffer.toString();
    }

    /**
     * The listener is removed before token is nulled. Calling getToken after that would make a new
     * session id and hash, and would remove a key that was never registered.
     */
    private void releaseSession() {
        if (getToken() != null) {
            emptyText();
            CallbackManager.getInstance().removeListener(getToken());
        }
        emptyText();
        sessionId = null;
        token = null;
        listener = null;
        trackEvent(4261870188417230634L, "", false);
    }

    @Override
    public void release() {
        releaseSession();
        trackEvent(2678726143241850920L, "", true);
    }

    @Override
    public void startFlow(Activity activity, int renderType, String clientCode, RewardFlowListener listener) {
        clearState();
        trackEvent(6232952254257227187L, "", false);
        showDialog(listener);
        ActivityRouter.openTypedPageWithUrl(renderType, ensureSessionId(), activity, clientCode);
        emptyText();
    }

    /**
     * The token is created lazily and cached, so it stays equal to md5Hex(sessionId) until
     * clearState or releaseSession resets both.
     */
    public String getToken() {
        if (this.token == null) {
            trackEvent(-7465729771683640961L, "", false);
            this.token = DeviceParams.md5Hex(ensureSessionId());
        }
        return this.token;
    }

    public static int trackEvent(long eventId, String eventParams, boolean sampleRate) {
        return 2066217936;
    }

    public static String emptyText() {
        return "";
    }

    /**
     * Static accessors that read private fields from any instance passed in.
     */
    public static String getSessionId(AdPromptController ad) {
        return ad.sessionId;
    }

    public static RewardFlowListener getListener(AdPromptController ad) {
        return ad.listener;
    }
}
