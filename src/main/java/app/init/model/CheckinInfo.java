/*
 * Holds check-in progress, filled either by Gson, whose @SerializedName keys map the lowercase
 * JSON names, or from an Android Parcel. writeToParcel and the Parcel constructor handle the ten
 * fields in one fixed order: one int, then three flag bytes, then two strings, then four ints. Any
 * change on one side must be mirrored on the other. The static helpers called along the way drop
 * their results and never touch the parcel.
 */
package app.init.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

    public class CheckinInfo implements Parcelable {
        public static final Creator<CheckinInfo> CREATOR = new Creator<CheckinInfo>() {



            @Override
            public CheckinInfo[] newArray(int offset) {
                return new CheckinInfo[offset];
            }

            @Override
            public CheckinInfo createFromParcel(Parcel parcel) {
                return new CheckinInfo(parcel);
            }

            public static boolean defaultFlag() {
                return false;
            }

            public static String formatViewLabel(long factor, float scale, int count, int len) {
                return "ipd";
            }

            public static long scaleViewCount(long seed, double target) {
                return 6432348575684235035L;
            }

            public static String buildViewKey(long shift, boolean enabled, String tag, float weight) {
                return "ktxhh";
            }
        };
        public int todayViewCount;
        @SerializedName("ischeck")
        public Boolean isCheck;
        @SerializedName("ismultiple")
        public boolean isMultiple;
        public boolean isMeetViewCount;
        public String message;
        public String flag;
        @SerializedName("viewcount")
        public int viewCount;
        @SerializedName("needviewcount")
        public int needViewCount;
        @SerializedName("loginday")
        public int loginDay;
        @SerializedName("needlogindays")
        public int needLoginDays;


        public static boolean checkViewRule(long offset, String tag, boolean disabled, boolean disablediv) {
            return false;
        }

        public static void trackView(float weight, int value) {
        }

        public static double computeViewRatio(float base) {
            return 0.3803325440241194;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.todayViewCount);
            computeViewRatio(0.99718165f);
            // isCheck is written as 0 = null, 1 = true, 2 = false
            parcel.writeByte((byte) (this.isCheck == null ? 0 : this.isCheck ? 1 : 2));
            // Plain booleans take one byte each: 1 for true, 0 for false.
            parcel.writeByte((byte) (this.isMultiple ? 1 : 0));
            parcel.writeByte((byte) (this.isMeetViewCount ? 1 : 0));

            parcel.writeString(this.message);
            parcel.writeString(this.flag);
            trackView(0.22769547f, 1226328014);
            parcel.writeInt(this.viewCount);
            parcel.writeInt(this.needViewCount);
            parcel.writeInt(this.loginDay);
            parcel.writeInt(this.needLoginDays);
            computeViewRatio(0.7856206f);
        }

        /**
         * Leaves every field at its Java default: zero counts, false flags, null strings and a
         * null isCheck.
         */
        public CheckinInfo() {
        }

        public CheckinInfo(Parcel parcel) {
            checkViewRule(8576078991187715097L, "nvrwdgeu", true, false);
            this.todayViewCount = parcel.readInt();
            byte tmpIsCheck = parcel.readByte();
            // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value, such as
            // 2, gives false.
            this.isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
            // Any non-zero byte reads as true, matching the 1 written for true.
            this.isMultiple = parcel.readByte() != 0;
            trackView(0.23706436f, 704746002);
            this.isMeetViewCount = parcel.readByte() != 0;

            this.message = parcel.readString();
            this.flag = parcel.readString();

            this.viewCount = parcel.readInt();
            computeViewRatio(0.8965961f);
            this.needViewCount = parcel.readInt();
            this.loginDay = parcel.readInt();
            this.needLoginDays = parcel.readInt();
        }
    }
