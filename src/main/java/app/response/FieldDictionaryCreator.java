/*
 * Rebuilds a zan from a SafeParcel-encoded Parcel. Id 1 is an int version code, id 2 a typed list
 * of zal entries decoded with zal.CREATOR, and id 3 a string name. Any other id is skipped by its
 * header size.
 */
package app.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zan;

import java.util.ArrayList;

public final class FieldDictionaryCreator implements Parcelable.Creator {
    public FieldDictionaryCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zan[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int versionCode = 0;
        ArrayList entries = null;
        // Nested checks dispatch on the field id. Missing ids leave versionCode at 0 and entries
        // and name null, and a repeated id overwrites the previous value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        name = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    entries = SafeParcelReader.createTypedList(parcel, header, zal.CREATOR);
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws unless the loop consumed the object exactly up to its declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zan(versionCode, entries, name);
    }
}
