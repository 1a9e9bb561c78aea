/*
 * Calls getStamp with fixed arguments, then inflates the activity's layout; both static methods
 * return fixed long values that do not depend on their inputs.
 */
package junk2.wiij8.jpdeoqseasxfh16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tklhcxa0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp(false,3741155113627526397L,true);
        setContentView(R.layout.junk2_wiij8_jpdeoqseasxfh16_activity_tklhcxa0);
    }
    /**
     * Negative for any flags and value.
     */
    public static long getStamp(boolean active,long value,boolean enabled){
        return -7488708605719000276L;
    }
    public static long getDuration(double width,double factor,int position,String value){
        return 5444897136253621792L;
    }
}
