/*
 * Shows one layout on creation with no other work; the static checkMatch returns true for every
 * combination of its four arguments.
 */
package junk7.no6.cvpykuymjysuw93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gbkwev3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_no6_cvpykuymjysuw93_activity_gbkwev3);
    }

    public static boolean checkMatch	(	double GrantLayoutBatch,String GoTickWrite,int PurposeSelect,boolean scrollObjectTransfer	) {
    	return true;
    }
}
