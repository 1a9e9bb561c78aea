/*
 * Inflates its layout in onCreate after calling a static method whose body is empty, so the code
 * and prefix arguments have no effect.
 */
package junk0.bh0.umykvhnoktyom101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ioeltpe1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerTag(-1129683869, "krc");

        setContentView(R.layout.junk0_bh0_umykvhnoktyom101_activity_ioeltpe1);
    }

    public static void registerTag(final int code, final String prefix) {
    }
}
