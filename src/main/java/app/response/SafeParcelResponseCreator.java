/*
 * Rebuilds a SafeParcelResponse from a SafeParcel-encoded Parcel. Id 1 is an int version code, id
 * 2 the response data carried as its own Parcel, and id 3 a zan field dictionary decoded with
 * zan.CREATOR. Other ids are skipped by their header size.
 */
package app.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zan;

public final class SafeParcelResponseCreator implements Parcelable.Creator {
    public SafeParcelResponseCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SafeParcelResponse[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Parcel dataParcel = null;
        zan fieldDictionary = null;
        // Reads field headers until the end position from the object header. Absent ids leave 0 or
        // null, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        fieldDictionary = SafeParcelReader.createParcelable(parcel, header, zan.CREATOR);
                    }
                } else {
                    // The data bytes are taken out as a separate Parcel rather than decoded here.
                    dataParcel = SafeParcelReader.createParcel(parcel, header);
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if the last field did not finish exactly at the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SafeParcelResponse(versionCode, dataParcel, fieldDictionary);
    }
}
