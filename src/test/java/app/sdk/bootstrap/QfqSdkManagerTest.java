package app.sdk.bootstrap;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adsdk.ResultListener;

/**
 * The login result the home waits on: a listener is answered at once when a result is known, is queued
 * once, and hears each result until a success.
 */
@RunWith(RobolectricTestRunner.class)
public class QfqSdkManagerTest {
    @Test
    public void listenersHearFailuresUntilTheLoginSucceeds() {
        QfqSdkManager manager = QfqSdkManager.getInstance();
        List<Boolean> heard = new ArrayList<>();
        ResultListener listener = new ResultListener() {
            @Override
            public void onResult(boolean success) {
                heard.add(success);
            }

            @Override
            public void onError(String message) {
            }
        };
        manager.notifyInitResult(false, "offline");
        manager.addCallback(listener);
        manager.addCallback(listener);
        manager.notifyInitResult(true, null);
        manager.notifyInitResult(false, "later");
        assertEquals(Arrays.asList(false, false, true), heard);

        List<Boolean> late = new ArrayList<>();
        manager.notifyInitResult(true, null);
        manager.addCallback(new ResultListener() {
            @Override
            public void onResult(boolean success) {
                late.add(success);
            }

            @Override
            public void onError(String message) {
            }
        });
        manager.notifyInitResult(false, "again");
        assertEquals(Arrays.asList(true), late);
    }
}
