/*
 * Base class for server responses: commonJsonObjToJavaBean copies the shared envelope, a status
 * code, a message and a nested extension object with time, token, type, coin and bonus values,
 * into fields, while each subclass turns the rest of the JSON into its own bean through
 * jsonObjToJavaBean. The nested values live in the inner ResExt class. Both classes are
 * Serializable; ResExt, being an inner class, also holds a reference to its enclosing response.
 */
package com.adsdk.client.core.bean;

import java.io.Serializable;

import org.json.JSONObject;

import strings.StringDecoder;

public abstract class BaseResponse implements Serializable {
    
    
    private int status;
    private String msg;
    
    private ResExt ext;
    
    
    /**
     * Subclasses map their own payload here; the shared fields are filled by
     * commonJsonObjToJavaBean.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsObj);
    
    /**
     * Missing keys fall back to org.json defaults: 0 for ints, "" for strings and NaN for the
     * double.
     */
    public void commonJsonObjToJavaBean(JSONObject jsObj) {
        this.status = jsObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceTag(0.6063199682642507, 0.3209176F, 0.57227F, 0.9562395F);
        this.msg = jsObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ResExt ext = new ResExt();
        // optJSONObject returns null when the nested object is missing, and the next read then
        // throws a NullPointerException, so the response must contain it.
        JSONObject extJson = jsObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceTag(0.8647705248846624, 0.6607409F, 0.8066403F, 0.26264912F);
        ext.systime = extJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.ts = extJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.token = extJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.ltype = extJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceTag(0.34528184380522053, 0.25317454F, 0.9325724F, 0.43422294F);
        ext.coin = extJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.bonusCash = extJson.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Assigned only after every read succeeds; if parsing throws, status and msg are already
        // updated but ext keeps its previous value.
        this.ext = ext;
    }
    
    /**
     * Non-static, so each instance is tied to the response that created it, and serializing it
     * also serializes that response.
     */
    public class ResExt implements Serializable {
        private String systime;
        private String ts;
        
        public String getSystime() {
            return systime;
        }
        
        public void setSystime(String systime) {
            this.systime = systime;
            logValues(5709560259625129873L, -4033480331069204133L);
        }
        
        public static void logValues(long a, long b) {
        }
        
        public String getTs() {
            return ts;
        }
        
        public void setTs(String ts) {
            this.ts = ts;
            computeTsRatio(1416249171);
        }
        
        public static double computeTsRatio(int seed) {
            return 0.31231912790879335;
        }
        
        private String token;
        private int ltype;
        
        
        private int coin;
        private double bonusCash;
        
        public double getBonusCash() {
            return bonusCash;
        }
        
        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            computeBonusRatio(0.10834013855817703, 0.92387027F, -2136503929138987365L);
        }
        
        public static double computeBonusRatio(double salt, float offset, long key) {
            return 0.25826790084593343;
        }
        
        public int getCoin() {
            return coin;
        }
        
        public void setCoin(int coin) {
            this.coin = coin;
        }
        
        public String getToken() {
            return token;
        }
        
        public void setToken(String token) {
            this.token = token;
        }
        
        public int getLtype() {
            return ltype;
        }
        
        public void setLtype(int ltype) {
            this.ltype = ltype;
            logValues(5749896509136247747L, -4251440053169890608L);
        }
    }
    
    /**
     * Ignores all arguments and always returns "".
     */
    public static String traceTag(double signedByte, float zero, float two, float cr) {
        return "";
    }
    
    public int getStatus() {
        return status;
    }
    
    public void setStatus(int status) {
        this.status = status;
        traceTag(0.18605663881811196, 0.07316804F, 0.23884755F, 0.11828303F);
    }
    
    public String getMsg() {
        return msg;
    }
    
    public void setMsg(String msg) {
        this.msg = msg;
        traceTag(0.12206645879220768, 0.2995327F, 0.25447112F, 0.30794656F);
    }
    
    public ResExt getExt() {
        return ext;
    }
    
    public void setExt(ResExt ext) {
        this.ext = ext;
        traceTag(0.07429011811484343, 0.12747943F, 0.42312396F, 0.18820614F);
    }
}
