/*
 * Decides where the scene flow goes next from a node's route config and hands the decision to a
 * RouteListener. Both entry points read the shared AuthFlags maps: routeConfigs, keyed by node id,
 * gives the success and failure target lists, and sceneModels turns the chosen ids into models.
 * routeToStart begins from the config under "5000001" and uses its first success target as the
 * current node; routeToNode starts from a given model. Each picks a success target and, outside
 * template "2000007", a failure target. It then resolves those and the other-button node to models
 * and calls onRouteResolved, while missing data ends in onRouteFailed.
 */
package app.route;

import android.text.TextUtils;

import com.dorsarix.fusion.tools.data.RouteConfig;
import com.dorsarix.fusion.tools.data.SceneModel;

import session.AuthSession;
import report.AuthReporter;
import sdk.AuthFlags;

/**
 * 路由决策引擎
 */
public class SceneRouter {

    /**
     * Resolves the outgoing edges of an already-current node; each failure path reports once and
     * returns, so onRouteResolved is not also called.
     */
    public static void routeToNode(SceneModel model, RouteListener listener) {

        // Without a custom id the node cannot be looked up in routeConfigs, so it is reported with
        // code "200001" and routing fails.
        if (model == null || model.getCustomId() == null || TextUtils.isEmpty(model.getCustomId())) {
            // 当前节点非法，上报并回调失败
            AuthReporter.report("200001",
                    "找不到下一个节点",
                    AuthSession.getInstance().getSessionId(),
                    "");
            listener.onRouteFailed();
            return;
        }

        // 取出 RouteConfig
        RouteConfig routeConfig = AuthFlags.routeConfigs.get(model.getCustomId());

        // A node with no route config has no edges to choose from, so it fails the same way and
        // with the same report code as an invalid node.
        if (routeConfig == null) {
            // 找不到路由配置，上报并回调失败
            AuthReporter.report("200001",
                    "找不到下一个节点",
                    AuthSession.getInstance().getSessionId(),
                    "");
            listener.onRouteFailed();
            return;
        }

        // Concatenation turns the template id into text so it can be compared with the string
        // literals below.
        String currentTemplateId = model.getNodeTemplateId() + "";
        String targetId = null;
        boolean isForward = false;
        String failId = null;
        String otherButtonNode = model.getOtherButtonNode();

        // Both lists must be non-empty for either branch to run; otherwise targetId and failId
        // stay null and isForward stays false.
        if (routeConfig.getSuccess_targets() != null && routeConfig.getSuccess_targets().size() > 0
                && routeConfig.getFailure_targets() != null && routeConfig.getFailure_targets().size() > 0) {

            // 分支1：模板 2000007
            if ("2000007".equals(currentTemplateId)) {

                String aliTargetId = model.getNextNode();
                // Example: nextNode "A" with success targets ["B","A"] keeps "A", while nextNode
                // "C" falls back to "B"; this branch sets no failure target.
                if (!routeConfig.getSuccess_targets().contains(aliTargetId)) {
                    aliTargetId = routeConfig.getSuccess_targets().get(0);
                }
                targetId = aliTargetId;
                isForward = true;
            }

            // 分支默认
            else {
                targetId = routeConfig.getSuccess_targets().get(0);
                // nextNode becomes the failure target only when it is listed; with failure targets
                // ["F1","F2"], nextNode "F2" gives "F2", and an empty nextNode or "X" gives "F1".
                if (TextUtils.isEmpty(model.getNextNode()) || !routeConfig.getFailure_targets().contains(model.getNextNode())) {
                    failId = routeConfig.getFailure_targets().get(0);
                } else {
                    failId = model.getNextNode();
                }
                isForward = false;
            }
        }

        SceneModel targetModel = null;
        // Target id "5000009" is never looked up, so its model stays null.
        if (!"5000009".equals(targetId)) {
            targetModel = AuthFlags.sceneModels.get(targetId);
        }

        // The wildcard is used whenever no model was found, unless the id is literally "NULL" in
        // any case; so "5000009" gives true and "null" gives false.
        boolean useWildcard = !"NULL".equalsIgnoreCase(targetId) && targetModel == null;

        SceneModel failTargetModel = null;
        if (!"5000009".equals(failId) && failId != null) {
            failTargetModel = AuthFlags.sceneModels.get(failId);
        }

        // Same rule as for the target; a null failId also gives true, since equalsIgnoreCase(null)
        // is false.
        boolean useFailWildcard = !"NULL".equalsIgnoreCase(failId) && failTargetModel == null;

        SceneModel otherNode = null;
        // An empty other-button id leaves otherNode null.
        if (!TextUtils.isEmpty(otherButtonNode)) {
            otherNode = AuthFlags.sceneModels.get(otherButtonNode);
        }

        // 交给 UI 层处理
        listener.onRouteResolved(
                isForward,
                model,
                targetModel,
                useWildcard,
                failTargetModel,
                useFailWildcard,
                otherNode
        );
    }

