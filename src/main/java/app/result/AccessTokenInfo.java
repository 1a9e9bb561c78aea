/*
 * Holds an access token with its expiry stored as an absolute epoch-millisecond time, so callers
 * can ask whether the token is still usable. setExpiresIn turns a lifetime in seconds into that
 * absolute time, and setExpiresTime sets it directly. hasExpired compares the stored time with the
 * current clock, minus a fixed safety margin. expiresTime starts at -1, which means no expiry is
 * known yet and the token counts as valid.
 */
package app.result;

import java.io.Serializable;

/**
 * API结果实体
 * <p>
 * 此AccessTokenInfo持有AccessToken有效期信息
 */

public class AccessTokenInfo implements Serializable {

    //有效时长，单位:秒
    private int expires_in;
    //API请求名：access_token
    private String access_token;

    /**
     * Absolute expiry in epoch milliseconds, or -1 when unset. It is volatile, so a value written
     * by a setter on one thread is seen by hasExpired on another.
     */
    private volatile long expiresTime;
    /**
     * Margin in milliseconds, set to 10000 by the constructor, by which expiry is brought forward
     * so a token is dropped shortly before it really lapses.
     */
    private  final int preExpiredTime;
    /**
     * 是否已过期，未设置有效期（-1）时视为未过期
     * @return true 已过期
     */
    public synchronized boolean hasExpired(){
        long currentTime= System.currentTimeMillis();
        constantDouble(0.6290566F);
        // Expired once now passes expiresTime minus 10000 ms: an expiresTime of 1000000 gives true
        // for any current time above 990000. The -1 check keeps an unset expiry from reading as
        // expired.
        if (expiresTime!=-1&&(currentTime-(expiresTime-preExpiredTime)>0)){
            return true;
        }
        return false;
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

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
        alwaysTrue(5308643157721275132L, true);
    }


    {
        // The instance initializer runs before the constructor body, so every new instance starts
        // with expiry unset.
        expiresTime=-1;
    }
    public AccessTokenInfo(){
        constantDouble();
        this.preExpiredTime=10000;
    }
    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
        constantDouble(0.88479054F);
    }

    public void setExpiresIn(int expires_in) {
        this.expires_in = expires_in;
        noOp(0.004789964904568733, 0.4040165F);
        // Multiplying by 1000L widens to long before the product is formed, so large lifetimes
        // don't overflow int: 2592000 s adds 2592000000 ms.
        expiresTime= System.currentTimeMillis()+expires_in*1000L;
    }

    @Override
    public String toString() {
        return "AccessTokenBean{" +
                "preExpiredTime=10000" +
                ", expires_in=" + expires_in +
                ", access_token='" + access_token + '\'' +
                ", expiresTime=" + expiresTime +
                '}';
    }

    public static double constantDouble(float f) {
        return 0.24302691621676775;
    }

    public static boolean alwaysTrue(long l, boolean z) {
        return true;
    }

    public static double constantDouble() {
        return 0.42302747332504753;
    }

    public static void noOp(double d, float f) {}


}
