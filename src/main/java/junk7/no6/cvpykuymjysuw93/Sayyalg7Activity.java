/*
 * Calls adjustLevel, an empty method, during creation and then sets the layout. The other static
 * helpers return fixed values: one boolean false and two negative longs.
 */
package junk7.no6.cvpykuymjysuw93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sayyalg7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	adjustLevel(	.9676715f	,	996867690	)	;
        setContentView(R.layout.junk7_no6_cvpykuymjysuw93_activity_sayyalg7);
    }

    	public static boolean isOverflow(	double brandUniqueCurrent	){return false;}
    	/**
    	 * Same negative long for every float, including NaN.
    	 */
    	public static long timeoutFor(	float acceptApply	){return -6704661356217005998L;}
    	public static void adjustLevel(	float technicalShowLow,int stateFailPrivate	) { }
    	public static long deadlineFor(	boolean lineRepository	){return -3397607304520156448L;}
}
