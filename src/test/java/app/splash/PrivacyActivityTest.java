package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.CheckBox;

import com.scan.extraordinarymd.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import product.module.config.splash.SplashOptions;

/** Privacy consent: agreeing needs the box ticked and is remembered; refusing shows the refusal, whose exit cancels. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    private Application app;
    private PrivacyActivity privacy;

    @Before
    public void open() {
        app = RuntimeEnvironment.getApplication();
        SplashManager.getInstance().init(app, new SplashOptions());
        privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
    }

    @Test
    public void agreeingNeedsTheBoxAndIsRemembered() {
        privacy.findViewById(R.id.tv_positive).performClick();
        assertFalse(privacy.isFinishing());
        assertFalse(PrivacyActivity.hasShownPrivacy(app));
        ((CheckBox) privacy.findViewById(R.id.cb_privacy)).setChecked(true);
        privacy.findViewById(R.id.tv_positive).performClick();
        assertTrue(privacy.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(privacy).getResultCode());
        assertTrue(PrivacyActivity.hasShownPrivacy(app));
    }

    @Test
    public void refusingShowsTheRefusalAndItsExitCancels() {
        privacy.findViewById(R.id.tv_negative).performClick();
        assertFalse(privacy.isFinishing());
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.ll_content_2).getVisibility());
        privacy.findViewById(R.id.tv_exit_app).performClick();
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(privacy).getResultCode());
        assertFalse(PrivacyActivity.hasShownPrivacy(app));
    }
}
