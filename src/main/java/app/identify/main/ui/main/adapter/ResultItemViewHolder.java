/*
 * Holds the title, description and icon views of a result row, looked up once from the inflated
 * layout so that an adapter can fill them in on each bind.
 */
package app.identify.main.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.extraordinarymd.R;

import annotation.NonNullMarker;

public class ResultItemViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView description;
    public ImageView icon;

    public ResultItemViewHolder(@NonNull @NonNullMarker View itemView) {
        super(itemView);

        // findViewById returns null when the layout lacks the id, so a field can be null.
        this.title = (TextView) itemView.findViewById(R.id.tv_title);
        this.description = (TextView) itemView.findViewById(R.id.tv_desc);
        this.icon = (ImageView) itemView.findViewById(R.id.iv_icon);
    }
}
