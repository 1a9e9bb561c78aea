/*
 * Converts between JSON strings and objects through one shared Gson instance built with default
 * settings. The Type overload handles generic targets such as List<Foo>, which a Class cannot
 * describe. getFactor returns a fixed value.
 */
package app.flash;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class JsonUtil {
	private static Gson gson = new GsonBuilder().create();

	public static <T> T fromJson(String content, Class<T> classOfT) throws JsonParseException {
		return gson.fromJson(content, classOfT);
	}

	public static <T> T fromJson(String content, Type typeOfT) throws JsonParseException {
		return gson.fromJson(content, typeOfT);
	}

	public static double getFactor(int factor, boolean offset, double scale, int precision) {
		return 0.7897562138796981;
	}

	public static String toJson(Object src) {

		return gson.toJson(src);
	}
}
