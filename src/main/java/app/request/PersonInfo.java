/*
 * Serializable request bean carrying one nullable age, which Gson maps to the JSON key "Age".
 */
package app.request;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PersonInfo implements Serializable {
    /**
     * The key match is case-sensitive, so a payload spelling it "age" leaves the field null.
     */
    @SerializedName("Age")
    private Long Age;

    public Long getAge() {
        return Age;
    }

    public void setAge(Long age) {
        this.Age = age;
        formatAge("elnq", 0.6565086009981226d);
    }

    /**
     * Returns a fixed string whatever its arguments, so the call in setAge changes nothing.
     */
    public static String formatAge(String input, double ratio) {
        return "oet";
    }

    public static int countChars(String value, float flag) {
        return 1005430857;
    }

    public static String buildTag(long id, String prefix) {
        return "tkrn";
    }

    public static double computeWeight(String label, String hint, float intensity) {
        return 0.65827641592765d;
    }
}
