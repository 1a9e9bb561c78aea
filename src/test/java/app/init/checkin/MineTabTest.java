package app.init.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads2.AdManager2;
import app.bridge2.Callback;
import app.bridge2.RequestSender;
import com.scan.extraordinarymd.R;
import com.adsdk.client.core.bean.AdConfigBean;
import lorveno.AdsSdk;
import stubs.server.OwnServer;

/** The mine tab (what the tab module hands the home) shows the coins the server holds. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Field sender() throws Exception {
        Field sender = AdsSdk.getInfo().getClass().getDeclaredField("sender");
        sender.setAccessible(true);
        return sender;
    }

    @After
    public void dropHandedIn() throws Exception {
        AdManager2.getInstance().setAdConfig(null);
        sender().set(AdsSdk.getInfo(), null);
    }

    @Test
    public void mineTabShowsTheServersCoins() throws Exception {
        OwnServer.start();
        // The ad SDK's config request stops at its hidden header name; this is the open app's config it would set.
        AdManager2.getInstance().setAdConfig(new AdConfigBean().new AdConfigModel());
        // Its transport stops at a hidden system-property key; this sender hands each request to the replacement.
        Handler main = new Handler(Looper.getMainLooper());
        sender().set(AdsSdk.getInfo(), Proxy.newProxyInstance(RequestSender.class.getClassLoader(), new Class<?>[]{RequestSender.class},
                (proxy, method, args) -> {
                    new Thread(() -> {
                        try {
                            String body = get((String) args[0]);
                            main.post(() -> ((Callback) args[2]).onSuccess(body));
                        } catch (Exception e) {
                            main.post(() -> ((Callback) args[2]).onError(-1, String.valueOf(e), null));
                        }
                    }).start();
                    return null;
                }));
        get(OwnServer.BASE + "scan/scan-hong-bao-award?type=1"); // a rare item's award: coins on the server
        int coins = new JSONObject(get(OwnServer.BASE + "v1/blank")).getJSONObject("ext").getInt("coin");
        assertTrue(coins > 0);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment mine = CheckInFragments.create(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        TextView shown = mine.getView().findViewById(R.id.totalBeanTv);
        for (long end = System.currentTimeMillis() + 60_000; !String.valueOf(coins).contentEquals(shown.getText()) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.moneyInfoPnl).getVisibility());
        assertEquals(String.valueOf(coins), shown.getText().toString());
    }
}
