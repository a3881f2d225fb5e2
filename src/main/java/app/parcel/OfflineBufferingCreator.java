/*
 * Rebuilds a zza from a parcel that stores up to three string fields tagged by field id.
 * createFromParcel reads the header to learn where the object ends. It then walks each field
 * header until that position, picking out ids 1 to 3 and skipping the rest. newArray supplies
 * typed arrays for the Parcelable machinery.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.offline.buffering.zza;

import app.reader.ParcelReader;

public final class OfflineBufferingCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned position marks where this object's data stops; the loop reads fields only
        // up to it.
        int end = ParcelReader.validateHeader(parcel);
        String string = null;
        String string2 = null;
        String string3 = null;
        // Any field id that never appears leaves its string null, and a repeated id keeps the last
        // value read.
        while (parcel.dataPosition() < end) {
            int i = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(i)) {
                case 1:
                    string = ParcelReader.readString(parcel, i);
                    break;
                case 2:
                    string2 = ParcelReader.readString(parcel, i);
                    break;
                case 3:
                    string3 = ParcelReader.readString(parcel, i);
                    break;
                // Unknown field ids are skipped rather than rejected, so parcels carrying extra
                // fields still parse.
                default:
                    ParcelReader.skipField(parcel, i);
                    break;
            }
        }
        // Checks that reading finished exactly at the object's end before the three strings are
        // handed over.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zza(string, string2, string3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zza[i];
    }
}
