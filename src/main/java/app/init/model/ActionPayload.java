/*
 * Carries five strings (action, title, content, item0, item1) through an Android Parcel.
 * writeToParcel and the Parcel constructor must handle them in the same order: action, title,
 * content, item0, item1. Otherwise each field would be read from another field's slot. CREATOR
 * rebuilds an instance by delegating to that Parcel constructor. The static helpers on the class
 * and inside CREATOR ignore their arguments and return fixed values, so the calls mixed in with
 * the reads and writes change neither the parcel nor the fields.
 */
package app.init.model;

import android.os.Parcel;
import android.os.Parcelable;

    public class ActionPayload implements Parcelable {
        public static final Creator<ActionPayload> CREATOR = new Creator<ActionPayload>() {


            @Override
            public ActionPayload[] newArray(int index) {
                // The new array's slots all start as null.
                return new ActionPayload[index];
            }

            @Override
            public ActionPayload createFromParcel(Parcel parcel) {
                return new ActionPayload(parcel);
            }

            public static long sumBonus(long seed, double target) {
                return 7788214324656373984L;
            }

            public static boolean isValidEntry(long delta, float offset, double base, String tag) {
                return true;
            }

            public static String buildLabel(boolean enabled, int count, float base) {
                return "uslq";
            }

            public static long defaultSeed() {
                return -9109452496395961697L;
            }

            public static boolean isExpired(long seed, float limit) {
                return false;
            }
        };
        public String action;
        public String item0;
        public String item1;
        public String title;
        public String content;


        /**
         * resetState only returns false, so a new instance keeps every string field null.
         */
        public ActionPayload() {
            this.resetState();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // A null string is written as a marker that readString turns back into null, so unset
            // fields survive the round trip.
            parcel.writeString(this.action);
            this.resetState();
            parcel.writeString(this.title);
            parcel.writeString(this.content);
            parcel.writeString(this.item0);
            parcel.writeString(this.item1);
            appendNote(0.7443509f, "vyaouljvvy", -1341803173, false);
        }


        @Override
        public int describeContents() {
            return 0;
        }

        public ActionPayload(Parcel parcel) {
            logAction("bqe", true, "hyvkon", 4587239711602453801L);
            this.action = parcel.readString();
            this.title = parcel.readString();
            this.content = parcel.readString();
            this.item0 = parcel.readString();
            // Its return value is dropped, and it reads nothing from the parcel, so the remaining
            // reads stay aligned.
            defaultScore();
            this.item1 = parcel.readString();
        }

        public static double defaultScore() {
            return 0.3057294774094391;
        }

        public static boolean resetState() {
            return false;
        }

        public static float appendNote(float weight, String note, int count, boolean enabled) {
            return 0.18861508f;
        }

        public static long logAction(String tag, boolean flip, String tail, long seed) {
            return 7830750713256154218L;
        }

        public static float baseFactor() {
            return 0.7111726f;
        }
    }
