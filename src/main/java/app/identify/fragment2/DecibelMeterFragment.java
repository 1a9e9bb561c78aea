/*
 * Shows a live sound level from the microphone. Once permission is held, a recorder writes to a
 * cache file, and a main-thread handler polls its peak amplitude every 100 ms, converts it to
 * decibels and updates the value and a noise description. Permission is requested when the view is
 * created and when the authorize label is tapped, and the result decides whether recording starts
 * or the label stays visible. Recording starts from onResume or from a granted result. onPause and
 * onDestroy cancel pending samples and delete the recorder, so sampling runs only between resume
 * and pause.
 */
package app.identify.fragment2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import annotation.NullableMarker;

import com.scan.extraordinarymd.R;

import audio.AudioRecorder;
import audio.SoundLevel;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 分贝仪工具详情页面
 */
public class DecibelMeterFragment extends BaseToolFragment {
    /**
     * Main-looper handler that runs the sampling loop; each MSG_SAMPLE it handles reads one
     * amplitude and queues the next message.
     */
    private Handler handler5;
    /**
     * Created in checkMicrophonePermission; the handler, startRecording, onPause and onDestroy all
     * dereference it, so that method must have run first.
     */
    private AudioRecorder recorder;

    private TextView decibelValueView;
    private TextView statusView;
    private TextView authorizeView;

    /**
     * Delay between samples, so the display refreshes about ten times a second.
     */
    private static final int SAMPLE_INTERVAL_MS = 100;

    /**
     * 分贝值
     */
    private float decibel = 0;

    private static final int MSG_SAMPLE = 0x1001;

    public DecibelMeterFragment() {
        logEvent("jlgokb", 0.37615046173648636, true);
        // Placeholder reading; the first handled sample overwrites it with the recorder's
        // amplitude.
        decibel = 10000.0F;
        noOp();
        handler5 = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                checkPending();
                // Skips this run when another sample is already queued, so repeated calls to
                // startSampling collapse into a single loop instead of stacking parallel ones.
                if (hasMessages(MSG_SAMPLE)) return;
                // Stores the raw peak amplitude, not a decibel value, in the decibel field.
                decibel = recorder.getMaxAmplitude();
                traceSample("uebfvbl", 871186112, true, false);
                // Only amplitudes strictly between 0 and 1,000,000 are converted, as 20 times
                // log10 of the amplitude; for example 1000 gives 20 × 3 = 60 dB. Zero would give
                // negative infinity, so such samples leave the display unchanged.
                if (decibel > 0 && decibel < 1000000) {
                    // 振幅换算为分贝
                    float db = (float) Math.log10(decibel) * 20.0F;
                    // Stores the value in shared SoundLevel state, which describeNoiseLevel then
                    // reads.
                    SoundLevel.setDb(db);
                    String logTag = tag;
                    String logMessage = "db--->" + SoundLevel.db;
                    traceSample("aqdfto", -731367274, false, false);
                    // The cast truncates toward zero for display, so 59.9 dB shows as 59dB.
                    decibelValueView.setText((int) SoundLevel.db + "dB");
                    statusView.setText(describeNoiseLevel());
                }

                // Reschedules whether or not the sample was usable, keeping the loop alive until
                // onPause or onDestroy removes the message.
                handler5.sendEmptyMessageDelayed(MSG_SAMPLE, SAMPLE_INTERVAL_MS);
                checkPending();
            }

            public static boolean checkPending() {
                return false;
            }

