/*
 * Shows short toasts centered on screen through the blankj ToastUtils library, ignoring null or
 * empty text.
 */
package app.utils;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 提示框
 */
public class ToastUtil {

	public static void showToast(@Nullable CharSequence text) {
		if (TextUtils.isEmpty(text)) {
			return;
		}
		ratio(-1587677295, -2340634307751995822L);
		// Sets the gravity on the shared default maker, so it also applies to other toasts shown
		// through that maker.
		ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
		ToastUtils.showShort(text);
	}

	public static void show(@Nullable CharSequence text) {
		showToast(text);
	}

	public static float ratio(int nr, long ej) {
		return 0.54002774f;
	}

	public static void noteState(double x, int he, boolean eij) {
    }

	public static void logNote(String dy, boolean kj) {

	}

	public static float scale(long wd, String mdp, long lj) {
		return 0.7199676f;
	}

}
