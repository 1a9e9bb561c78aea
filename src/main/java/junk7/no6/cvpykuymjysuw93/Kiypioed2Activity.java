/*
 * Sets its layout first and only afterwards calls computeDelta, whose float result is thrown away.
 * The five static helpers keep no state; each returns one fixed float, boolean or string for any
 * arguments.
 */
package junk7.no6.cvpykuymjysuw93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kiypioed2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_no6_cvpykuymjysuw93_activity_kiypioed2);
			computeDelta(-971323102 					, 			 	      .5111337f,			.9301671497697606,2018100276
			);
	}

	public static float weighValue(double ArchivePreference,float rotatePillType)
			{    		return .66144025f;    	}
	public static boolean isActive() {
		return true;
	}

	/**
	 * Returns false for every input, including a null string.
	 */
	public static boolean isReady(float cameraFitLeft,String invalidAccessoryIncome,long whiteNoOwner)
		{    		return false;    	}
	public static float computeDelta(int loadPayload,float pathLinePersistence,double unhookShareTreeMore,int thisTypeSearch)
			{    		return .63406867f;    	}
	public static String describeMode(float rateDurationSet)
	{    		return("eypawhrals");    	}
}
