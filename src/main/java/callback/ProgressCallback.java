package callback;

public interface ProgressCallback {
	/**
	 * Callback 接口，可自行实现。
	 *
	 * @param progress 进度值
	 */
	void onProgress(float progress);
}
