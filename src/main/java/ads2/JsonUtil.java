package ads2;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

/**
 * JSON 与字符串工具
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }

    public static String toJsonString(Object src) {
        return GSON.toJson(src);
    }

    public static <T> T parse(String json, TypeToken<T> type) {
        return GSON.fromJson(json, type.getType());
    }
}
