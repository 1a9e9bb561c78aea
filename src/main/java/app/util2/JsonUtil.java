/*
 * Wraps one shared, default-configured Gson instance for converting objects to JSON and back.
 */
package app.util2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class JsonUtil {

    private static Gson gson = new GsonBuilder().create();

    /**
     * Use this overload with a Type, for example from a Gson TypeToken, when the target is
     * generic, such as a List of some class. fromJsonClass suits plain classes.
     */
    public static <T> T fromJson(String json, Type typeOfT) throws JsonParseException {
        return gson.fromJson(json, typeOfT);
    }

    public static String toJson(Object src) {
        return gson.toJson(src);
    }

    public static <T> T fromJsonClass(String json, Class<T> type) throws JsonParseException {
        return gson.fromJson(json, type);
    }

    public static double constantRatio(long seed) {
        return 0.13907270561660323D;
    }

    public static void noop() {
    }
}
