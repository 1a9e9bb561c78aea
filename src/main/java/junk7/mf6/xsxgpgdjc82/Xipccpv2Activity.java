/*
 * On creation calls sampleBias, drops the float, and shows the layout. Of the four static helpers,
 * two have empty bodies and two return constants, and none reads or writes shared state.
 */
package junk7.mf6.xsxgpgdjc82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xipccpv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	sampleBias	(	true	);
        setContentView(R.layout.junk7_mf6_xsxgpgdjc82_activity_xipccpv2);
    }

    public static void recordMetric	(	int FitbackRedirect,boolean adjustOptionMaybe,double VersionFadeback	) { }
    public static void pushSample	(	long resumeUpperTool,double TriggerCapacity	) { }
    public static float sampleFactor	(	double GrabControl,int FoldBeatPrevious,boolean observeChainFacet	) {
return .013388634f;    }
    /**
     * Gives the same value for true and false.
     */
    public static float sampleBias	(	boolean suffixFadeProject	) {
return .052662373f;    }
}
