/*
 * Calls computeWindow with fixed arguments while the screen is created, discards the long, and
 * shows the layout; computeWindow returns the same negative value for any input.
 */
package junk7.no6.cvpykuymjysuw93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mthogw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	computeWindow	(	1478446769	,	"rsxpnd"	,	.7583599f	,	.28305256f	)	;
        setContentView(R.layout.junk7_no6_cvpykuymjysuw93_activity_mthogw6);
    }

    public static long computeWindow	(	int BuildInitRequest,String CompactMaybe,float DragCollect,float ResetCurrent	) {
return -7642422626850571415L;	}
}
