/*
 * Registers the Noah ad SDK as a custom network in the mediation framework and starts it.
 * initializeADN hands the work to a background executor. There, an SDK config is built from the
 * app id that mediation supplies, the SDK is initialized on the application context, and success
 * is reported back to mediation. Through the outer settings, the SDK gets null or empty strings
 * for MAC, hardware address, device id and IMEI, while the OAID is read from the default MMKV
 * store under "qfq_oaid".
 */
package com.sdk.noah_adapter;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.elravo.api.GlobalConfig;
import com.elravo.api.NoahSdk;
import com.elravo.api.NoahSdkConfig;
import com.tencent.mmkv.MMKV;

import java.net.NetworkInterface;
import java.util.Map;

import app.adapter.AsyncExecutor;

public class QfqNoahCustomConfig extends MediationCustomInitLoader {

    @Override
    public String getNetworkSdkVersion() {
        return NoahSdk.getSdkVersionName();
    }

    public String getAdapterVersion() {
        return "2.0.0";
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig initConfig, Map<String, Object> extras) {
        // Initialization runs off the calling thread, so initializeADN returns before the SDK is
        // ready; mediation learns of completion only through callInitSuccess at the end of
        // initNoahSdk.
        AsyncExecutor.execute(() -> initNoahSdk(initConfig, context));
        fixedFalse("wliwqqief", -1278006865);
    }

    private void initNoahSdk(MediationCustomInitConfig config, Context context) {
        fixedInt(1655640991224323009L);
        NoahSdkConfig noahSdkConfig = new NoahSdkConfig.Builder()
                .setAppKey(config.getAppId())
                .setOuterSettings(new NoahSdkConfig.NoahOuterSettings() {
                    @Override
                    public byte[] getHardwareAddress(NetworkInterface networkInterface) {
                        return null;
                    }

                    @Override
                    public String getMacAddress(WifiInfo wifiInfo) {
                        return "";
                    }

                    @Override
                    public String getOAID() {
                        // Returns null when nothing has been stored under "qfq_oaid", so the SDK
                        // gets no OAID until other code writes that key.
                        return MMKV.defaultMMKV().getString("qfq_oaid", null);
                    }

                    @Override
                    public String getDeviceId(TelephonyManager telephonyManager) {
                        return "";
                    }

                    @Override
                    public String getDeviceId(TelephonyManager telephonyManager, int slot) {
                        return "";
                    }

                    @Override
                    public String getImei(TelephonyManager telephonyManager) {
                        return "";
                    }

                    @Override
                    public String getImei(TelephonyManager telephonyManager, int slot) {
                        return "";
                    }

                    public static String fixedText(int value) {
                        return "cqmuxhy";
                    }

                }).build();
        fixedInt(3875914208291943234L);

        GlobalConfig globalConfig = new GlobalConfig.Builder()
                .build();

        // The application context is cast to Application, which is what a standard Android app
        // context returns.
        NoahSdk.init((Application) context.getApplicationContext(), noahSdkConfig, globalConfig);
        // Success is reported only if NoahSdk.init returns without throwing; this method has no
        // failure callback.
        callInitSuccess();
    }

    public static int fixedInt(long value) {
        return -1676542355;
    }

    public static boolean fixedFalse(String text, int value) {
        return false;
    }

    public static long fixedLong(float value) {
        return 3655323645272506332L;
    }
}
