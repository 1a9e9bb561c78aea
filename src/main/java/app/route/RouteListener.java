package app.route;

import android.content.Context;

import com.dorsarix.fusion.tools.data.SceneModel;

/**
 * 路由回调接口，供 UI 层注册
 */
public interface RouteListener {

    /**
     * 路由结果完成
     */
    void onRouteResolved(boolean isForward,
                         SceneModel currentNode,
                         SceneModel targetNode,
                         boolean useWildcard,
                         SceneModel failTargetNode,
                         boolean useFailWildcard,
                         SceneModel otherButtonNode);

    /**
     * 路由失败
     */
    void onRouteFailed();

    /**
     * 启动流程回调
     */
    void onLaunch(Context context, boolean isProduction, boolean isDebugMode);
}
