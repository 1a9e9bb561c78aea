/*
 * An Android screen that checks support for one version number during onCreate and then sets its
 * layout. isSupported answers false for every version.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class SupportCheckActivity extends Activity {

    public static boolean isSupported(int version) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported(261386550);
        setContentView(R.layout.junk0_urwjnw2_sjsfsfexd86_activity_fmmqbxll1);
    }
}
