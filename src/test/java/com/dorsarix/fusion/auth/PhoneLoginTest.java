package com.dorsarix.fusion.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorsarix.fusion.auth.numberauth.FusionNumberAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import session.AuthSession;

/**
 * The one-tap number page, opened as the sign-in engine opens a number node, meets the carrier
 * stand-in's refusal: the page reports the failed token and stays open as the node's page.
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
}
