package audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records the microphone as 16-bit PCM into a file and keeps the largest amplitude heard since it
 * was last asked for.
 */
public class AudioRecorder {
    private static final int SAMPLE_RATE = 8000;

    private AudioRecord record;
    private Thread reader;
    private volatile boolean recording;
    private volatile int maxAmplitude;

    public void startRecord(File file) throws IOException {
        delete();
        int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 1024);
        record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size);
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            delete();
            return;
        }
        FileOutputStream out = new FileOutputStream(file);
        record.startRecording();
        recording = true;
        AudioRecord source = record;
        reader = new Thread(() -> {
            short[] samples = new short[size / 2];
            byte[] bytes = new byte[samples.length * 2];
            try (FileOutputStream sink = out) {
                while (recording) {
                    int n = source.read(samples, 0, samples.length);
                    if (n <= 0) {
                        continue;
                    }
                    for (int i = 0; i < n; i++) {
                        synchronized (this) {
                            maxAmplitude = Math.max(maxAmplitude, Math.abs((int) samples[i]));
                        }
                        bytes[2 * i] = (byte) samples[i];
                        bytes[2 * i + 1] = (byte) (samples[i] >> 8);
                    }
                    sink.write(bytes, 0, 2 * n);
                }
            } catch (IOException ignored) {
                recording = false;
            }
        });
        reader.start();
    }

    public boolean isRecording() {
        return recording;
    }

    /** The largest amplitude since the last call (0 to 32768), then starts again from 0. */
    public float getMaxAmplitude() {
        int value;
        synchronized (this) {
            value = maxAmplitude;
            maxAmplitude = 0;
        }
        return value;
    }

    public void delete() {
        recording = false;
        if (reader != null) {
            try {
                reader.join(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            reader = null;
        }
        if (record != null) {
            if (record.getState() == AudioRecord.STATE_INITIALIZED) {
                record.stop();
            }
            record.release();
            record = null;
        }
    }
}
