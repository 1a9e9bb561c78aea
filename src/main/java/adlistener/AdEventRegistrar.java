package adlistener;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface AdEventRegistrar {
    void registerListener(@NonNull AdEventListener listener);

    interface AdEventListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();

        @MainThread
        void onError(int code, String message);
    }
}
