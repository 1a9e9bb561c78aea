/*
 * Calls parseLabel on a fixed string during creation, keeps nothing it returns, and then sets the
 * layout. All five static helpers return constants without touching their arguments or any shared
 * state.
 */
package junk7.no6.cvpykuymjysuw93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rdxgcvk0Activity extends Activity {
	public static float mixPair	(	int ChangeDisable,int AttributeCompose	)
			{    		return .81978863f;    	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	parseLabel	(	"ehiwrpocud"	)	;
        setContentView(R.layout.junk7_no6_cvpykuymjysuw93_activity_rdxgcvk0);
    }

    public static float measureAngle(boolean RenderMap,double MoveHoverKey,int CaretSkip,double MainSKU	)
    	{    		return .77757543f;    	}
    public static boolean isEnabledFlag() {
    	return true;
    }

	/**
	 * The string is never read, so null gives the same double.
	 */
	public static double parseLabel(String ObtainUser)
	{    		return .7863878998423538;    	}
	public static float scaleFactor(float SpanIs,int HoverTitle)
			{    		return .6357625f;    	}
}
