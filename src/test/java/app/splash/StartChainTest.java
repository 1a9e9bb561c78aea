package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.adsdk.client.core.bean.AdConfigBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import com.scan.extraordinarymd.R;

import app.scanner.feature.main.MainActivity;
import com.sdk.core.splash.SplashPortraitActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.ads2.AdManager2;

import app.adsdk.ResultListener;
import app.sdk.bootstrap.QfqSdkManager;
import app.tabs.TabManager;
import app.user.UserViewModel;
import sdk.api.AppContext;
import stubs.server.OwnServer;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/** The start: consent on the first start, then the splash's login, then the home's tabs; refusal exits. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    private static final List<String> TABS = Arrays.asList("QFQ_SCAN_AUDIT", "QFQ_IDENTIFY_AUDIT", "audit_4_phone_optimize",
            "QFQ_INDEX", "QFQ_AI", "QFQ_GENERATE_QR_CODE", "QFQ_CERTIFICATE_SCAN", "QFQ_DAILY_TOOL", "QFQ_TOOL_INDEX", "QFQ_WEB", "QFQ_MINE");
    private Application app;
    private ActivityController<MainActivity> started;
    private MainActivity home;
    private SplashPortraitActivity splash;

    /** What a new process starts without, and earlier tests leave in the app's singletons: the SDK's info, a tab list, its config, a login. */
    public static void freshProcess() {
        ReflectionHelpers.setStaticField(QfqBaseInitializer.class, "sdkInfo", null);
        QfqService.getInstance().setSdkInfo(null);
        ReflectionHelpers.setField(TabManager.getInstance(), "bottomNavConfig", null);
        TabManager.getInstance().setBottomNavList(null);
        AdManager2.getInstance().setAdConfig(null);
        ReflectionHelpers.setField(QfqSdkManager.getInstance(), "loginResult", null);
    }

    @Before
    public void start() throws Exception {
        freshProcess();
        OwnServer.start();
        app = RuntimeEnvironment.getApplication();
        assertNotNull("the Application registers the app's services", AppContext.getSdkInfo());
        started = Robolectric.buildActivity(MainActivity.class).setup();
        home = started.get();
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(SplashPortraitActivity.class.getName(), next.getComponent().getClassName());
        splash = Robolectric.buildActivity(SplashPortraitActivity.class, next).setup().get();
    }

    @After
    public void end() {
        started.destroy();
        freshProcess();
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

    /** Agrees to the consent; the results the splash's SDK init and login then give. */
    private List<Boolean> agree() throws InterruptedException {
        PrivacyActivity privacy = consentScreen();
        privacy.findViewById(R.id.tv_positive).performClick();
        assertFalse("agreeing needs the box ticked", privacy.isFinishing());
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
        await(() -> !login.isEmpty());
        return login;
    }

    /** Waits, within a minute, for what the SDK's threads hand to the main thread. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Agreed: the splash goes on to the SDK's init and login, which fail (the splash stays); once they succeed the splash ends and the home shows its tabs, each page opening. */
    @Test
    public void agreeingGoesOnThroughTheSplashToTheHomesTabs() throws Exception {
        List<Boolean> login = agree();
        assertEquals("the SDK's init and login were tried and failed", Arrays.asList(false), login);
        assertFalse(splash.isFinishing());
        assertNull(home.pagerLayout);

        // Behind the stop: the test hands in what the SDK's init would have delivered (its config, whose
        // template is the bottom-nav config, here the review list) and the login's success. A tab whose module
        // this build lacks is left out. As the system does at the start, the start-up provider runs its initializers.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        AdManager2.getInstance().setAdConfig(QfqStringUtil.fromJson("{\"model\":{\"off\":1,\"template\":{\"verifyBottomNavigationList\":{\"list\":["
                + Stream.concat(TABS.stream(), Stream.of("QFQ_NOT_IN_THIS_BUILD")).map(tab -> "{\"name\":\"" + tab + "\",\"title\":\"" + tab + "\",\"url\":\"" + OwnServer.BASE + "web/\"}").collect(Collectors.joining(","))
                + "]}}}}", AdConfigBean.class).getModel());
        QfqSdkManager.getInstance().notifyInitResult(true, null);
        await(() -> splash.isFinishing());
        assertTrue("the splash ends", splash.isFinishing());
        assertNotNull("the home shows its tabs", home.pagerLayout);
        assertEquals(TABS.size(), home.pagerLayout.getPageSize());
        for (int i = TABS.size() - 1; i >= 0; i--) {
            home.pagerLayout.setCurPage(i);
            ShadowLooper.idleMainLooper();
            Fragment page = home.pagerLayout.getModuleAt(i).getFragment();
            assertTrue(TABS.get(i) + "'s page opens", page != null && page.isAdded() && page.isVisible());
            assertTrue("the page before hides", i == TABS.size() - 1 || home.pagerLayout.getModuleAt(i + 1).getFragment().isHidden());
        }
    }

    /** A load that gives no answer in time shows the retry text; a tap on it asks the SDK again. */
    @Test
    public void aTapOnTheRetryTextAsksTheSdkAgain() throws Exception {
        List<Boolean> login = agree();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        TextView status = splash.findViewById(R.id.tv_status);
        assertEquals(splash.getDefaultErrorTips(), status.getText().toString());
        splash.findViewById(R.id.ll_progress_container).performClick();
        await(() -> login.size() > 1);
        assertEquals(Arrays.asList(false, false), login);
    }

    /** Logged in, the home's start-up task has the splash controller watch the process's background and foreground; a later home, after the first one's release, has it watch again. */
    @Test
    public void aLaterHomeWatchesTheBackgroundAgain() {
        UserViewModel.getInstance().loading.setValue(true);
        try {
            LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
            home.takeStartupTask().run();
            int watchers = process.getObserverCount();
            started.destroy();
            started = Robolectric.buildActivity(MainActivity.class).setup();
            started.get().takeStartupTask().run();
            assertEquals(watchers, process.getObserverCount());
        } finally {
            UserViewModel.getInstance().loading.setValue(null);
        }
    }

    @Test
    public void refusingExits() {
        PrivacyActivity privacy = consentScreen();
        privacy.findViewById(R.id.tv_negative).performClick();
        assertEquals("the refusal shows", View.VISIBLE, privacy.findViewById(R.id.ll_content_2).getVisibility());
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
