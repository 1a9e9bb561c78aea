package callback;

/** A tap on a plan in the membership price list, by its position. */
public interface PayClickListener {
    void onItemClick(int position);
}
