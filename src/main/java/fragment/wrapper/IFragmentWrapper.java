package fragment.wrapper;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import parcel.ParcelHelper;
import parcel.ParcelableStub;

/**
 * Binder interface exposing a fragment's state and a few of its actions to another process; any
 * call can throw RemoteException if the remote side dies.
 */
public interface IFragmentWrapper extends IInterface {
    int getContainerIndex() throws RemoteException;

    @Nullable
    IFragmentWrapper getParentFragment() throws RemoteException;

    @Nullable
    IFragmentWrapper getTargetFragment() throws RemoteException;

    boolean isAdded() throws RemoteException;

    boolean isDetached() throws RemoteException;

    boolean isHidden() throws RemoteException;

    boolean isInLayout() throws RemoteException;

    boolean isRemoving() throws RemoteException;

    boolean isResumed() throws RemoteException;

    boolean isRetained() throws RemoteException;

    boolean isStateSaved() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void setActivityWrapper(@NonNull AdRequest iObjectWrapper) throws RemoteException;

    /**
     * Receiving side of the interface. Subclasses supply the methods, and dispatchTransaction
     * routes each transaction code to one of them. The descriptor passed to super must equal the
     * one used in asInterface and by the calling side.
     */
    abstract class FragmentWrapperStub extends ParcelableStub implements IFragmentWrapper {
        public FragmentWrapperStub() {
            super("com.google.android.gms.dynamic.IFragmentWrapper");
        }

        @NonNull
        public static IFragmentWrapper asInterface(@NonNull IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A binder from this same process returns its own implementation here, so calls skip
            // marshalling. Any other binder is wrapped in AdEvent.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IFragmentWrapper");
            if (queryLocalInterface instanceof IFragmentWrapper) {
                return (IFragmentWrapper) queryLocalInterface;
            }
            return new AdEvent(iBinder);
        }

        @Override
        public final boolean dispatchTransaction(int i, @NonNull Parcel parcel, @NonNull Parcel parcel2, int i2) throws RemoteException {
            switch (i) {
                case 2:
                    AdRequest viewWrapper = getViewWrapper();
                    parcel2.writeNoException();
                    ParcelHelper.writeStrongInterface(parcel2, viewWrapper);
                    return true;
                case 3:
                    Bundle arguments = getArguments();
                    parcel2.writeNoException();
                    ParcelHelper.writeBundle(parcel2, arguments);
                    return true;
                case 4:
                    int containerIndex = getContainerIndex();
                    parcel2.writeNoException();
                    parcel2.writeInt(containerIndex);
                    return true;
                case 5:
                    IFragmentWrapper targetFragment = getTargetFragment();
                    parcel2.writeNoException();
                    ParcelHelper.writeStrongInterface(parcel2, targetFragment);
                    return true;
                case 6:
                    AdRequest activityWrapper = getActivityWrapper();
                    parcel2.writeNoException();
                    ParcelHelper.writeStrongInterface(parcel2, activityWrapper);
                    return true;
                case 7:
                    boolean isAdded = isAdded();
                    parcel2.writeNoException();
                    ParcelHelper.writeBoolean(parcel2, isAdded);
                    return true;
                case 8:
                    String tag = getTag();
                    parcel2.writeNoException();
                    parcel2.writeString(tag);
                    return true;
                case 9:
                    IFragmentWrapper parentFragment = getParentFragment();
                    parcel2.writeNoException();
                    ParcelHelper.writeStrongInterface(parcel2, parentFragment);
                    return true;
                case 10:
                    int id = getId();
                    parcel2.writeNoException();
                    parcel2.writeInt(id);
                    return true;
                case 11:
                    boolean isDetached = isDetached();
                    parcel2.writeNoException();
                    ParcelHelper.writeBoolean(parcel2, isDetached);
                    return true;
                case 12:
                    AdRequest rootViewWrapper = getRootViewWrapper();
                    parcel2.writeNoException();
                    ParcelHelper.writeStrongInterface(parcel2, rootViewWrapper);
                    return true;
                case 13:
                    boolean isRetained = isRetained();
                    parcel2.writeNoException();
                    ParcelHelper.writeBoolean(parcel2, isRetained);
                    return true;
                case 14:
                    boolean isHidden = isHidden();
                    parcel2.writeNoException();
                    ParcelHelper.writeBoolean(parcel2, isHidden);
                    return true;
                case 15:
                    boolean isResumed = isResumed();
                    parcel2.writeNoException();
                    ParcelHelper.writeBoolean(parcel2, isResumed);
                    return true;
                case 16:
                    boolean isRemoving = isRemoving();
                    parcel2.writeNoException();
                    ParcelHelper.writeBoolean(parcel2, isRemoving);
                    return true;
                case 17:
                    boolean isInLayout = isInLayout();
                    parcel2.writeNoException();
                    ParcelHelper.writeBoolean(parcel2, isInLayout);
                    return true;
                case 18:
                    boolean isVisible = isVisible();
                    parcel2.writeNoException();
                    ParcelHelper.writeBoolean(parcel2, isVisible);
                    return true;
                case 19:
                    boolean isStateSaved = isStateSaved();
                    parcel2.writeNoException();
                    ParcelHelper.writeBoolean(parcel2, isStateSaved);
                    return true;
                case 20:
                    // Arguments are read in the same order the caller wrote them.
                    setRootViewWrapper(AdRequest.AdRequestStub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                case 21:
                    setHasOptionsMenu(ParcelHelper.readBoolean(parcel));
                    parcel2.writeNoException();
                    return true;
                case 22:
                    setUserVisibleHint(ParcelHelper.readBoolean(parcel));
                    parcel2.writeNoException();
                    return true;
                case 23:
                    setMenuVisible(ParcelHelper.readBoolean(parcel));
                    parcel2.writeNoException();
                    return true;
                case 24:
                    setRetainInstance(ParcelHelper.readBoolean(parcel));
                    parcel2.writeNoException();
                    return true;
                case 25:
                    startActivity(ParcelHelper.readParcelable(parcel, Intent.CREATOR));
                    parcel2.writeNoException();
                    return true;
                case 26:
                    // The intent is read before the request code, so the caller must write them in
                    // that order.
                    startActivityForResult(ParcelHelper.readParcelable(parcel, Intent.CREATOR), parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                case 27:
                    setActivityWrapper(AdRequest.AdRequestStub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                default:
                    return false;
            }
        }
    }

    @Nullable
    Bundle getArguments() throws RemoteException;

    int getId() throws RemoteException;

    @NonNull
    AdRequest getActivityWrapper() throws RemoteException;

    @Nullable
    String getTag() throws RemoteException;

    @NonNull
    AdRequest getViewWrapper() throws RemoteException;

    @NonNull
    AdRequest getRootViewWrapper() throws RemoteException;

    void setHasOptionsMenu(boolean z) throws RemoteException;

    void setMenuVisible(boolean z) throws RemoteException;

    void setRetainInstance(boolean z) throws RemoteException;

    void setRootViewWrapper(@NonNull AdRequest iObjectWrapper) throws RemoteException;

    void setUserVisibleHint(boolean z) throws RemoteException;

    void startActivity(@NonNull Intent intent) throws RemoteException;

    /**
     * i is the request code, carried after the intent in transaction 26.
     */
    void startActivityForResult(@NonNull Intent intent, int i) throws RemoteException;
}
