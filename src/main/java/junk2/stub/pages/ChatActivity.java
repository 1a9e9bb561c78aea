/*
 * On creation calls getChatId, discards the int and inflates a fixed layout.
 */
package junk2.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ChatActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ChatActivity.getChatId(-892340104, "wlqocrfecx", "sqmcqfimgg", 0.71373737f);
		setContentView(R.layout.junk2_mclbor6_fcefcbiakqlx34_activity_xnfvo5);
	}

	/**
	 * The body is empty, so nothing is queued or sent, whatever the flags.
	 */
	public static void sendMessage(int chatId, boolean urgent, float delay, boolean silent) {

	}

	public static float getTypingDelay(float speed) {
		return 0.3734845f;
	}

	/**
	 * Returns one int for every server, user, token and shard, so two different users get the same
	 * id.
	 */
	public static int getChatId(int server, String user, String token, float shard) {
		return -1508284012;
	}
}
