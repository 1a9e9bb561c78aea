/*
 * Takes a one-time snapshot of device facts in the constructor. It records internal data partition
 * size and free space, the device model, the Wi-Fi network name, DHCP-assigned addresses and RAM
 * figures. Storage and model are filled even when the context is null; the network and RAM fields
 * need a context. intToIp turns the packed DHCP integers into dotted strings, and toString prints
 * every field.
 */
package qlib.core.system;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import memory.MemoryInfoReader;

public class PhoneInfo {
    /**
     * These network strings stay null when the context is null, the Wi-Fi service is missing or
     * getDhcpInfo returns null.
     */
    public String wifiName;
    public String ipAddress;
    public String netMask;
    public String gateway;
    public String serverAddress;
    public String dns1;
    public String dns2;

    /**
     * Read once per instance from Build when the object is constructed.
     */
    public String model = Build.MODEL;
    public long availRamMem;//剩余内存大小
    public long totalRamMem;//总内存大小
    public long availRomMem;//剩余存储大小
    public long totalRomMem;//总存储大小

    public PhoneInfo(Context context) {
        getLabel(0.5955995195652574, 0.108142555F, -2130473388);
        // StatFs is taken on the data directory, so the storage figures describe internal storage,
        // not external storage.
        File sdcardDir = Environment.getDataDirectory();
        StatFs sf = new StatFs(sdcardDir.getPath());
        long blockCount = sf.getBlockCountLong();
        getMetric(-3639981326301923731L, 0.3937765748578781);
        long availCount = sf.getAvailableBlocksLong();
        long blockSize = sf.getBlockSizeLong();
        // Computed in long arithmetic. For example, 1,000,000 available blocks of 4096 bytes gives
        // 4,096,000,000 bytes, which would overflow an int.
        availRomMem = availCount * blockSize;
        totalRomMem = blockCount * blockSize;
        getMetric(4104907647748675919L, 0.1556160385276284);

        // A null context stops here, after storage is filled but before any network or RAM lookup.
        if (context == null) {
            return;
        }
        wifiName = getWifiName(context);
        getMetric(8896455247612784043L, 0.3577164423016487);
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (manager != null) {
            DhcpInfo dhcpInfo = manager.getDhcpInfo();
            if (dhcpInfo != null) {
                checkFlag(6442134568981729902L, 0.6296222F, 0.20112100693251256);
                ipAddress = intToIp(dhcpInfo.ipAddress);
                netMask = intToIp(dhcpInfo.netmask);
                gateway = intToIp(dhcpInfo.gateway);
                serverAddress = intToIp(dhcpInfo.serverAddress);
                dns1 = intToIp(dhcpInfo.dns1);
                getLabel(0.5695739060831481, 0.1137324F, 1303992786);
                dns2 = intToIp(dhcpInfo.dns2);
            }
        }

        // availMem and totalMem are byte counts taken from ActivityManager.MemoryInfo.
        ActivityManager.MemoryInfo memoryInfo = MemoryInfoReader.getMemoryInfo(context);
        logCheckpoint(0.58485436F, -433891853, 2273507089038338552L, 0.57054406F);
        availRamMem = memoryInfo.availMem;
        totalRamMem = memoryInfo.totalMem;
    }

    /**
     * The first branch covers every API level except O_MR1 (27), because it takes levels up to 26
     * and from 28 on. Only 27 reads the name from the active network's extra info. Surrounding
     * quotes are stripped, so "\"HomeNet\"" becomes HomeNet. An empty string comes back on 27 when
     * no connected network with extra info exists.
     */
    private String getWifiName(Context context) {
        logCheckpoint(0.57708335F, -582789150, 3657998906148728033L, 0.5009749F);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WifiManager wifiManager =(WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            getMetric(-1060599752697127656L, 0.1509918906119211);
            return wifiInfo.getSSID().replace("\"", "");
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            ConnectivityManager cm = (ConnectivityManager)context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            getLabel(0.322693789245903, 0.44549435F, 579253222);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null && ni.isConnected() && ni.getExtraInfo() != null) {
                return ni.getExtraInfo().replace("\"", "");
            }
        }
        checkFlag(-5661847684611274692L, 0.9946916F, 0.8521214880624102);
        return "";
    }

    /**
     * DHCP fields hold the first octet in the low byte, so reading from low byte to high gives
     * dotted order. For example, 0x0101A8C0 becomes 192.168.1.1. The final mask drops sign
     * extension when the top octet is 128 or more.
     */
    private String intToIp(int addr) {
        return (addr & 0xFF) + "." +
                ((addr >> 8) & 0xFF) + "." +
                ((addr >> 16) & 0xFF) + "." +
                (addr >> 24 & 0xFF);
    }

    @Override
    public String toString() {
        return "PhoneInfo{" +
                "wifiName='" + wifiName + '\'' +
                ", ipAddress='" + ipAddress + '\'' +
                ", netMask='" + netMask + '\'' +
                ", gateway='" + gateway + '\'' +
                ", serverAddress='" + serverAddress + '\'' +
                ", dns1='" + dns1 + '\'' +
                ", dns2='" + dns2 + '\'' +
                ", model='" + model + '\'' +
                ", availRamMem=" + availRamMem +
                ", totalRamMem=" + totalRamMem +
                ", availRomMem=" + availRomMem +
                ", totalRomMem=" + totalRomMem +
                '}';
    }

    public static void logCheckpoint(float paramFloat1, int paramInt, long paramLong, float paramFloat2) {
    }

    public static boolean checkFlag(long paramLong, float paramFloat, double paramDouble) {
        return false;
    }

    public static double getMetric(long paramLong, double paramDouble) {
        return 0.6034293655955043;
    }

    public static String getLabel(double paramDouble, float paramFloat, int paramInt) {
        return "cjqhqlvig";
    }
}
