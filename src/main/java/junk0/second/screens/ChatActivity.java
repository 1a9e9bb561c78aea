/*
 * Chat screen that inflates its layout before calling getChatCount, whose result is discarded.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ChatActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qwe2_xcmwkxno18_activity_bfdem10);
        getChatCount();
    }

    public static int getChatCount(){
        return 1833580097;
    }

    /**
     * The body is empty, so a null recipient or text raises no error because neither is read.
     */
    public static void sendChatMessage( String recipient, int type, double priority, String text ){
    }

}
