/*
 * Calls logSample with four fixed values during creation and then sets the layout. logSample has
 * an empty body, so that call changes nothing; the remaining static helpers return constants
 * without reading their arguments or any shared state.
 */
package junk7.no6.cvpykuymjysuw93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lokjaipdi1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	logSample	(	-1451288218	,	"qlvq"	,	.2668154442645726	,	-416234958	)	;
        setContentView(R.layout.junk7_no6_cvpykuymjysuw93_activity_lokjaipdi1);
    }

    	public static float computeOffset(	float hitCapture,int shareNormal,String drawDelegate,float readLifeExpand	){return .039043784f;}
    	public static void logSample(	int SetupCampaignType,String MessagePlay,double SearchBoundary,int EventToken	) { }
    	public static String describeKind(	boolean valueBindPurpose,int hookOverlayFullTouch,boolean switchMeFile	){return("putqo");}
    	/**
    	 * False for any inputs, even when the doubles are NaN.
    	 */
    	public static boolean isInRange(	long skinAppRead,double authenticatedFallbackDefinition,double readyPostAspect	){return false;}
}
