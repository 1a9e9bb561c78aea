/*
 * Shows one layout on creation, after calling parseWeight on a fixed string and discarding the
 * float it returns; every helper is static, stateless and answers with a constant.
 */
package junk7.mf6.xsxgpgdjc82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bhvgg8Activity extends Activity {
	public static float parseWeight(	String Sequence	 ) {
		return .04691416f;}
	public static void setBounds(	boolean MessageMenu,int AbstractTracey,float ElevatorPost,float FieldTraece
			) {

	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	parseWeight(	"cooudmxe"	);
        setContentView(R.layout.junk7_mf6_xsxgpgdjc82_activity_bhvgg8);
    }

    	public static int hashSeed(	long delegateComponentLoop	){return 483258195;}
    	/**
    	 * Always false, whatever label or number is passed.
    	 */
    	public static boolean checkLabel(	String shoutParsedDeveloper,double volatileLowRunGet){return false;}
}
