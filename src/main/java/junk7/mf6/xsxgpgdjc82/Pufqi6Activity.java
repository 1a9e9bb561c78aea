/*
 * Calls hashKey on a fixed long during creation and drops its int, then shows the layout;
 * validateRange returns true for any pair of inputs.
 */
package junk7.mf6.xsxgpgdjc82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pufqi6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	hashKey(	6304631726701453086L	)	;
        setContentView(R.layout.junk7_mf6_xsxgpgdjc82_activity_pufqi6);
    }

    public static int hashKey(	long myTimeAnchor	) {return	-1528340108;	}
    public static boolean validateRange(int	  DRAW,float TextureArc)	{return true;	}
}
