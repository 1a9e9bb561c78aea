/*
 * Holds a title, a description and an icon view, looked up once from an inflated row and exposed
 * as public fields for an adapter to fill. Any id absent from the layout leaves its field null.
 */
package app.identify.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.extraordinarymd.R;

public class IconTextViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView descView;
    public ImageView iconView;

    public IconTextViewHolder(@NonNull View view) {
        super(view);
        titleView = view.findViewById(R.id.tv_title);
        descView = view.findViewById(R.id.tv_desc);
        iconView = view.findViewById(R.id.iv_icon);
    }
}
