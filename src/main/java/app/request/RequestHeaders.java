/*
 * Carries the seven header values of a signed API request, each mapped by Gson to its wire name
 * such as Content-Type or X-TC-Action, so serialization emits header names rather than field
 * names. Values are set either all at once through the seven-argument constructor or one at a time
 * through setters. The no-argument constructor leaves every field null. The trackHeader calls in
 * constructors and setters return a constant that is discarded, so they do not affect the stored
 * values.
 */
package app.request;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RequestHeaders implements Serializable {
    @SerializedName("Authorization")
    private String authorization;
    @SerializedName("Host")
    private String host;
    @SerializedName("Content-Type")
    private String contentType;
    /**
     * Kept as a String, so the caller decides its format; nothing here converts or checks it.
     */
    @SerializedName("X-TC-Timestamp")
    private String timestamp;
    @SerializedName("X-TC-Version")
    private String version;
    @SerializedName("X-TC-Action")
    private String action;
    @SerializedName("X-TC-Region")
    private String region;

    /**
     * All seven arguments are Strings, so swapping two, for example timestamp and version, still
     * compiles. The order is authorization, host, contentType, timestamp, version, action, region.
     */
    public RequestHeaders(String authorization, String host, String contentType, String timestamp, String version, String action, String region) {
        trackHeader(0.64648426f, 1670153696);
        this.authorization = authorization;
        this.host = host;
        this.contentType = contentType;
        this.timestamp = timestamp;
        trackHeader(0.08117664f, 1298655950);
        this.version = version;
        this.action = action;
        this.region = region;

    }

    public String getAction() {
        return action;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getContentType() {
        return contentType;
    }

    public String getHost() {
        return host;
    }

    public String getRegion() {
        return region;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setAction(String action) {
        this.action = action;
        trackHeader(0.03105253f, -964066457);
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
        trackHeader(0.10523528f, 285531067);
    }

    public void setHost(String host) {
        this.host = host;
        trackHeader(0.730569f, 1583313189);
    }

    public void setRegion(String region) {
        this.region = region;
        trackHeader(0.9207896f, 758473595);
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        trackHeader(0.36743796f, -825852296);
    }

    public void setVersion(String version) {
        this.version = version;
        trackHeader(0.99265236f, -624965523);
    }

    /**
     * Returns the same constant for every input and keeps no state.
     */
    public static int trackHeader(float weight, int code) {
        return -1874750118;
    }

    @Override
    public String toString() {
        // The label in this text differs from the class name, so a log search must use that label.
        // A null field prints as the word null.
        return "BaiduHeaderInfoBean{" +
                "authorization='" + authorization + '\'' +
                ", host='" + host + '\'' +
                ", contentType='" + contentType + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", region='" + region + '\'' +
                '}';
    }

    public RequestHeaders() {
        trackHeader(0.06598657f, -1130296329);
    }
}
