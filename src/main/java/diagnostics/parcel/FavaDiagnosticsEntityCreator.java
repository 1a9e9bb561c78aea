/*
 * Rebuilds a FavaDiagnosticsEntity from a Parcel by reading headers until the end position and
 * keeping the field values it recognises. It also makes typed arrays of that entity.
 */
package diagnostics.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
  @Override

  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.Ѹ(parcel);
    int number = 0;
    int code = 0;

    String text = null;
    // The field id picks the target: 1 goes to code, 2 to text and 3 to number, and any other
    // header is passed to 㽗. A repeated id overwrites the earlier value.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.ঝ(parcel);
      switch (SafeParcelReader.ṯ(header)) {
        default:
          SafeParcelReader.㽗(parcel, header);
          break;
        case 3:
          number = SafeParcelReader.ᢳ(parcel, header);
          break;
        case 2:
          text = SafeParcelReader.ࠁ(parcel, header);
          break;
        case 1:
          code = SafeParcelReader.ᢳ(parcel, header);
          break;
      }
    }
    SafeParcelReader.㫜(parcel, end);
    // Fields absent from the parcel keep their starting values, so a parcel holding only id 1
    // yields that code, a null text and number 0.
    return new FavaDiagnosticsEntity(code, text, number);
  }

  @Override

  public final Object[] newArray(int size) {

    // Returns an array of the requested length filled with nulls, typed as
    // FavaDiagnosticsEntity[].
    return new FavaDiagnosticsEntity[size];
  }
}
