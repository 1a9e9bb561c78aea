/*
 * Measures ambient sound level from the microphone. onResume makes sure a cache file exists,
 * starts recording into it through soundMeter and, if recording began, schedules a sample message
 * every 100 ms on a main-thread handler. Each message reads the amplitude, turns it into decibels,
 * passes the value to SoundLevel and shows SoundLevel.decibel plus a status text. onPause and
 * onDestroy stop recording and drop pending messages.
 */
package app.toolbox.identify.ui.tools.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

import com.scan.extraordinarymd.R;

import audio.ServiceRegistry;
import audio.SoundLevel;

import annotation.NullableMarker;

public class DecibelMeterActivity extends BaseIdentifyActivity {

    private TextView decibelText;
    private TextView statusText;

    private ServiceRegistry soundMeter;

    /**
     * Overwritten with the current amplitude on every sample before it is used.
     */
    private float decibelValue = 10000f;

    /**
     * The handler runs on the main looper, so the text views are updated from handleMessage
     * directly.
     */
    private Handler refreshHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // When a sample message is already queued, this one returns without rescheduling,
            // which keeps a single polling chain.
            if (hasMessages(MSG_SAMPLE)) {
                return;
            }
            decibelValue = soundMeter.getAmplitude();
            // Zero is excluded because log10(0) is negative infinity. Example: amplitude 1000
            // gives 20 × 3 = 60 dB before SoundLevel.update.
            if (decibelValue > 0 && decibelValue < 1000000) {
                double db = 20 * (float) Math.log10(decibelValue);
                SoundLevel.update(((float) db));
                String tag = DecibelMeterActivity.this.TAG;
                String dbLog = "db--->" + SoundLevel.decibel;
                decibelText.setText((int) SoundLevel.decibel + "dB");
                statusText.setText(getStatusText());
            }
            // Rescheduled even when the amplitude was out of range, so polling goes on until
            // removeMessages.
            refreshHandler.sendEmptyMessageDelayed(MSG_SAMPLE, SAMPLE_INTERVAL_MS);
        }
    };

    @Override
    public String getPageTitle() {
        return getString(R.string.pub_identify_decibel_meter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_decibel_meter;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        initViews();

        init();
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_decibel_meter_instruction_content);
    }

    private void init() {
        soundMeter = new ServiceRegistry();
    }

    private void initViews() {
        decibelText = findViewById(R.id.tv_decibel_value);
        statusText = findViewById(R.id.tv_status);
    }

    /**
     * Bands in dB: 0–40, 40–60, 60–80, 80–100; 100 and above, or any value outside 0..100, gets
     * the last text. Example: 65 dB falls in the 60–80 band.
     */
    private String getStatusText() {
        String statusText;
        float db = SoundLevel.decibel;
        if (db >= 0 && db < 40) {
            statusText = "环境安静";
        } else if (db >= 40 && db < 60) {
            statusText = "环境正常";
        } else if (db >= 60 && db < 80) {
            statusText = "环境聒噪\n耳朵难受";
        } else if (db >= 80 && db < 100) {
            statusText = "环境聒噪\n听力受损";
        } else {
            statusText = "环境聒噪\n超过可承受范围";
        }
        return statusText;
    }

    private final static int MSG_SAMPLE = 0x1001;
    private static final int SAMPLE_INTERVAL_MS = 100;

    private void startRefresh() {
        refreshHandler.sendEmptyMessageDelayed(MSG_SAMPLE,
                SAMPLE_INTERVAL_MS);
    }

    @Override
    public void onDestroy() {
        refreshHandler.removeMessages(MSG_SAMPLE);
        soundMeter.delete();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Recording is stopped whenever the screen leaves the foreground; onResume starts it
        // again.
        soundMeter.delete();
        refreshHandler.removeMessages(MSG_SAMPLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The file named temp.amr in the cache directory is the recording target; it is created if
        // absent before start is called.
        File folder = new File(getCacheDir() + "/temp.amr");
        FileUtils.createOrExistsFile(folder);
        String path = "file =" + folder.getAbsolutePath();
        // 开始分贝检测
        startRecording(folder);
    }

    // 开始分贝检测，采样开始
    public void startRecording(File folder) {
        try {
            // start can throw when the recorder is busy or permission is denied; both cases show
            // the toast in the catch block without polling.
            soundMeter.start(folder);
            // Polling starts only when recording actually began, so getAmplitude is never sampled
            // from a recorder that failed to start.
            if (!soundMeter.isRecording()) {
                Toast.makeText(this, "启动录音失败", Toast.LENGTH_SHORT).show();
            } else {
                startRefresh();
            }
        } catch (Exception e) {
            Toast.makeText(this,
                    "录音机已被占用或录音权限被禁止", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
