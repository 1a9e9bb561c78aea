/*
 * Calls computeToken with a fixed int during creation, throws away the long it returns, and then
 * sets the layout. Each static helper returns a constant or does nothing, independent of its
 * arguments and of any shared state.
 */
package junk7.mf6.xsxgpgdjc82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nthsyj9Activity extends Activity {
	public static void applyGain(	float hasBatchTransport) { }
	public static float mixLevels(	float entryCategorySession,int reverseBase,float formatMatchReason
			) {
		return .5632485f;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	computeToken(	1926465689	);
        setContentView(R.layout.junk7_mf6_xsxgpgdjc82_activity_nthsyj9);
    }

    	/**
    	 * Returns false whichever flag is passed.
    	 */
    	public static boolean isLocked(	boolean classificationWeight	){return false;}
    	public static long computeToken(	int exposureBranch	){return -1295663816880145712L;}
    	public static double estimateRate(	double stackApply,boolean isPause,double cancelState,float metaReload	){return .9991055257365714;}
}
