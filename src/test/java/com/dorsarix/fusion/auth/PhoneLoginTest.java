package com.dorsarix.fusion.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dorsarix.fusion.auth.numberauth.FusionNumberAuthActivity;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.auth.AuthFlow;
import app.auth.PhoneCheckListener;
import session.AuthSession;

/**
 * The one-tap number page, opened as the sign-in engine opens a number node, meets the carrier
 * stand-in's refusal: the page reports the failed token and stays open as the node's page. The app's
 * AuthFlow, with no auth info to start from, tells its listener of the error.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    @Test
    public void numberPageReportsTheCarrierRefusalAndStays() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FusionNumberAuthActivity.class)
                .putExtra("customId", "300000100001001").putExtra("timeout", 3);
        FusionNumberAuthActivity activity = Robolectric.buildActivity(FusionNumberAuthActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        boolean reported = ShadowLog.getLogsForTag("AuthReporter").stream().anyMatch(log ->
                log.msg.contains("\"code\":\"400007\"") && log.msg.contains("\"resultCode\":\"1NO_CARRIER\"")
                        && log.msg.contains("\"nodeId\":\"300000100001001\""));
        assertTrue(reported);
        assertTrue(AuthSession.getInstance().isResultHandled());
        assertSame(activity, AuthSession.getInstance().getSceneRef().get());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void authFlowWithoutAuthInfoReportsAnError() throws Exception {
        // The program's auth info request gets no reply here, so the flow has no app id or token to start with.
        CompletableFuture<String> error = new CompletableFuture<>();
        AuthFlow.startAuthWithoutUi(Robolectric.buildActivity(Activity.class).setup().get(), "t", new PhoneCheckListener() {
            @Override
            public boolean onCancel() {
                return false;
            }

            @Override
            public void onContinue(String message) {
            }

            @Override
            public void onError(String message) {
                error.complete(message);
            }

            @Override
            public void onSuccess(String message) {
            }

            @Override
            public boolean shouldRestart() {
                return false;
            }
        });
        assertEquals("", error.get(10, TimeUnit.SECONDS));
    }
}
