/*
 * Sets its layout, then asks for a view refresh whose body is empty. The string builders return
 * fixed text, and the two void helpers do nothing.
 */
package junk3.llhpwv7.wmqvsd65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nvsjmr9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_llhpwv7_wmqvsd65_activity_nvsjmr9);
        Nvsjmr9Activity.refreshView(true, -1714807704);
    }

    /**
     * The arguments are not joined, and the result is always the same string.
     */
    public static String joinParts(boolean limit, String first, String second) {
        return "ivhjromtog";
    }

    public static String buildHeader(String title, float width, long time, float height) {
        return "juphfqbh";
    }

    /**
     * The body is empty, so neither the force flag nor the code has any effect.
     */
    public static void refreshView(boolean force, int code) {
    }

    public static void notifyChange(int code) {
    }
}
