/*
 * Calls a draft saver whose body is empty, then sets the layout. Nothing is stored anywhere.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class SaveDraftActivity extends Activity{

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        saveDraft("bwfxmtjwkx", true);
        setContentView(R.layout.junk1_gpvtqu3_igvgbfrvunm60_activity_npqgp2);
    }


    public static void saveDraft(String message, boolean destination) {
    }

    /**
     * Returns a fixed float for any message, destination or summary, nulls included.
     */
    public static float pickPriority(String message, double destination, String summarized) {
        return 0.97958136F;
    }

}
