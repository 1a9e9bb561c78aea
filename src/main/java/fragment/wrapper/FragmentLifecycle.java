/*
 * Fragment lifecycle callbacks, marked @PublicApi, for code hosted through a wrapper.
 */
package fragment.wrapper;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.PublicApi;

@PublicApi
public interface FragmentLifecycle {
    /**
     * Receives the host activity and an attributes bundle, both non-null, together with optional
     * saved state.
     */
    @PublicApi
    void onAttach(@NonNull Activity activity, @NonNull Bundle attributes, @Nullable Bundle savedInstanceState);

    @PublicApi
    void onCreate(@Nullable Bundle savedInstanceState);

    /**
     * Must return a non-null view even when the container is null.
     */
    @NonNull
    @PublicApi
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @PublicApi
    void onDestroy();

    @PublicApi
    void onDestroyView();

    @PublicApi
    void onLowMemory();

    @PublicApi
    void onPause();

    @PublicApi
    void onResume();

    @PublicApi
    void onSaveInstanceState(@NonNull Bundle outState);

    @PublicApi
    void onStart();

    @PublicApi
    void onStop();
}
