/*
 * Rebuilds a zal from a SafeParcel-encoded Parcel. Id 1 is an int version code, id 2 a string
 * name, and id 3 a typed list of zam entries built with zam.CREATOR. Any other id is skipped.
 */
package app.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;

import java.util.ArrayList;

public final class FieldEntryListCreator implements Parcelable.Creator {
    public FieldEntryListCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zal[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String name = null;
        ArrayList fields = null;
        // Field order in the parcel does not matter. Absent ids leave 0 or null, and duplicates
        // overwrite earlier reads.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Each list element is decoded in turn by zam.CREATOR, so a malformed
                        // entry aborts the whole read.
                        fields = SafeParcelReader.createTypedList(parcel, header, zam.CREATOR);
                    }
                } else {
                    name = SafeParcelReader.createString(parcel, header);
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws when the read position is not exactly the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zal(versionCode, name, fields);
    }
}
