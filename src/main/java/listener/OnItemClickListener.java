package listener;

/**
 * Told which item of a list was clicked or checked, and its adapter position.
 */
public interface OnItemClickListener<T> {
    void onItemClick(T item, int position);
}
