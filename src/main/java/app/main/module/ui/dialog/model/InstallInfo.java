/*
 * Describes one package install job through pkUrl, pkName, pgCallback and jsonOpt strings plus
 * progress and disAutoInstall ints. It is Parcelable, so it can be passed between Android
 * components. writeToParcel and the Parcel constructor must handle the fields in the same order:
 * the four strings, then progress, then disAutoInstall. Changing one without the other would
 * misread every later field. The five-argument constructor sets disAutoInstall to 0, while the
 * six-argument one takes it from the caller.
 */
package app.main.module.ui.dialog.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InstallInfo implements Parcelable {

    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    /**
     * Stays 0 unless it is given to the six-argument constructor or read back from a parcel.
     */
    public int disAutoInstall;

    public InstallInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        fillWindow("", 2561272886653398902L);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        logZ();
        this.disAutoInstall = 0;
    }

    public InstallInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        logZ();
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        logZ();
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

    public static void fillWindow(String label, long seed) {
    }

    public static String logZ() {
        return "";
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them. A string written as null
     * comes back as null.
     */
    public InstallInfo(Parcel in) {
        pkUrl = in.readString();
        fillWindow("", -8064294674449381015L);
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        progress = in.readInt();
        pollPeriod();
        disAutoInstall = in.readInt();
    }

    public static int pollPeriod() {
        return 1805089359;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkUrl);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        fillWindow("", 6516625931593573811L);
        dest.writeInt(progress);
        dest.writeInt(disAutoInstall);
    }

    /**
     * Parcelable needs this to rebuild instances, and createFromParcel hands the work to the
     * Parcel constructor.
     */
    public static final Creator<InstallInfo> CREATOR = new Creator<InstallInfo>() {

        @Override
        public InstallInfo createFromParcel(Parcel in) {
            return new InstallInfo(in);
        }

        @Override
        public InstallInfo[] newArray(int size) {
            // Returns an array of the given size filled with nulls, as the Parcelable contract
            // expects.
            return new InstallInfo[size];
        }

        public static boolean isFlagSet(long seed, String label, float rate) {
            return false;
        }
    };
}
