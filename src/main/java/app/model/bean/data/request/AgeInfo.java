/*
 * Wraps a single age value that Gson reads and writes under the key "Age". The static helpers
 * ignore their arguments and return fixed values, and nothing in the class calls them.
 */
package app.model.bean.data.request;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AgeInfo implements Serializable {
    /**
     * Boxed Long, so a missing key leaves the value null instead of 0.
     */
    @SerializedName("Age")
    private Long Age;

    public Long getAge() {
        return Age;
    }

    public void setAge(Long age) {
        Age = age;
    }

    public static int computeAgeScore(boolean flag, long stamp, long salt, double ratio) {
        return 624115791;
    }

    public static long parseAgeValue(String text, int scale, int offset, int code) {
        return 3799524853503545296L;
    }

    public static double defaultAgeRatio() {
        return 0.9555460819556664;
    }

    public static long computeAgeDelta(float ratio, long stamp) {
        return 5262643794958194834L;
    }

    public static boolean matchAgeRange(int min, String from, String to, boolean flag) {
        return false;
    }
}
