package app.page2;

import android.os.Parcel;
import android.os.Parcelable;

/** MediaWiki namespace of a page (com.veltelix.osrswiki.page.Namespace), stored by its name(). */
public enum Namespace implements Parcelable {
    MAIN;

    /** Reads a Namespace written by writeToParcel (ParcelFactory kind 0). */
    public static final Parcelable.Creator<Namespace> CREATOR = new ParcelFactory(0);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
