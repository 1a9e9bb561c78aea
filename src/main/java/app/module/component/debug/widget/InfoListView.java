package app.module.component.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.module.component.debug.widget.item.InfoRowItem;

/**
 * The debug screen's list of one JSON object: a row a key, with its value; a tap on a value hands
 * the row to the listener.
 */
public class InfoListView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(InfoRowItem item);
    }

    private float textSize = 14;
    private OnValueClickListener listener;

    public InfoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.listener = listener;
    }

    /** Shows the keys of a JSON object; text that is no JSON object shows as one row. */
    public void setJsonString(String json) {
        try {
            setJsonData(new JSONObject(json));
        } catch (JSONException e) {
            removeAllViews();
            addRow("", json);
        }
    }

    public void setJsonData(JSONObject data) {
        removeAllViews();
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            addRow(key, String.valueOf(data.opt(key)));
        }
    }

    private void addRow(String key, String value) {
        InfoRowItem row = new InfoRowItem(getContext(), key, value, textSize);
        row.getRightView().setOnClickListener(v -> {
            if (listener != null) {
                listener.onValueClick(row);
            }
        });
        addView(row);
    }
}
