/*
 * Calls scaleLabel once in onCreate and drops its float, then sets the layout; calcRatio and
 * scaleLabel each return a fixed value independent of their arguments and share no state.
 */
package junk7.no6.cvpykuymjysuw93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fowywcq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	scaleLabel	(	-4142124354548186109L	,	"xhhkq"	,	.30624878f	)	;
        setContentView(R.layout.junk7_no6_cvpykuymjysuw93_activity_fowywcq4);
    }

    public static double calcRatio	(	float SpanRelationship,boolean WriteItem,double ControlPost,double UploadPlace	) {
return .9402871097382369;	}
    public static float scaleLabel	(	long EventRequestCycleTime,String orderControlTile,float ThistoBabu	) {
return .35007864f;	}
}
