package callback;

import app.model.bean.data.usage.UsageItem;

/**
 * Told which counting type the user picked in a list of types.
 */
public interface FileUtils2 {
    void onItemClicked(UsageItem item);
}
