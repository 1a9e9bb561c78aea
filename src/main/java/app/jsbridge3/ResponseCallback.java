package app.jsbridge3;

import java.util.Map;

public interface ResponseCallback {
    void call(Map<String, Object> data);
}
