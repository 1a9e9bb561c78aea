/*
 * Lists LanguageBean entries by their getCNName text, colouring the selected entry differently,
 * and forwards taps on unselected entries to an ItemClickListener. setItems ignores null or empty
 * lists, so the rows already shown stay in place. The adapter changes no selection itself. Each
 * row's colour follows the bean's isSelect value at bind time.
 */
package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import com.scan.extraordinarymd.R;
import app.core.model.bean.LanguageBean;

import annotation.NonNullMarker;

public class LanguageTypeAdapter extends RecyclerView.Adapter<LanguageTypeAdapter.LanguageTypeViewHolder> {

    private List<LanguageBean> items;
    private ItemClickListener listener;
    /**
     * Held weakly and read on every bind to resolve text colours.
     */
    private WeakReference<Context> contextRef;

    public LanguageTypeAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker LanguageTypeViewHolder holder, int position) {
        LanguageBean item = items.get(position);
        holder.title.setText(item.getCNName());
        // Both branches set a colour, so a recycled row does not keep the previous entry's colour.
        if (item.isSelect()) {
            holder.title.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff258eff));
        } else {
            holder.title.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff000000));
        }
        // A new listener is set on each bind, capturing this row's bean.
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    private void onItemClick(LanguageBean languageBean, View v) {
        // Tapping the entry that is already selected does nothing and sends no callback.
        if(languageBean.isSelect()) {
            return;
        }
        if(null != listener){
            listener.onItemClicked(languageBean);
        }

    }

    @NonNull
    @NonNullMarker
    @Override
    public LanguageTypeViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_item_language_type, parent, false);
        return new LanguageTypeViewHolder(view);
    }

    public void setItems(List<LanguageBean> items) {
        // A null or empty list keeps the current list and skips the refresh.
        if(items != null && items.size() > 0) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public LanguageTypeViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface ItemClickListener {
        void onItemClicked(LanguageBean item);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
