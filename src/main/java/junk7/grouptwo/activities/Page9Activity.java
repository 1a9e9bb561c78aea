/*
 * Inflates a fixed layout on creation, then calls saveNote; saveNote has an empty body and the
 * remaining static helpers return constants, so nothing is stored.
 */
package junk7.grouptwo.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Page9Activity extends Activity {
public static double computeLength(long count, boolean wrap,String head,String tail){return 0.6888232944531423;}
public static void saveNote(boolean force, long id){}
public static boolean isDirty(){return false;}
public static long getNoteId(double key){return 1157700178285800821l;}
public static long getTimestamp(float time){return -7920320906902415244l;}


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_yqwgb1_rvtfjm8_activity_vtxtgyi9);
        // Neither the force flag nor the id is used, so no note is written.
        Page9Activity.saveNote(false, -1730353604773059114l);
    }

}
