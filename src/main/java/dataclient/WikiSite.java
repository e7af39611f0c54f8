package dataclient;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The wiki a saved page belongs to (com.veltelix.osrswiki.dataclient.WikiSite), stored in the
 * ReadingListPage "wiki" column by its base URL.
 */
public final class WikiSite implements Parcelable {
    public static final WikiSite DEFAULT = new WikiSite("https://oldschool.runescape.wiki");

    /** Reads a WikiSite written by writeToParcel: its base URL. */
    public static final Parcelable.Creator<WikiSite> CREATOR = new Parcelable.Creator<WikiSite>() {
        @Override
        public WikiSite createFromParcel(Parcel parcel) {
            return new WikiSite(parcel.readString());
        }

        @Override
        public WikiSite[] newArray(int size) {
            return new WikiSite[size];
        }
    };

    public final String url;

    public WikiSite(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WikiSite && url.equals(((WikiSite) other).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(url);
    }
}
