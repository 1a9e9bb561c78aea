/*
 * Describes a package to download (its url, name, callback url, JSON text, progress and
 * auto-install flag) and carries it between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the fields in the same order, since a Parcel has no field
 * names. The static helpers called along the way return fixed values and change no field.
 */
package app.sdk.ad.core.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadPackageInfo implements Parcelable {
    /**
     * 下载包地址
     */
    public String pkUrl;
    /**
     * 包名
     */
    public String pkName;
    /**
     * 统计接口 回调地址
     */
    public String pgCallback;
    /**
     * json 字符串
     */
    public String jsonOpt;
    public int progress;
    /**
     * 是否禁止自动安装
     */
    public int disAutoInstall;

    /**
     * Reads in the exact order writeToParcel wrote: four strings, then two ints. Swapping any
     * read, or adding a field on one side only, shifts every later value into the wrong field.
     */
    public DownloadPackageInfo(Parcel in) {
        pkUrl = in.readString();
        computeHash("", true);
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        progress = in.readInt();
        clearState(1631226806189265302L, "");
        disAutoInstall = in.readInt();
    }

    public static void clearState(long formKey, String ext) {
    }

    public static long getPackageSeed(int since) {
        return -2234143190381512907L;
    }

    public static long computeHash(String pkName, boolean allowSkip) {
        return -4565550168344357474L;
    }

    public static long updateProgress(long sessionId, int progress, double slide) {
        return 1159444997515810679L;
    }

    public static float computeWeight(boolean isSkip, String extType, long duration) {
        return 0.83808243F;
    }


    /**
     * Required by Parcelable; Android uses it to rebuild single instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<DownloadPackageInfo> CREATOR = new Creator<DownloadPackageInfo>() {
        @Override
        public DownloadPackageInfo createFromParcel(Parcel in) {
            return new DownloadPackageInfo(in);
        }

        @Override
        public DownloadPackageInfo[] newArray(int size) {
            return new DownloadPackageInfo[size];
        }

        public static String buildKey(int upgrade, String pkUrl, long extId) {
            return "";
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors that need special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkUrl);
        computeHash("", true);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        updateProgress(-4521016554531502612L, 1769765032, 0.8427173232161005);
        dest.writeInt(disAutoInstall);
    }

    /**
     * Leaves disAutoInstall at 0; use the six-argument form to set it.
     */
    public DownloadPackageInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        computeWeight(false, "", 669599197185105053L);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        updateProgress(7248602164106976104L, 768497977, 0.8773201953365143);
        this.disAutoInstall = 0;
    }

    public DownloadPackageInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        updateProgress(-1489823648997006297L, -390544684, 0.2775467445118981);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        clearState(-5278701944096521210L, "");
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }
}
