/*
 * Calls scoreEntry with a literal id, name and count, ignores the double it returns, then sets its
 * layout.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class EntryScoreActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		scoreEntry(-8363544266306379103l,"rkp",1293073715);
		
		setContentView(R.layout.junk1_jnevmg6_fsdupelntgtfnk14_activity_xhjbg2);
	}
	/**
	 * None of id, name or count is read, so a null name gives the same score.
	 */
	public static double scoreEntry (long id,String name,int count) {
		return 0.9139689151562774d;
	}

}
