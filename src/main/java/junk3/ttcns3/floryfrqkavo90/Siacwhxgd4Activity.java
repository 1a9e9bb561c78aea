/*
 * Activity that passes a literal to show, whose body is empty, and then sets its fixed layout, so
 * that layout is the only visible effect of creation.
 */
package junk3.ttcns3.floryfrqkavo90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Siacwhxgd4Activity extends Activity {
    public static void show(String label){
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Siacwhxgd4Activity.show("lytsmoga");
        setContentView(R.layout.junk3_ttcns3_floryfrqkavo90_activity_siacwhxgd4);
    }
}