    /**
     * 入口路由：取 5000001 的第一个后继节点，
     * 决策该节点的出边后交给 UI 层处理
     */
    public static void routeToStart(RouteListener listener) {

        // Entry point: the node reached from "5000001" becomes the current node, and its own
        // config decides the next step.
        RouteConfig startRoute = AuthFlags.routeConfigs.get("5000001");

        if (startRoute == null) {
            AuthReporter.report("200001",
                    "找不到下一个节点",
                    AuthSession.getInstance().getSessionId(),
                    "");
            listener.onRouteFailed();
            return;
        }
        //取 5000001 出边指向的第一个节点模型
        SceneModel sceneModel = AuthFlags.sceneModels.get(startRoute.getSuccess_targets().get(0));
        //获取这个节点模型的routConfig，用于决策sceneModel的后继路由
        RouteConfig nextRouteConfig = AuthFlags.routeConfigs.get(startRoute.getSuccess_targets().get(0));
        if (sceneModel == null || nextRouteConfig == null) {
            AuthReporter.report("200001",
                    "找不到下一个节点",
                    AuthSession.getInstance().getSessionId(),
                    "");
            listener.onRouteFailed();
            return;
        }
        String currentTemplateId = sceneModel.getNodeTemplateId() + "";
        String targetId = null;
        boolean isForward = false;
        String failId = null;
        String otherButtonNode = sceneModel.getOtherButtonNode();

        boolean supplierReady = sceneModel.isSupplierReady();
        // The flag is stored before the template check, so it is kept even when the "5000009"
        // branch then fails.
        AuthSession.getInstance().setSupplierReady(supplierReady);

        // 分支1：模板 2000007
        if ("2000007".equals(currentTemplateId)) {
            String aliTargetId = sceneModel.getNextNode();
            // Same fallback as in routeToNode, checked against the start target's own config.
            if (!nextRouteConfig.getSuccess_targets().contains(aliTargetId)) {
                aliTargetId = nextRouteConfig.getSuccess_targets().get(0);
            }
            targetId = aliTargetId;
            isForward = true;
        }
        // 分支2：模板 5000009 → 回调路由失败
        else if ("5000009".equals(currentTemplateId)) {
            // Unlike the missing-data failures, this path sends no report before failing.
            listener.onRouteFailed();
            return;
        }
        //   分支默认
        else {
            targetId = nextRouteConfig.getSuccess_targets().get(0);
            if (TextUtils.isEmpty(sceneModel.getNextNode()) || !nextRouteConfig.getFailure_targets().contains(sceneModel.getNextNode())) {
                failId = nextRouteConfig.getFailure_targets().get(0);
            } else {
                failId = sceneModel.getNextNode();
            }
            isForward = false;
        }

        // 从 sceneModels 获取目标模型
        SceneModel targetModel = null;
        if (!"5000009".equals(targetId)) {
            targetModel = AuthFlags.sceneModels.get(targetId);
        }

        boolean useWildcard = !"NULL".equalsIgnoreCase(targetId) && targetModel == null;

        SceneModel failTargetModel = null;
        if (!"5000009".equals(failId) && failId != null) {
            failTargetModel = AuthFlags.sceneModels.get(failId);
        }

        boolean useFailWildcard = !"NULL".equalsIgnoreCase(failId) && failTargetModel == null;

        SceneModel otherNode = null;
        if (!TextUtils.isEmpty(otherButtonNode)) {
            otherNode = AuthFlags.sceneModels.get(otherButtonNode);
        }

        // 交给 UI 层处理
        listener.onRouteResolved(
                isForward,
                sceneModel,
                targetModel,
                useWildcard,
                failTargetModel,
                useFailWildcard,
                otherNode
        );
    }

}
