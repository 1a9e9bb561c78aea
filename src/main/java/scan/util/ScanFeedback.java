/*
 * Gives scan feedback by playing a bundled beep, vibrating, or both. The MediaPlayer is prepared
 * once at construction and reused; if it reports an error it is released and rebuilt, while close
 * releases it for good. Beep and vibration both start disabled, so playFeedback does nothing until
 * the setters turn them on.
 */
package scan.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.scan.extraordinarymd.R;

import java.io.Closeable;

/**
 * 负责输出声音或振动作为反馈
 *
 */
public final class ScanFeedback implements MediaPlayer.OnErrorListener, Closeable {

    /**
     * Length of each vibration in milliseconds.
     */
    private final static long VIBRATE_MILLIS = 200L;

    private final Context context;

    private boolean beepEnabled;
    private boolean vibrateEnabled;

    private MediaPlayer player;
    private Vibrator vibrator;

    public ScanFeedback(Context context) {
        this.context = context;
        player = null;
        initPlayer();
    }

    /**
     * Fills in only the members that are missing, so onError can call it to rebuild just the
     * player.
     */
    private synchronized void initPlayer() {
        if (player == null) {
            player = createPlayer(context);
        }
        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
    }

    private MediaPlayer createPlayer(Context context) {
        MediaPlayer player = new MediaPlayer();
        try {
            // The descriptor may be closed once setDataSource returns, which the inner finally
            // does.
            AssetFileDescriptor assetFileDescriptor = context.getResources().openRawResourceFd(R.raw.mn_scan_beep);
            try {
                player.setDataSource(
                        assetFileDescriptor.getFileDescriptor(),
                        assetFileDescriptor.getStartOffset(),
                        assetFileDescriptor.getLength());
            } finally {
                assetFileDescriptor.close();
            }
            player.setOnErrorListener(this);
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setLooping(false);
            // prepare is synchronous, so the player is ready to start as soon as the constructor
            // returns.
            player.prepare();
        } catch (Exception e) {
            // Any failure releases the half-built player and returns null, which makes
            // playFeedback silently skip the beep.
            player.release();
            player = null;
        }
        return player;
    }

    /**
     * Releases only the player; the vibrator reference is kept.
     */
    @Override
    public synchronized void close() {
        try {
            if (player != null) {
                player.release();
                player = null;
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Returning true marks the error as handled, so no completion callback follows it.
     */
    @Override
    public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
        close();
        // 尝试重新初始化
        initPlayer();
        return true;
    }

    /**
     * After close the player stays null, so beeps are skipped until an error path rebuilds it,
     * while vibration still works.
     */
    public synchronized void playFeedback() {
        if (beepEnabled) {
            if (player != null) {
                player.start();
            }
        }
        if (vibrateEnabled) {
            vibrator.vibrate(VIBRATE_MILLIS);
        }
    }

    public void setBeepEnabled(boolean enabled) {
        this.beepEnabled = enabled;
    }

    public void setVibrateEnabled(boolean enabled) {
        this.vibrateEnabled = enabled;
    }
}
