/*
 * Activity whose onCreate calls total, which takes no input and returns a constant that is then
 * dropped, before setting its layout.
 */
package junk3.ttcns3.floryfrqkavo90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yoyln3Activity extends Activity {
    public static int total(){
        return -640752012;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Yoyln3Activity.total();
        setContentView(R.layout.junk3_ttcns3_floryfrqkavo90_activity_yoyln3);
    }
}
