package sdk;

import android.content.Context;

import com.dorsarix.fusion.tools.data.RouteConfig;
import com.dorsarix.fusion.tools.data.SceneModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The fusion sign-in's settings: the scene nodes and their edges by id, and the page switches. */
public final class AuthFlags {
    public static final Map<String, SceneModel> sceneModels = new HashMap<String, SceneModel>();
    public static final Map<String, RouteConfig> routeConfigs = new HashMap<String, RouteConfig>();
    /** The SMS nodes whose code button counts down, while countdownEnabled is set. */
    public static List<String> customIdList;
    public static boolean countdownEnabled;
    public static int defaultCountdown;
    public static boolean aTokenEnabled;
    public static String authSdkInfo;
    public static String template;

    private AuthFlags() {
    }

    /** Keeps the nodes the token check answered with, by id. */
    public static void saveModel(Context context, List<SceneModel> models) {
        for (SceneModel model : models) {
            sceneModels.put(model.getCustomId(), model);
        }
    }

    public static void setTemplate(Context context, String templateId) {
        template = templateId;
    }
}
