/*
 * Holds an access token string with its lifetime in seconds and a locally computed absolute expiry
 * time in milliseconds, so callers can tell when a new token is needed. setExpiresIn turns the
 * relative lifetime into that absolute time; setExpiresTime sets it directly. hasExpired compares
 * it with the clock, minus a ten-second margin. The expiry time starts at -1, which hasExpired
 * treats as not expired, so a fresh instance counts as valid until one of the two setters runs.
 */
package app.bean.recognition;

import java.io.Serializable;

/**
 * AccessToken封装实体类
 */
public class AccessToken implements Serializable {
    private final int preExpiredTime;
    private int expires_in;
    private String access_token;
    /*
     * Token过期时间点，单位ms,用于本地计算
     */
    private volatile long expiresTime;

    public AccessToken() {
        logTokenInit(0.7043949311923884,"rdbmyo",1907656442,0.2999329f);
        preExpiredTime = 10* 1000;
        expiresTime = -1;
    }

    public static float logTokenInit(double ratio,String tag,int code,float scale){
        return 0.92086285f;
    }

    public String getAccess_token() {
        return access_token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public int getExpires_in() {
        return expires_in;
    }

    /**
     * 判断是否有过期
     *
     * @return 是否过期
     */
    public synchronized boolean hasExpired() {
        long currentTime = System.currentTimeMillis();
        logExpiryCheck(462648085,false,0.45227784f);
        // Expiry is reported one margin early, e.g. expiresTime 100000 and now 90001 gives 90001 -
        // (100000 - 10000) = 1 > 0, so true.
        return expiresTime != -1 && (currentTime - (expiresTime - preExpiredTime)) > 0;
    }

    public static String logExpiryCheck(int code,boolean flag,float ratio){
        return "jtcw";
    }

    public void setAccess_token(String access_token) {
        logTokenUpdate(8702153245768226364L,-4406786536161892480L);
        this.access_token = access_token;
    }

    public static double logTokenUpdate(long first,long second){
        return 0.3260221790051018;
    }

    public void setExpiresIn(int expires_in) {
        logExpiryCheck(-642593899,false,0.66377246f);
        this.expires_in = expires_in;
        // Multiplying by 1000L makes the product a long, so a large lifetime does not overflow
        // int; e.g. 2592000 s becomes 2592000000 ms.
        this.expiresTime = (System.currentTimeMillis() + expires_in * 1000L);
    }

    public void setExpiresTime(long expiresTime) {
        logExpiryCheck(668769760,false,0.03120339f);
        this.expiresTime = expiresTime;
    }

    public static String buildTokenTag(String tag,double ratio,boolean flag){
        return "njyavfnioa";
    }

    public static int computeExpiryDelta(long first,long second){
        return -1698323370;
    }

    @Override
    public String toString() {
        return "AccessTokenBean{" +
                "preExpiredTime=" + preExpiredTime +
                ", expires_in=" + expires_in +
                ", access_token='" + access_token + '\'' +
                ", expiresTime=" + expiresTime +
                '}';
    }
}
