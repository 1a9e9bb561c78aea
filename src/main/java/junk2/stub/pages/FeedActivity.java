/*
 * On creation calls computeFeedScore, ignores the score, and inflates a fixed layout.
 */
package junk2.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class FeedActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FeedActivity.computeFeedScore(0.73772335f, -6407698470172138525L, 0.874042f, -547136051601444564L);
		setContentView(R.layout.junk2_mclbor6_fcefcbiakqlx34_activity_ywbqvpprw1);
	}

	/**
	 * Gives the same float for any weight, views, decay or age, negative counts included.
	 */
	public static float computeFeedScore(float weight, long views, float decay, long age) {
		return 0.9715333f;
	}
}
