/*
 * Feeds a list of ad items to an AdapterView and forwards each row's click events to one listener
 * set on the adapter. getView reuses a row's view through a holder stored in its tag, binds the
 * item at that position, and installs a fresh forwarding listener on every bind. The forwarder
 * reads the adapter's listener only when a click happens, so setListener may be called after rows
 * are already shown.
 */
package ad.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.a;

import java.util.List;

import listener.AdItemClickListener;

public class AdItemAdapter extends BaseAdapter {
    public static class ViewHolder {
        public com.vivo.mobilead.unified.base.view.x.b itemView;
    }
    private AdItemClickListener listener;
    /**
     * May be null, in which case getCount reports zero rows.
     */
    private List<b> items;
    private Context context;

    public AdItemAdapter(Context context, List<b> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return items != null ? items.get(i) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // 首次创建并缓存
            convertView = new com.vivo.mobilead.unified.base.view.x.b(context, position);
            holder = new ViewHolder();
            holder.itemView = (com.vivo.mobilead.unified.base.view.x.b) convertView;
            convertView.setTag(holder);
        } else {
            // 复用缓存
            holder = (ViewHolder) convertView.getTag();
        }
        // Unlike getCount, this assumes items is non-null, which holds whenever getCount returned
        // more than zero.
        b s2SAdItem = items.get(position);
        if (s2SAdItem != null) {
            holder.itemView.ຈ(s2SAdItem);
            // Each bind replaces the previous listener; clicks that arrive before setListener is
            // called are dropped because the lookup returns null.
            holder.itemView.setOnADWidgetItemClickListener(new AdItemClickListener() {
                @Override
                public void onItemClick(View view, int index, int x, int y, int clickArea, int actionType, boolean validClick, a.b data) {
                    if (getListener(AdItemAdapter.this) != null) {
                        getListener(AdItemAdapter.this).onItemClick(view, index, x, y, clickArea, actionType, validClick, data);
                    }
                }
            });

        }
        return convertView;
    }
    /**
     * Static accessor used by the anonymous forwarder; it returns null until setListener is
     * called.
     */
    public static AdItemClickListener getListener(AdItemAdapter adapter) {
        return adapter.listener;
    }
    public void setListener(AdItemClickListener listener) {
        this.listener = listener;
    }
}
