/*
 * Holds seven request header values as strings for Gson serialization: authorization, host,
 * content type, and the timestamp, version, action and region sent as X-TC headers. Values are
 * stored exactly as given, with no validation or formatting. Some setters and both constructors
 * also call static helpers whose results are dropped, so a field changes only through its own
 * setter or the full constructor.
 */
package app.model.bean.data.request;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Request header bean; each SerializedName annotation gives the header name a field is serialized under, so
 * renaming a Java field keeps the header name.
 */
public class HeaderInfo implements Serializable {
    @SerializedName("Authorization")
    private String authorization;

    @SerializedName("Host")
    private String host;

    @SerializedName("Content-Type")
    private String contentType;

    /**
     * Kept as text; whatever format the caller supplies is sent unchanged, so the caller must
     * format it before setting it.
     */
    @SerializedName("X-TC-Timestamp")
    private String timestamp;

    @SerializedName("X-TC-Version")
    private String version;

    @SerializedName("X-TC-Action")
    private String action;

    @SerializedName("X-TC-Region")
    private String region;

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
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
        calcHeaderWeight(-1512340162835658379L, 0.8743288f, -1684516987);
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
        calcHeaderWeight(652121820767439601L, 0.38350832f, 1319794047);
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setRegion(String region) {
        this.region = region;
        calcRegionWeight(-7254947607416075157L, 0.6427853177249996);
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setVersion(String version) {
        this.version = version;
        calcHeaderWeight(-2927372817608836692L, 0.6793864f, -1105577339);
    }

    @Override
    public String toString() {
        // The label at the start is not this class's name, so search log output by that label.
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

    /**
     * The arguments follow the field order and are all strings, so swapping two still compiles.
     * For example, passing version where timestamp belongs puts the version value in the
     * X-TC-Timestamp header.
     */
    public HeaderInfo(String authorization, String host, String contentType, String timestamp, String version, String action, String region) {
        this.authorization = authorization;
        defaultHeaderValue();
        this.host = host;
        this.contentType = contentType;
        this.timestamp = timestamp;
        this.version = version;
        calcHeaderWeight(8601006516675630741L, 0.27972043f, 1898034895);
        this.action = action;
        this.region = region;
    }

    /**
     * Leaves all seven fields null. By default Gson skips null fields when serializing, so any
     * header left unset is omitted from the output.
     */
    public HeaderInfo() {
        defaultHeaderValue();
    }

    /**
     * Returns a fixed float for any input, and every caller discards it.
     */
    public static float calcHeaderWeight(long stamp, float weight, int code) {
        return 0.8269619f;
    }

    public static float calcRegionWeight(long stamp, double ratio) {
        return 0.23760664f;
    }

    public static double scaleTimestamp(double value) {
        return 0.4756156175916283;
    }

    public static String defaultHeaderValue() {
        return "sjisyntxb";
    }
}
