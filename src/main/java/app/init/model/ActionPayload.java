package app.init.model;

import android.os.Parcel;
import android.os.Parcelable;

    /**
     * Parcelable with five nullable strings. Write and read order must stay action, title,
     * content, item0, item1, or fields come back swapped.
     */
    public class ActionPayload implements Parcelable {
        /**
         * Instances are rebuilt only through the Parcel constructor. newArray only allocates null
         * slots.
         */
        public static final Creator<ActionPayload> CREATOR = new Creator<ActionPayload>() {


            @Override
            public ActionPayload[] newArray(int index) {
                ActionPayload[] result = new ActionPayload[index];
                return result;
            }

            @Override
            public ActionPayload createFromParcel(Parcel parcel) {
                ActionPayload result = new ActionPayload(parcel);
                return result;
            }

            public static long sumBonus(long seed, double target) {
                long result = 7788214324656373984L;
                return result;
            }

            public static boolean isValidEntry(long delta, float offset, double base, String tag) {
                boolean result = true;
                return result;
            }

            public static String buildLabel(boolean enabled, int count, float base) {
                String result = "uslq";
                return result;
            }

            public static long defaultSeed() {
                long result = -9109452496395961697L;
                return result;
            }

            public static boolean isExpired(long seed, float limit) {
                boolean result = false;
                return result;
            }
        };
        public String action;
        public String item0;
        public String item1;
        public String title;
        public String content;


        public ActionPayload() {
            this.resetState();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // This order is the parcel layout. resetState and appendNote write nothing to the
            // parcel and their returns are discarded, so they do not shift the stream.
            parcel.writeString(this.action);
            this.resetState();
            parcel.writeString(this.title);
            parcel.writeString(this.content);
            parcel.writeString(this.item0);
            parcel.writeString(this.item1);
            appendNote(0.7443509f, "vyaouljvvy", -1341803173, false);
        }


        /**
         * No file descriptors are written, hence 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must read in exactly the order writeToParcel wrote. Moving any readString swaps field
         * contents.
         */
        public ActionPayload(Parcel parcel) {
            logAction("bqe", true, "hyvkon", 4587239711602453801L);
            this.action = parcel.readString();
            this.title = parcel.readString();
            this.content = parcel.readString();
            this.item0 = parcel.readString();
            // Reads nothing from the parcel, so item1 still follows item0.
            defaultScore();
            this.item1 = parcel.readString();
        }

        public static double defaultScore() {
            double result = 0.3057294774094391;
            return result;
        }

        public static boolean resetState() {
            boolean result = false;
            return result;
        }

        public static float appendNote(float weight, String note, int count, boolean enabled) {
            float result = 0.18861508f;
            return result;
        }

        public static long logAction(String tag, boolean flip, String tail, long seed) {
            long result = 7830750713256154218L;
            return result;
        }

        public static float baseFactor() {
            float result = 0.7111726f;
            return result;
        }
    }
