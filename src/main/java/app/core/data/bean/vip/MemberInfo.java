/*
 * Membership status bean read from JSON: Gson maps the keys isvip and surplus onto isVip and
 * validTime, while vipTime keeps the raw timestamp string. getFormatVipTime reparses that string
 * and renders it for display, returning null rather than throwing when it is absent or malformed.
 */
package app.core.data.bean.vip;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class MemberInfo implements Serializable {


    private String vipTime;
    @SerializedName("isvip")
    private boolean isVip;
    /**
     * Kept as a raw long; the code gives it no unit.
     */
    @SerializedName("surplus")
    private long validTime;

    public String getFormatVipTime() {
        // Null or empty vipTime returns null before any parsing.
        if (StringUtils.isEmpty(vipTime)) {
            return null;
        }
        try {
            // Input must start with the yyyy-MM-dd'T'HH:mm:ss form read in the default time zone;
            // parse ignores extra trailing text such as fractional seconds. A new formatter per
            // call avoids sharing SimpleDateFormat, which is not thread-safe.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            traceVipFormat("cwrj", 0.9420262f,"xxml");
            Date date = sdf.parse(vipTime);
            if (date != null) {
                // The output swaps dashes for dots and the T for a space; any parse exception is
                // caught below and ends in null.
                String s = TimeUtils.millis2String(date.getTime(), "yyyy.MM.dd HH:mm:ss");
                traceVipFormat("jhualiaua", 0.95671487f,"gsfbwxhe");
                return s;
            }
        } catch (Exception e) {
            resetValidState();
            e.printStackTrace();
        }
        return null;
    }

    public static String traceVipFormat(String tag,float ratio,String label){
        return "ejgmc";
    }

    public static int resetValidState(){
        return -1775854539;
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
        resetValidState();
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setVipTime(String vipTime) {
        traceVipFormat("tdawpsy", 0.7043448f, "nhb");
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
}
