package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import com.scan.extraordinarymd.R;

import app.scanner.feature.main.MainActivity;
import ste5.nyylnxs5.mwkxs4.cckl4.kapeth0.SplashPortraitActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adsdk.ResultListener;
import app.sdk.bootstrap.QfqSdkManager;
import sdk.api.AppContext;
import stubs.server.OwnServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The start: consent on the first start, then the splash's login; refusal exits. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    private Application app;
    private MainActivity home;
    private SplashPortraitActivity splash;

    @Before
    public void start() throws Exception {
        OwnServer.start();
        app = RuntimeEnvironment.getApplication();
        assertNotNull("the Application registers the app's services", AppContext.getSdkInfo());
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(SplashPortraitActivity.class.getName(), next.getComponent().getClassName());
        splash = Robolectric.buildActivity(SplashPortraitActivity.class, next).setup().get();
    }

    private PrivacyActivity consentScreen() {
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.REQUEST_CODE, asked.requestCode);
        return Robolectric.buildActivity(PrivacyActivity.class, asked.intent).setup().get();
    }

    private void answer(PrivacyActivity privacy) {
        Shadows.shadowOf(splash).receiveResult(new Intent(splash, PrivacyActivity.class),
                Shadows.shadowOf(privacy).getResultCode(), null);
    }

    /** Agreed: the splash goes on to the SDK's init and login; with the ad SDK's config out of reach the login fails and the splash stays. */
    @Test
    public void agreeingGoesOnToTheLoginAtTheSplash() throws Exception {
        PrivacyActivity privacy = consentScreen();
        ((CheckBox) privacy.findViewById(R.id.cb_privacy)).setChecked(true);
        privacy.findViewById(R.id.tv_positive).performClick();
        assertTrue(PrivacyActivity.hasShownPrivacy(app));
        answer(privacy);
        List<Boolean> login = new ArrayList<>();
        QfqSdkManager.getInstance().addCallback(new ResultListener() {
            @Override
            public void onResult(boolean success) {
                login.add(success);
            }

            @Override
            public void onError(String message) {
            }
        });
        for (int i = 0; i < 100 && login.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("the SDK's init and login were tried and failed", Arrays.asList(false), login);
        assertFalse(splash.isFinishing());
        assertNull(home.pagerLayout);
    }

    @Test
    public void refusingExits() {
        PrivacyActivity privacy = consentScreen();
        privacy.findViewById(R.id.tv_negative).performClick();
        privacy.findViewById(R.id.tv_exit_app).performClick();
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(privacy).getResultCode());
        answer(privacy);
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
        assertTrue(home.isFinishing());
        assertFalse(PrivacyActivity.hasShownPrivacy(app));
    }

    @Test
    public void aSecondStartSkipsConsent() {
        consentScreen();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
            // the first start's screens
        }
        SplashPortraitActivity again = Robolectric.buildActivity(SplashPortraitActivity.class).setup().get();
        for (Intent started = Shadows.shadowOf(again).getNextStartedActivity(); started != null;
                started = Shadows.shadowOf(again).getNextStartedActivity()) {
            assertFalse(PrivacyActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }
}
