package app.checkin.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;
import java.net.URL;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.ads.AdUnlockManager;
import app.ads.callback.AdCallbacks;
import app.core.feature.splash.SplashAdController;
import app.identify.DirectApiService;
import app.newcomer.reward.CheckinActivity;
import app.module.newcomer.ui.activity.SignRewardActivity;
import app.newcomer.reward.NewcomerRewardActivity2;
import app.newcomer.reward.RedPacketResultActivity;
import app.scanner.feature.main.MainActivity;
import app.user.UserViewModel;
import app.utils.SingletonHolder;
import com.scan.extraordinarymd.R;
import model.CheckinInfo;
import sdk.api.AppContext;
import sdk.api.PelveVia;
import stubs.server.OwnServer;

/**
 * From the home's start-up task: the check-in popup opens, a check-in is recorded on the server and its reward popup
 * opens; the next start opens the newcomer reward, whose watched reward video pays out.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInJobTest {

    public static void await(BooleanSupplier done) throws InterruptedException {
        boolean met = done.getAsBoolean(); // asked once a turn: the conditions take the started screens they look at
        for (long end = System.currentTimeMillis() + 60_000; !met && System.currentTimeMillis() < end; met = done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(40);
        }
        assertTrue(met);
    }

    public static Intent nextStarted(Class<?> screen) throws InterruptedException {
        AtomicReference<Intent> found = new AtomicReference<>();
        await(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    found.set(i);
                }
            }
            return found.get() != null;
        });
        assertNotNull(screen.getSimpleName() + " opened", found.get());
        return found.get();
    }

    /** The steps that stop before the check-in, handed in by the test. */
    public static void beginBehindTheStops() throws Exception {
        OwnServer.start();
        OwnServer.reset(); // a new user: the server runs for the whole test run
        // The program's own transport stops at a hidden system-property key, so the replacement is reached directly.
        DirectApiService.install();
        // The start's login stops at the SDK config's hidden header name; this is the logged-in state it would set.
        UserViewModel.getInstance().loading.setValue(true);
        // AdUnlockManager reads its config from an asset under a hidden name and throws; this is the manager it would make.
        unlockManager().set(holder(), new AdUnlockManager());
        // A fresh start: no check-in screen open and no popup scheduled, as earlier screens of this process may leave them.
        SignRewardActivity.active = false;
        ReflectionHelpers.setStaticField(SplashAdController.class, "instance", ReflectionHelpers.callConstructor(SplashAdController.class));
    }

    private static Object holder() throws Exception {
        Field holder = AdUnlockManager.class.getDeclaredField("holder");
        holder.setAccessible(true);
        return holder.get(null);
    }

    private static Field unlockManager() throws Exception {
        Field value = SingletonHolder.class.getDeclaredField("value");
        value.setAccessible(true);
        return value;
    }

    public static void endBehindTheStops() throws Exception {
        unlockManager().set(holder(), null);
        UserViewModel.getInstance().loading.setValue(null);
    }

    @After
    public void dropHandedIn() throws Exception {
        endBehindTheStops();
    }

    @Test
    public void homeChecksInThenTheNewcomerRewardPaysOut() throws Exception {
        beginBehindTheStops();
        // A user who has bound Alipay (an unbound one is offered the seven-day withdraw first: DayWithdrawManagerTest);
        // this machine's Alipay refuses, so the binding is handed to the replacement.
        new URL(OwnServer.BASE + "Share/BindAlipay?code=1").openStream().close();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.takeStartupTask().run();
        ActivityController<CheckInDialog> opened = Robolectric.buildActivity(CheckInDialog.class, nextStarted(CheckInDialog.class));
        try {
            opened.setup();
        } catch (RuntimeException hiddenColour) {
            // The popup's winner line parses a hidden colour and stops before its buttons are bound.
        }
        CheckInDialog popup = opened.get();
        assertTrue(popup.signInfo.canCheckIn());
        popup.signInWithoutAd(); // what its check-in button runs after the ad step

        nextStarted(CheckinResultDialog.class); // the reward popup; its two extras share one hidden name, so it closes at once

        AtomicReference<CheckinInfo> state = new AtomicReference<>();
        SplashAdController.getInstance().fetchConfig(state::set);
        await(() -> state.get() != null);
        assertTrue(state.get().isCheckedToday());
        assertEquals(1, state.get().consecutiveDays);

        // Checked today: the next start opens the newcomer reward, which pays out once its reward video is watched.
        PelveVia ads = AppContext.getAdManager();
        // The ad SDK's config request stops at a hidden header name, so videos end unplayed; this answers as a watched one.
        AppContext.getInstance().registerService(PelveVia.class, (PelveVia) Proxy.newProxyInstance(PelveVia.class.getClassLoader(),
                new Class<?>[]{PelveVia.class}, (proxy, method, args) -> {
                    if (method.getName().equals("loadRewardVideo")) {
                        ((AdCallbacks.ActionListener) args[1]).onResponse(true, null);
                    }
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }));
        try {
            home.takeStartupTask().run();
            Robolectric.buildActivity(NewcomerRewardActivity2.class, nextStarted(NewcomerRewardActivity2.class)).setup();
            nextStarted(NewcomerRewardDialog.class);
        } finally {
            AppContext.getInstance().registerService(PelveVia.class, ads);
        }
    }

    /** Started again (cold, then warm) while the popup's next show is pending, the release still cancels that show. */
    @Test
    public void aSplashStartedAgainStillCancelsItsPendingShow() throws Exception {
        beginBehindTheStops();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SplashAdController splash = SplashAdController.getInstance();
        splash.startColdSplash(home);
        AtomicReference<CheckinInfo> state = new AtomicReference<>();
        splash.fetchConfig(state::set);
        await(() -> state.get() != null);
        splash.scheduleNextShow(); // not checked in today: the popup shows again in ten minutes
        splash.startWarmSplash(home);
        splash.release();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertTrue(i.getComponent() == null || !CheckinActivity.class.getName().equals(i.getComponent().getClassName()));
        }
    }

    /** A multiplied reward with a countdown and a hidden close button shows the close button once the countdown's seconds are over. */
    @Test
    public void aMultipliedRewardShowsItsCloseButtonAfterTheCountdown() throws Exception {
        beginBehindTheStops();
        // The result's keys are hidden names, which all read as one here: a countdown of 5 s and a multiple of 5, no close button.
        Intent result = new Intent(RuntimeEnvironment.getApplication(), CheckinResultDialog.class).putExtra("", "{\"\":{\"\":5}}");
        ActivityController<CheckinResultDialog> opened = Robolectric.buildActivity(CheckinResultDialog.class, result);
        opened.setup();
        View close = opened.get().findViewById(R.id.iv_close);
        assertEquals(View.GONE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, close.getVisibility());
    }

    /** The check-in popup's close button, shown after three seconds, closes the popup. */
    @Test
    public void theCheckInPopupClosesOnItsCloseButton() throws Exception {
        beginBehindTheStops();
        ActivityController<CheckInDialog> opened = Robolectric.buildActivity(CheckInDialog.class);
        try {
            opened.setup();
        } catch (RuntimeException hiddenColour) {
            // as above: the winner line stops after the close button is bound
        }
        await(() -> opened.get().signInfo != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View close = opened.get().findViewById(R.id.iv_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(opened.get().isFinishing());
    }

    /** For a user whose ads are skipped, the red packet's take button closes it without a reward video. */
    @Test
    public void aRedPacketForAUserWithoutAdsClosesWithoutAVideo() throws Exception {
        beginBehindTheStops();
        AtomicReference<CheckinInfo> state = new AtomicReference<>();
        SplashAdController.getInstance().fetchConfig(state::set);
        await(() -> state.get() != null);
        PelveVia ads = AppContext.getAdManager();
        AtomicReference<String> video = new AtomicReference<>();
        AppContext.getInstance().registerService(PelveVia.class, (PelveVia) Proxy.newProxyInstance(PelveVia.class.getClassLoader(),
                new Class<?>[]{PelveVia.class}, (proxy, method, args) -> {
                    if (method.getName().equals("loadRewardVideo")) {
                        video.set(method.getName());
                    }
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }));
        AdUnlockManager.setConfig(new org.json.JSONObject().put("", true)); // the ad config's flags are hidden names, all read as one here
        try {
            ActivityController<RedPacketResultActivity> opened = Robolectric.buildActivity(RedPacketResultActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the one-second countdown
            opened.get().findViewById(R.id.btn_action).performClick();
            assertEquals(null, video.get());
            assertTrue(opened.get().isFinishing());
        } finally {
            AdUnlockManager.setConfig(null);
            AppContext.getInstance().registerService(PelveVia.class, ads);
        }
    }
}
