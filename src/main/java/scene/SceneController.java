package scene;

/**
 * The SMS node's page hook: the app's own request handler, if it set one, is started with the
 * page's views.
 */
public class SceneController {
    private final String customId;
    private Request request;

    private SceneController(String customId) {
        this.customId = customId;
    }

    public static SceneController create(String customId) {
        return new SceneController(customId);
    }

    public Request getRequest() {
        return request;
    }

    public void release() {
        request = null;
    }

    public interface Request {
        void start(String sceneId, String customId, boolean autoNumberShow, SceneViewBinder binder);
    }
}
