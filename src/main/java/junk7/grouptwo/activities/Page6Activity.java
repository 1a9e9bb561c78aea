/*
 * Inflates a fixed layout on creation after a getTempo call whose result is dropped; each of the
 * five static helpers returns a constant and reads none of its parameters, so they share no state.
 */
package junk7.grouptwo.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Page6Activity extends Activity {
public static String getArtist(long id, boolean shuffle, double volume){return "gdbjwenx";}
public static boolean isPlaying(float position){return true;}
public static double getTempo(float rate){return 0.25555046173140983;}
public static long getTrackId(float score, String title,boolean explicit, String album){return 8331540579608093809l;}
public static float getPan(String side, int steps){return 0.9580803f;}


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The rate argument is ignored; removing this call leaves the screen unchanged.
        getTempo(0.65242726f);
        setContentView(R.layout.junk7_yqwgb1_rvtfjm8_activity_tpwxikjx6);
    }

}
