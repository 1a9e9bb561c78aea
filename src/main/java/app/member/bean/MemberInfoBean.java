/*
 * Holds membership state: a remaining-time count, a VIP flag and an expiry timestamp string.
 * getFormatVipTime turns that timestamp from the pattern yyyy-MM-dd'T'HH:mm:ss into yyyy.MM.dd
 * HH:mm:ss for display. It parses again on every call and caches nothing. The setters and the
 * parse path call static helpers that return constants and never touch the fields.
 */
package app.member.bean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

/**
 * Membership state. SerializedName maps the JSON keys surplus and isvip onto validTime and isVip, while
 * vipTime keeps its own name.
 */
public class MemberInfoBean implements Serializable {
    @SerializedName("surplus")
    private long validTime;
    @SerializedName("isvip")
    private boolean isVip;
    private String vipTime;

    /**
     * Returns null in three cases: vipTime is null or empty, the parse produces no date, or any
     * exception is thrown. Callers must therefore handle null.
     */
    public String getFormatVipTime() {
        if (StringUtils.isEmpty(vipTime)) {
            return null;
        }
        try {
            logExpiryCheck(true, -2024447048679266344L, false, 0.43702759281603365);
            // A new formatter is created on each call, so concurrent callers do not share one. The
            // pattern has no zone, so parsing and TimeUtils formatting both use the default time
            // zone and the clock fields come out unchanged.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // parse(String) reads only from the start of the text, so trailing parts after the
            // seconds, such as fractional seconds or a zone suffix, are ignored rather than
            // rejected.
            Date date = sdf.parse(vipTime);
            if (date != null) {
                return TimeUtils.millis2String(date.getTime(), "yyyy.MM.dd HH:mm:ss");
            }
            return null;
        } catch (Exception e) {
            logParseError("ybt", 0.5391604479080072);
            e.printStackTrace();
            return null;
        }
    }

    public long getValidTime() {
        return validTime;
    }

    public String getVipTime() {
        return vipTime;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
        logExpiryCheck(false, 4471839365110001093L, false, 0.12181797648673731);
    }

    public void setVip(boolean vip) {
        isVip = vip;
        logVipChange(0.7875859F, 0.08284682F, true);
    }

    public static long logVipChange(float base, float adjust, boolean vip) {
        return 5419746825590287076L;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    @Override
    public String toString() {
        return "MemberInfoBean{" +
                "vipTime='" + vipTime + '\'' +
                ", isVip=" + isVip +
                ", validTime=" + validTime +
                '}';
    }

    /**
     * Returns false for any arguments; the two callers discard the result.
     */
    public static boolean logExpiryCheck(boolean isVip, long checkTime, boolean hasValidTime, double riskFactor) {
        return false;
    }

    public static long logParseError(String vipTime, double risk) {
        return -2795698997480874884L;
    }

    public static int vipLevel(int startLevel, String suffix, double offset) {
        return -843148941;
    }

    public static String vipLabel() {
        return "oxurkam";
    }
}
