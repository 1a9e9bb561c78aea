/*
 * Callbacks for an ad's lifecycle: shown, failed with a message, closed, and a typed result.
 */
package app.callback;

import com.vivo.mobilead.model.a;

/**
 * 广告状态监听
 * 
 */
public interface AdStateListener {
	
	void onAdShow();

	void onAdError(String errorMessage);

	void onAdClose();
	
	void onAdResult(int type, boolean success, a.b data);
}