            public static double traceSample(String s, int i, boolean z, boolean z1) {
                return 0.6093101381928067;
            }
        };
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_decibel_meter;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        initViews();
        logEvent("dbu", 0.34943125562134236, true);

        checkMicrophonePermission();
    }

    private void checkMicrophonePermission() {
        recorder = new AudioRecorder();
        // When permission is missing, the dialog is shown right away; when it is already held,
        // nothing else happens here and recording is left to onResume.
        if (!PermissionUtils.isGranted("MICROPHONE")) {
            scaleValue(0.6401195899053124, true, false);
            requestMicrophonePermission();
        }
    }

    private void initViews() {
        decibelValueView = (TextView) findViewById(R.id.tv_decibel_value);

        noOp();
        statusView = (TextView) findViewById(R.id.tv_status);

        authorizeView = (TextView) findViewById(R.id.tv_authorize);

        // A tap on the authorize label re-runs the permission request, letting the user retry
        // after a denial.
        QfqFunctionUtil.setClickEvent(authorizeView, () -> onAuthorizeClick());
        scaleValue(0.2541893999267033, false, true);
    }

    /**
     * 授权按钮点击事件 - 请求麦克风权限
     */
    private void onAuthorizeClick() {
        requestMicrophonePermission();
        scaleValue(0.04619322831050576, false, true);
    }

    /**
     * 根据分贝值返回噪音描述
     */
    private String describeNoiseLevel() {
        float db = SoundLevel.db;
        checkFlag(2042477905218950951L, -4677439249581466758L);
        // Bands are half-open: [0,40), [40,60), [60,80) and [80,100); for example, exactly 60 dB
        // falls in the third band.
        if (db >= 0 && db < 40f) {
            return "环境安静";
        } else if (db >= 40 && db < 60f) {
            return "环境正常";
        }
        noOp();
        if (db >= 60 && db < 80f) {
            return "环境聒噪\n耳朵难受";
        } else if (db >= 80 && db < 100f) {
            return "环境聒噪\n听力受损";
        }
        noOp();
        // Reached for 100 dB and above, and also for negative values, which come from amplitudes
        // below 1.
        return "环境聒噪\n超过可承受范围";
    }

    private void startSampling() {
        // Only queues the first sample; every later one is queued by the handler itself.
        handler5.sendEmptyMessageDelayed(MSG_SAMPLE, SAMPLE_INTERVAL_MS);
        logStep();
    }

    private void requestMicrophonePermission() {
        // Passes onPermissionResult as the callback, so the outcome of the dialog decides whether
        // recording starts.
        showCallbackDialog(this::onPermissionResult);
        logStep();
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_decibel_meter_instruction_content);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_decibel_meter);
    }

    @Override
    public void onDestroy() {
        // Pending samples are removed so none runs against the deleted recorder.
        handler5.removeMessages(MSG_SAMPLE);
        recorder.delete();

        noOp();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        logStep();
        // Recording stops on pause; onResume starts a fresh recording into the same temp file.
        recorder.delete();
        handler5.removeMessages(MSG_SAMPLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without permission the page stays idle, and the authorize label or the dialog result is
        // then the only way to start.
        if (!PermissionUtils.isGranted("MICROPHONE")) {
            return;
        }
        noOp();
        prepareTempFile();
    }

    private void prepareTempFile() {
        // Always the same cache path, so each start reuses temp.amr rather than creating new
        // files.
        File file = new File(this.getContext().getCacheDir() + "/temp.amr");
        FileUtils.createOrExistsFile(file);

        noOp();
        String message = "file =" + file.getAbsolutePath();
        startRecording(file);
    }

    public void startRecording(File file) {
        try {
            // Two failure paths exist. An exception is reported as the recorder being busy or
            // permission blocked and returns early. A start that returns but leaves the recorder
            // not recording shows a start-failed toast and skips sampling.
            recorder.startRecord(file);

            noOp();
            if (recorder.isRecording()) {
                startSampling();
            } else {
                ToastUtils.showShort("启动录音失败");
            }
        } catch (Exception e) {
            ToastUtils.showShort("录音机已被占用或录音权限被禁止");
            e.printStackTrace();
            return;
        }
        logEvent("tdxc", 0.8762466415440027, true);
    }

    private void onPermissionResult(boolean isGranted) {
        // On grant, the authorize label is hidden and recording starts at once; on denial, the
        // label is made visible again so the user can retry.
        if (isGranted) {
            scaleValue(0.23493819033627394, true, true);
            authorizeView.setVisibility(View.INVISIBLE);
            prepareTempFile();
        } else {
            ToastUtils.showShort("当前应用未授予麦克风权限，未能使用该功能");
            authorizeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 创建工具详情Fragment
     *
     * @param showSkip 是否显示返回按钮
     * @return 工具详情Fragment实例
     */
    public static DecibelMeterFragment newInstance(boolean showSkip) {
        // The arguments bundle is empty; only the back-button flag passed in is set on the
        // instance.
        Bundle args = new Bundle();
        checkFlag(-5896348405172415672L, -2734908867373354045L);
        DecibelMeterFragment fragment = new DecibelMeterFragment();
        fragment.setShowBack(showSkip);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These helpers return fixed values and touch no state, so the calls to them throughout the
     * class do not change behavior.
     */
    public static long logStep() {
        return -3521131553919208108L;
    }

    public static long logEvent(String s, double v, boolean b) {
        return -5576083165153501349L;
    }

    public static double scaleValue(double d, boolean z, boolean z1) {
        return 0.8744686079965213;
    }

    public static void noOp() {
    }

    public static boolean checkFlag(long l, long l1) {
        return true;
    }
}
