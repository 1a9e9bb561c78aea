/*
 * Activity that only calls super.onCreate and sets its layout. Its two intResult overloads, one
 * taking an int and a long and one taking just a long, each return a fixed int.
 */
package junk5.vp1.hunvirwpevao68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uxnuv13Activity extends Activity {
    public static int intResult(int count, long number) {
        return 643338192;
    }

    public static int intResult(long number) {
        return -465718891;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vp1_hunvirwpevao68_activity_uxnuv13);
    }
}
