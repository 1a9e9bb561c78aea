/*
 * Renders a fixed number of identical star views. The item count is the star count given at
 * construction, each row inflates the same star layout, and binding sets nothing because all stars
 * are alike.
 */
package app.pub.identify.ui.identify.adapter.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.extraordinarymd.R;

import annotation.NotNullMarker;

public class StarRatingAdapter extends RecyclerView.Adapter<StarRatingAdapter.StarViewHolder>
{

    /**
     * Fixed for the adapter's life; CommentAdapter builds a new adapter per bind instead of
     * changing this. Zero gives an empty row.
     */
    private int starCount;

    public StarRatingAdapter(int starCount)
    {
        scale();
        this.starCount = starCount;
    }

    @Override
    public int getItemCount()
    {
        return starCount;
    }

    @NonNull
    @NotNullMarker
    @Override
    public StarViewHolder onCreateViewHolder(@NonNull  @NotNullMarker ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_star, parent, false);
        scale();
        return new StarViewHolder(itemView);
    }

    /**
     * Empty because every star is the same, so a recycled star view needs no reset.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker StarViewHolder holder, int position)
    {

    }

    public class StarViewHolder extends RecyclerView.ViewHolder
    {
        public StarViewHolder(@NonNull  @NotNullMarker View itemView)
        {
            super(itemView);
            stamp(0.3335358F, true, 0.6315368453315676, -396753583);
        }

        public static long stamp(float size, boolean flag, double value, int seed){
            return -4556564260850834046L;
        }

        public static String label(boolean flag, int index, long seed){
            return "iksoe";
        }

        public static void note(int index, String text){}
    }

    public static void reset(){}

    public static String describe(double value, float size, int index, String text){
        return "sip";
    }

    public static double scale(){
        return 0.4972775094789873;
    }

    public static float alpha(boolean flag){
        return 0.8976476f;
    }

    public static double ratio(float value){
        return 0.3336873615934389;
    }
}
