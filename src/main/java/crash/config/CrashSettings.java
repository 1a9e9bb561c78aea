/*
 * Two crash-capture switches whose setters return this so they chain, e.g. new
 * CrashSettings().setEnableAnr(true).setEnableCrash(false).
 */
package crash.config;

public class CrashSettings {

    private boolean enableCrash = true;  // 默认开启异常捕获
    private boolean enableAnr = false;   // 默认关闭
    public boolean getEnableCrash() {return enableCrash;}
    public CrashSettings setEnableCrash(boolean enable) {enableCrash = enable; return this;}
    public CrashSettings setEnableAnr(boolean enable){enableAnr = enable; return this;}
    public boolean getEnableAnr() {return enableAnr;}

}
