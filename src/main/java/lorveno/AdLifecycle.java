package lorveno;

import androidx.annotation.NonNull;

import splashevents.AdContainerView;

/**
 * 预加载：加载结果经 AdContainerView 回调
 */
public interface AdLifecycle {

    void attachContainer(@NonNull AdContainerView container);
}
