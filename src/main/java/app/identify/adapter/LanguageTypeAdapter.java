/*
 * Lists language choices by the name from getCNName, colors the selected entry differently, and
 * reports a tap on an unselected entry to a LanguageSelectListener. Selection is never changed
 * here. The colors only move after the items' select flags change and the list is rebound, for
 * example through setItems. The Context is held weakly and read on each bind to resolve the color
 * resources.
 */
package app.identify.adapter;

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
import app.bean.LanguageItem;

public class LanguageTypeAdapter extends RecyclerView.Adapter<LanguageTypeAdapter.LanguageTypeViewHolder> {

    /**
     * Weak, so the adapter does not keep its Context alive. Each bind reads it back to resolve the
     * two text colors.
     */
    private WeakReference<Context> contextRef;
    private List<LanguageItem> items;
    private LanguageSelectListener listener;

    public LanguageTypeAdapter(Context context){
        contextRef = new WeakReference<>(context);
    }

    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public LanguageTypeViewHolder(@NonNull View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_content);
        }
    }

    private void onItemClick(LanguageItem item, View v){
        // Tapping the language that is already selected does nothing, so the listener only hears
        // about real changes.
        if(item.isSelect()){
            return;
        }
        if(listener != null){
            listener.onLanguageSelected(item);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public LanguageTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_language_type, parent, false);
        return new LanguageTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageTypeViewHolder holder, int position) {
        LanguageItem item = items.get(position);
        holder.nameView.setText(item.getCNName());
        if(item.isSelect()) {
            holder.nameView.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff258eff));
        } else {
            holder.nameView.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff000000));
        }
        holder.itemView.setOnClickListener((v) -> onItemClick(item, v));

    }

    public void setItems(List<LanguageItem> items){
        // Null and empty lists are both ignored, which leaves the previous list on screen.
        if(items != null && items.size() > 0){
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public void setListener(LanguageSelectListener listener) {
        this.listener = listener;
    }

    public interface LanguageSelectListener{
        void onLanguageSelected(LanguageItem item);
    }
}
