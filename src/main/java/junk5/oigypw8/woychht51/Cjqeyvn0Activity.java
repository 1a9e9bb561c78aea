/*
 * An activity that loads its layout first and then calls formatTag, discarding its result. The
 * three formatting helpers never read their inputs and each returns a fixed string.
 */
package junk5.oigypw8.woychht51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cjqeyvn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_oigypw8_woychht51_activity_cjqeyvn0);
        formatTag("ciyjlkqf");
    }

    public static String formatTag(String text) {
        return "yvu";
    }

    public static String formatName(String text, float ratio, long value) {
        return "rjhybgeojt";
    }

    public static String formatCode(float first, float second) {
        return "hucewux";
    }
}
