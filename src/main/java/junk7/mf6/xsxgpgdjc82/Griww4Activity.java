/*
 * Sets its layout on creation and only then calls nextDelay, whose long result is dropped; the
 * other static helpers return constants or do nothing and share no state.
 */
package junk7.mf6.xsxgpgdjc82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Griww4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mf6_xsxgpgdjc82_activity_griww4);
	nextDelay(	false	);
    }

    public static void reset(	) { }

    	/**
    	 * Returns the same negative constant for both true and false.
    	 */
    	public static long nextDelay(	boolean authenticatedAuthenticated	){return -6212280290909682860L;}
    	public static void updateTimer(	double turnPump,float changeMeasureRenderer,long basePackageFinish	){}
    	public static String formatTag(	float bindingMother,int applyFirst,boolean encodingWallEmail,long unhookBlogChange	){return "suane";}

}
