/*
 * Five text fields describing a task prompt, passed between components as a Parcelable, with a
 * no-argument constructor for direct construction. writeToParcel writes action, title, content,
 * item0 and item1 in that order, and the Parcel constructor reads them back in the same order.
 * That order is the only link between the two, so a field added to one must be added to the other
 * at the same spot. The static tracking helpers return fixed values and do not touch the fields.
 */
package app.sdk.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskContent implements Parcelable {
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    /**
     * Leaves every field null; writeString accepts null, so an empty instance can still be
     * parceled.
     */
    public TaskContent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(title);
        dest.writeString(content);
        trackParcelStep(0.15333658F,true,0.20004004F,1034947944);
        dest.writeString(item0);
        dest.writeString(item1);
    }

    public TaskContent(Parcel in){
        trackParcelStep(0.42725152F,false,0.0046884418F,1177553384);
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0=in.readString();
        trackItemRead(false,644729912, -1821794933);
        item1=in.readString();
    }

    public static final Creator<TaskContent> CREATOR = new Creator<TaskContent>() {
        @Override
        public TaskContent createFromParcel(Parcel in) {
            return new TaskContent(in);
        }

        @Override
        public TaskContent[] newArray(int size) {
            return new TaskContent[size];
        }

        public static boolean isEmptyAction(String actionA, String actionB) {
            return false;
        }

        public static float getDefaultWeight(float weightA, float weightB, String targetId, double defaultWeight) {
            return 0.55259144F;
        }
    };

    public static float trackItemRead(boolean flag, int code, int index) {
        return 0.48607367F;
    }

    public static float getDefaultScore() {
        return 0.78628576F;
    }

    public static int getDefaultCode() {
        return 241340988;
    }

    public static double trackParcelStep(float dx, boolean left, float dy, int y) {
        return 0.3520102062622863;
    }
}
