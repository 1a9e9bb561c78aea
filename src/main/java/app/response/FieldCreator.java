/*
 * Rebuilds a FastJsonResponse.Field from a SafeParcel-encoded Parcel. createFromParcel reads the
 * object header to learn where the object ends. It then walks the field headers up to that
 * position, stores each recognised id (1 to 9) in a local and skips the rest. The collected values
 * go into the Field constructor, and newArray supplies typed arrays for the Parcelable framework.
 */
package app.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.response.FastJsonResponse;

public final class FieldCreator implements Parcelable.Creator {
    public FieldCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FastJsonResponse.Field[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zaa converter = null;
        String outputFieldName = null;
        String concreteTypeName = null;
        int safeParcelableFieldId = 0;
        int typeOut = 0;
        boolean typeInArray = false;
        int typeIn = 0;
        boolean typeOutArray = false;
        int versionCode = 0;
        // Fields may come in any order. An id that never appears keeps its default (0, false or
        // null), and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    typeIn = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    typeInArray = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    typeOut = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    typeOutArray = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    outputFieldName = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    safeParcelableFieldId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    concreteTypeName = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    // The converter is itself a parcelable, decoded from the nested bytes by its
                    // own CREATOR.
                    converter = SafeParcelReader.createParcelable(parcel, header, zaa.CREATOR);
                    break;
                default:
                    // An unknown id is skipped by the size in its header, so extra fields do not
                    // derail reading the ones after them.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere but exactly at end, for example when the last field's
        // size ran past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FastJsonResponse.Field<>(versionCode, typeIn, typeInArray, typeOut, typeOutArray, outputFieldName, safeParcelableFieldId, concreteTypeName, converter);
    }
}
