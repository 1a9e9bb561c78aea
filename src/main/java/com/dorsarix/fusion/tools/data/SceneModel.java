package com.dorsarix.fusion.tools.data;

/**
 * A node of a sign-in scene: its id and template, where it goes next, and the settings of its
 * page (the SMS node's number and code, the up-SMS node's valid time).
 */
public class SceneModel {
    private String customId;
    private String nodeTemplateId;
    private String nextNode;
    private String otherButtonNode;
    private boolean enable;
    private boolean supplierReady;
    private int timeout;
    private boolean autoNumberShow;
    private boolean validityCheck;
    private int verifyCodeLength;
    private int validTime;

    public String getCustomId() {
        return customId;
    }

    public String getNodeTemplateId() {
        return nodeTemplateId;
    }

    public String getNextNode() {
        return nextNode;
    }

    public String getOtherButtonNode() {
        return otherButtonNode;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isSupplierReady() {
        return supplierReady;
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean isAutoNumberShow() {
        return autoNumberShow;
    }

    public boolean isValidityCheck() {
        return validityCheck;
    }

    public int getVerifyCodeLength() {
        return verifyCodeLength;
    }

    public int getValidTime() {
        return validTime;
    }
}
