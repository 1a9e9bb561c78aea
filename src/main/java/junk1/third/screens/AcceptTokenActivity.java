/*
 * Creates a screen that runs a token check and then sets a layout, throwing the check's answer
 * away. Each static method returns a fixed boolean.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class AcceptTokenActivity extends Activity{

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        acceptToken("bvkxkywlsx", 1143576420, "cycpg", 0.30584335F);
        setContentView(R.layout.junk1_kopco0_lbbusyasqq74_activity_yacthvane0);
    }


    /**
     * Rejects every call by returning false regardless of its arguments.
     */
    public static boolean acceptToken(String notIntent, int intentTitle, String newQuery, float queryId) {
        return false;
    }

    /**
     * Returns true for any link flag or ids.
     */
    public static boolean allowAccess(boolean link, long categoryId, long target) {
        return true;
    }

    public static boolean isInRange(int title, int summary) {
        return true;
    }

}
