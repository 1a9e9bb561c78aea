package junk5.jvm8.goevpituwljdta69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jdsvg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title string is not applied to any view.
        titleText();
        setContentView(R.layout.junk5_jvm8_goevpituwljdta69_activity_jdsvg5);
    }
    /**
     * Always "vewwklaw".
     */
    public static String titleText() {
        return "vewwklaw";
    }
    /**
     * Constant result; pageSize and index are never checked.
     */
    public static long titleStamp(String variable, int type, int index, long pageSize) {
        return 2035358083197805972L;
    }
}
