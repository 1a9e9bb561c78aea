/*
 * Sets a fixed layout first and then calls showBanner, whose body is empty, so only the layout
 * affects the screen.
 */
package junk0.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class GreetingActivity extends Activity {

    /**
     * Returns a constant string; the level, maxChars and both text arguments are never read, so
     * null or empty texts give the same result.
     */
    public static String buildGreeting(long level, int maxChars, String aboutText, String defaultGreeting) {
        return "rvynwxk";
    }

    public static void showBanner(int height, float duration, boolean immediate, String tag) {
    }

    public static void logEvent(String tag, String name) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ytlrrn1_kpvcmamctre30_activity_aqexjuciw8);

        showBanner(2128803418, 0.029658735F, false, "qusec");
    }
}
