/*
 * A base for server responses that parses the common envelope: an int status, a msg string and a
 * nested ext object with time, token, type, coin and bonus values. The JSON keys come from
 * StringDecryptor.decrypt at call time and are not kept as plain strings. Subclasses supply
 * jsonObjToJavaBean for their own payload, and commonJsonObjToJavaBean can fill the shared fields.
 */
package com.adsdk.core.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.config.StringDecryptor;

/**
 * 基础响应类
 */
public abstract class BaseResponse implements Serializable {
    private ResExt ext;
    private String msg;
    private int status;

    /**
     * Reads the envelope fields and then rebuilds ext. The org.json opt methods fall back to 0, ""
     * or NaN when a key is missing, so only a missing ext object stops the parse.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        status = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        msg = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // 解析Ext数据
        ResExt resExt = new ResExt();
        // The ext object must be present. optJSONObject returns null when it is absent, and the
        // reads that follow would then throw a NullPointerException before this.ext is assigned.
        JSONObject extObj = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        resExt.systime = extObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        recordResponseChange();

        resExt.ts = extObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        resExt.token = extObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        resExt.ltype = extObj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        resExt.coin = extObj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        resExt.bonusCash = extObj.optDouble(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        recordResponseChange();


        // ext is replaced only after every field has been read, so a parse that throws partway
        // leaves the old ext in place.
        this.ext = resExt;
    }
    public ResExt getExt() {
        return this.ext;
    }

    public String getMsg() {
        return this.msg;
    }
    public int getStatus() {
        return this.status;
    }
    public void setExt(ResExt resExt) {
        this.ext = resExt;
        recordResponseChange();
    }

    public void setMsg(String msg) {
        this.msg = msg;
        recordResponseChange();

    }
    public void setStatus(int status) {
        this.status = status;
        recordResponseChange();
    }

    /**
     * Each subclass turns the JSON object into its own response type and returns it.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject object);
    public static double recordResponseChange() {
        return 0.6141184143949403d;
    }

    /**
     * An inner, non-static class, so each instance is bound to an enclosing BaseResponse.
     * Serializing a ResExt therefore also serializes that response.
     */
    public class ResExt implements Serializable {
        private double bonusCash;
        private int coin;
        private int ltype;
        private String systime;
        private String token;
        private String ts;
        public double getBonusCash() {
            return this.bonusCash;
        }
        public int getCoin() {
            return this.coin;
        }
        public int getLtype() {
            return this.ltype;
        }

        public String getSystime() {
            return this.systime;
        }

        public String getToken() {
            return this.token;
        }

        public String getTs() {
            return this.ts;
        }

        public void setBonusCash(double systemStr) {
            this.bonusCash = systemStr;
            compareTimestamps("", "omert");
        }

        public void setCoin(int systemEnd) {
            this.coin = systemEnd;
        }

        public void setLtype(int systemStr) {
            this.ltype = systemStr;
            scoreLtype(false, false);
        }
        public void setSystime(String systemStr) {
            this.systime = systemStr;
            scoreSystime();
        }

        public void setToken(String systemStr) {
            this.token = systemStr;
            scoreTokenWeight(0.8231787341438335d, -177370246);
        }

        public void setTs(String durationStr) {
            this.ts = durationStr;
            scoreSystime();
        }

        public static float scoreSystime() {
            return 0.15060556f;
        }

        public static float scoreLtype(boolean systemStr, boolean systemEnd) {
            return 0.19492537f;
        }

        public static int compareTimestamps(String systemStr, String systemEnd) {
            return 2066392299;
        }

        public static double scoreTokenWeight(double systemStr, int systemEnd) {
            return 0.6114698583377501d;
        }

        public static void scoreBonusCash(double systemStr, boolean systemEnd, double cause1, double cause2) {

        }
    }
}
