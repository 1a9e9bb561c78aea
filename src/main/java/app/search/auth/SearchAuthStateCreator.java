/*
 * Rebuilds a GoogleNowAuthState from a safe-parcel encoded Parcel by walking its fields up to the
 * end offset given in the object header.
 */
package app.search.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.search.GoogleNowAuthState;

public final class SearchAuthStateCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        long longValue = 0L;
        String secondString = null;
        // Fields may come in any order; a field id that repeats overwrites the earlier value, and
        // an absent field leaves null or 0.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1: {
                    firstString = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 2: {
                    secondString = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 3: {
                    longValue = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                default: {
                    // Unknown field ids are skipped by their own length, so extra fields are
                    // tolerated.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields 1 and 2 become the first two constructor arguments, and field 3 becomes the long.
        return new GoogleNowAuthState(firstString, secondString, longValue);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new GoogleNowAuthState[size];
    }
}
