/*
 * On creation calls resolveCode with a fixed float and string, discards the int, then sets the
 * layout. The static helpers share no state: two have empty bodies and three return constants
 * regardless of input.
 */
package junk7.mf6.xsxgpgdjc82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Iisgyu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	resolveCode(	.1291601f	,	"esxfvdgl"	);
        setContentView(R.layout.junk7_mf6_xsxgpgdjc82_activity_iisgyu5);
    }

    public static void logEvent(	boolean written,String queueDestinationContentType,double popRulesApp	) { }
    public static void trackRange(	boolean receiverShow,long justThisTrimming,long colorShiftData	) { }

    	/**
    	 * Returns true for every input, including NaN.
    	 */
    	public static boolean isEnabled(	double mailToLocalBase	){return true;}
    	public static int resolveCode(	float reset,String EmbeddedExpanded	){return 619604674;}
    	public static long measureDelay(	String stepModelUnit,float styleCampaignType	){return 7513514266060071495L;}
}
