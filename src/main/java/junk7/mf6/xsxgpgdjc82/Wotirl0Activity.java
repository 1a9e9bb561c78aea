/*
 * Calls pickSlot with true on creation, keeps none of its result, and then sets the layout; both
 * static helpers return fixed numbers regardless of their arguments.
 */
package junk7.mf6.xsxgpgdjc82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wotirl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	pickSlot(	true	)	;
        setContentView(R.layout.junk7_mf6_xsxgpgdjc82_activity_wotirl0);
    }

    public static double scoreValue	(double CastBend,float RoundNavbar,int MazeInterface)	{
return .4377182534715175;	}
    public static int pickSlot(boolean ScriptModu)	{
return 884694937;	}
}
