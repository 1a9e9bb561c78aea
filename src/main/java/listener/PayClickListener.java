package listener;

/** A tap on a payment way in the list, by its position. */
public interface PayClickListener {
    void onPayClick(int position);
}
