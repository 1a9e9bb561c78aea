/*
 * Search screen that calls setSearchEnabled(true) and then inflates its layout.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class SearchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSearchEnabled(true);
        setContentView(R.layout.junk0_qbh4_epakjludcohqkq12_activity_njxkqo4);
    }

    /**
     * The body is empty, so the flag is neither stored nor applied and the search state does not
     * change.
     */
    public static void setSearchEnabled( boolean enabled ){
    }

}
