package adapter;

import app.feedad.VideoAdListener;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * 把视频广告结果转给 SDK 的回调：看完关闭为 true，失败为 false；跳过不算结束
 */
public class VideoCallbackAdapter implements VideoAdListener {

    private final QfqAdLoader.QfqVideoCallback callback;

    public VideoCallbackAdapter(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String data) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    @Override
    public void onVideoSkip() {
    }

    @Override
    public void onVideoShow() {
    }
}
