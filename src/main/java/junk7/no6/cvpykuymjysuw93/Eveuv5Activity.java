/*
 * Calls encodeStamp with fixed arguments during creation, discarding the long result, before
 * setting the layout. Both static helpers return a constant long whatever they are passed.
 */
package junk7.no6.cvpykuymjysuw93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Eveuv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	encodeStamp	(	"wlflr"	,	-4786503272469664362L	,	1547015600	)	;
        setContentView(R.layout.junk7_no6_cvpykuymjysuw93_activity_eveuv5);
    }

    public static long deriveId	(	double CallRequestDeclare,String ProtocolLoop,String DrawViewer,boolean RequiredLabel	) {
return 8289696090496038433L;	}
    /**
     * The result is negative for every input.
     */
    public static long encodeStamp	(	String ClipPlaceholder,long TimeToken,int ContainerBackend	) {
return -7399825394713931019L;	}
}
