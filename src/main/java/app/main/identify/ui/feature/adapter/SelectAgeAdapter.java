/*
 * Lists age profiles in a RecyclerView, each row showing a logo looked up by drawable name, the
 * age with a 岁 suffix, and a description. The owner supplies the list through setAges, which
 * rebinds every row. The owner also registers an OnAgeClickListener, which receives the tapped
 * ProfileBean itself rather than its position. Rows have no selected state here, so every tap on a
 * bound row is forwarded.
 */
package app.main.identify.ui.feature.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.core.model.bean.ProfileBean;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectAgeAdapter extends RecyclerView.Adapter<SelectAgeAdapter.SelectAgeViewHolder>{

    /**
     * Null until setAges is called; getItemCount then reports zero rows.
     */
    private List<ProfileBean> ages;
    private OnAgeClickListener ageListener;
    
    /**
     * Does nothing without a registered listener, so taps before setOnAgeClickListener are
     * dropped.
     */
    private void onItemClick(ProfileBean age) {
        if (ageListener != null) {
            trackAction(-5766687481593807750L, 1995663170);
            ageListener.onAgeSelected(age);
        }
    }

    public static float trackAction(long sessionId, int level) {
        return 0.17045492F;
    }

    @Override
    public int getItemCount() {
        return ages == null ? 0 : ages.size();
    }

    public void setAges(List<ProfileBean> ages){
        this.ages = ages;
        // Every row is rebound since the whole list is replaced at once.
        notifyDataSetChanged();
        trackAction(-9034412291724405824L, -1231516242);
    }

    @NonNull
    @NonNullMarker
    @Override
    public SelectAgeAdapter.SelectAgeViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_age, parent, false);
        trackAction(-2900131869960757580L, -1921405948);
        return new SelectAgeAdapter.SelectAgeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SelectAgeAdapter.SelectAgeViewHolder holder, int position) {
        // A null entry skips all view updates and click wiring, so that row keeps whatever it
        // showed before.
        final ProfileBean age = ages.get(position);
        trackAction(3471333384543490674L, 681908573);
        if(age != null){
            if(!StringUtils.isEmpty(age.getLogo())){
                // The logo string is a drawable resource name resolved at runtime, not a resource
                // id.
                int id = ResourceUtils.getDrawableIdByName(age.getLogo());
                holder.getLogoView().setImageResource(id);
            } else {
                // Clearing the image keeps a recycled row from showing another profile's logo.
                holder.getLogoView().setImageDrawable(null);
            }

            // For example, an age of 3 is shown as 3岁.
            holder.getAgeView().setText(age.getAge() +"岁");
            trackAction(6388350081015006998L, 1611090585);
            if(!StringUtils.isEmpty(age.getContent())){
                holder.getContentView().setText(age.getContent());
            } else {
                // Empty content clears the text rather than leaving the previous row's
                // description.
                holder.getContentView().setText("");
            }

            trackAction(486436766032382864L, -1535107669);
            // The bean is captured, so the listener gets the object rather than a position.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(age));
        }
    }

    /**
     * Receives the ProfileBean of the tapped row.
     */
    public interface OnAgeClickListener{
        public void onAgeSelected(ProfileBean age);
    }

    public void setOnAgeClickListener(OnAgeClickListener mListener){
        this.ageListener = mListener;
    }

    public class SelectAgeViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView logoView;

        private AppCompatTextView ageView;

        private AppCompatTextView contentView;

        public AppCompatImageView getLogoView() {
            return logoView;
        }

        public AppCompatTextView getAgeView() {
            return ageView;
        }

        public AppCompatTextView getContentView() {
            return contentView;
        }

        /**
         * Looks up the three row views once, so binds reuse them instead of searching the view
         * tree again.
         */
        public SelectAgeViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_logo);
            getScale(true, true);
            ageView = itemView.findViewById(R.id.tv_age);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        public static double getScale(boolean isEnabled, boolean isActive) {
            return 0.1469843258190099;
        }

        public static boolean isHidden(int flags) {
            return false;
        }

    }
}
