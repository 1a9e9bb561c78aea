/*
 * Shows a fixed layout on creation; refreshView has an empty body and onCreate does not call it.
 */
package junk5.stub.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class RefreshActivity extends Activity{
    public static void refreshView() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_pl9_ckpwjqhwwd70_activity_solpaxjaf2);
    }
}
