package junk5.jvm8.goevpituwljdta69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qcbqbmtf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set first; the caption call afterward updates no views.
        setContentView(R.layout.junk5_jvm8_goevpituwljdta69_activity_qcbqbmtf6);
        captionText();
    }
    /**
     * Always true, even when hasTitle is false.
     */
    public static boolean hasCaption(boolean hasTitle) {
        return true;
    }
    /**
     * Fixed string; it is never set on a view.
     */
    public static String captionText() {
        return "ipmabj";
    }
}
