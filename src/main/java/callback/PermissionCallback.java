package callback;

/** The answer of a permission prompt: whether the permission was granted. */
public interface PermissionCallback {
    void onResult(boolean granted);
}
