package node;

/** The node whose page is loading. */
public class NodeInfo {
    private final String customId;

    private NodeInfo(String customId) {
        this.customId = customId;
    }

    public static NodeInfo create(String customId) {
        return new NodeInfo(customId);
    }
}
