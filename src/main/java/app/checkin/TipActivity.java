package app.checkin;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.scan.extraordinarymd.R;

/**
 * The red-packet check-in's tip, shown while its reward video loads: the most the packet can hold
 * (the "data" extra). A tap closes it.
 */
public class TipActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkin_tip);
        String maxMoney = getIntent().getStringExtra("data");
        ((TextView) findViewById(R.id.tv_tip)).setText(getString(R.string.checkin_tip_format, maxMoney == null ? "" : maxMoney));
        findViewById(R.id.fl_tip_root).setOnClickListener(v -> finish());
    }
}
