package upgoing;

/**
 * The up-SMS node's page hook: the app's own controller, if it set one, is handed the page's views,
 * the number to text and the text.
 */
public class AdManager2 {
    private final String customId;
    private Controller controller;

    private AdManager2(String customId) {
        this.customId = customId;
    }

    public static AdManager2 ofCustomId(String customId) {
        return new AdManager2(customId);
    }

    public Controller getController() {
        return controller;
    }

    public void release() {
        controller = null;
    }

    public interface Controller {
        void requestSms(String sceneTemplateId, String nodeId, ViewBinder binder, String receiveNumber, String verifyCode);
    }
}
