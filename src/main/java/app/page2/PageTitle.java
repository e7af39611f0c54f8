package app.page2;

import android.os.Parcel;
import android.os.Parcelable;

import dataclient.WikiSite;

/**
 * A page's title as a reading-list page names it: namespace (may be null), API title, wiki,
 * section fragment, thumbnail URL, description and display title. Parcelled in that order
 * (ParcelFactory kind 1 reads it back).
 */
public final class PageTitle implements Parcelable {
    public static final Parcelable.Creator<PageTitle> CREATOR = new ParcelFactory(1);

    public final Namespace namespace;
    public final String apiTitle;
    public final WikiSite wiki;
    public final String fragment;
    public final String thumbUrl;
    public final String description;
    public final String displayTitle;

    public PageTitle(Namespace namespace, String apiTitle, WikiSite wiki, String fragment, String thumbUrl, String description, String displayTitle) {
        this.namespace = namespace;
        this.apiTitle = apiTitle;
        this.wiki = wiki;
        this.fragment = fragment;
        this.thumbUrl = thumbUrl;
        this.description = description;
        this.displayTitle = displayTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A 0/1 flag before the namespace lets a null namespace survive the round trip.
        if (namespace == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            namespace.writeToParcel(parcel, flags);
        }
        parcel.writeString(apiTitle);
        wiki.writeToParcel(parcel, flags);
        parcel.writeString(fragment);
        parcel.writeString(thumbUrl);
        parcel.writeString(description);
        parcel.writeString(displayTitle);
    }
}
