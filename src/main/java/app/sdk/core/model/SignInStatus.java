/*
 * Sign-in and viewing progress for the current day, read from JSON through the Gson names given
 * and passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in exactly the same order and types, because a Parcel carries no field
 * names. Adding a field therefore means changing both at the same position. isCheck is a nullable
 * Boolean packed into one byte with three states.
 */
package app.sdk.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SignInStatus implements Parcelable{
    //今日完成浏览次数
    public int todayViewCount;
    @SerializedName("ischeck")
    public Boolean isCheck;
    //是否支持多倍
    @SerializedName("ismultiple")
    public boolean isMultiple;
    public boolean isMeetViewCount;
    public String message;
    public String flag;
    //已浏览次数
    @SerializedName("viewcount")
    public int viewCount;
    //需要浏览的次数
    @SerializedName("needviewcount")
    public int needViewCount;
    //签到天数
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;

    public SignInStatus(Parcel in) {
        todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        logParcelStep(-1637058878,false,0.9700527642381265);
        // Byte 0 restores null and 1 restores true; any other value, including the 2 that
        // writeToParcel uses, restores false.
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        logParcelStep(1411919127,true,0.3480025724902779);
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        loginDay = in.readInt();
        logParcelStep(-158292471,false,0.768283864957506);
        needLoginDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        logParcelStep(-1944817335,true,0.1815845875539307);
        //null为0，true为1，false为2
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        // Primitive booleans use a plain 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        logParcelStep(428816138,false,0.22814630825656923);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        logParcelStep(1006825067,false,0.566805862932307);
        dest.writeInt(needLoginDays);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the Parcel constructor, so the read
     * order lives there.
     */
    public static final Creator<SignInStatus> CREATOR = new Creator<SignInStatus>() {
        @Override
        public SignInStatus createFromParcel(Parcel in) {
            return new SignInStatus(in);
        }

        @Override
        public SignInStatus[] newArray(int size) {
            return new SignInStatus[size];
        }

        public static String getPlaceholderLabel(float factor, double ratio) {
            return "ogofoofb";
        }
    };

    public static void logParcelStep(int code, boolean flag, double ratio) {
    }
}
