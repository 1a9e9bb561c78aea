/*
 * Contract for pulling a key/value description out of a single View.
 */
package app.viewinfo;

import android.view.View;

import java.util.Map;

public interface ViewDataSource {
    Map<String, Object> collectViewData(View view);
}
