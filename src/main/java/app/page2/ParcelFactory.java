/*
 * Parcelable creator shared by two types and picked by kind: 0 reads a Namespace and any other
 * value reads a PageTitle, and newArray follows the same split.
 */
package app.page2;

import android.os.Parcel;
import android.os.Parcelable;

import L3.Intrinsics;
import dataclient.WikiSite;

public final class ParcelFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                Intrinsics.e("parcel", parcel);
                // A Namespace is read as its enum name; a string that matches no constant makes
                // valueOf throw.
                return Namespace.valueOf(parcel.readString());
            default:
                Intrinsics.e("parcel", parcel);
                // Fields are read in write order: an int flag where 0 means no namespace, then a
                // string, the WikiSite and four more strings. Reordering either side corrupts
                // every later field.
                return new PageTitle((Namespace) (parcel.readInt() == 0 ? null : Namespace.CREATOR.createFromParcel(parcel)), parcel.readString(), WikiSite.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new Namespace[size];
            default:
                return new PageTitle[size];
        }
    }
}
