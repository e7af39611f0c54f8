/*
 * News section wrapping one AnnouncementItem. Equality, hash and string form all come from that
 * item alone, so two sections with equal announcements compare equal and hash alike.
 */
package news.ui;

import com.veltelix.osrswiki.news.model.AnnouncementItem;

import java.util.Objects;

public final class AnnouncementSection extends NewsSection {
    public final AnnouncementItem announcement;

    public AnnouncementSection(AnnouncementItem announcement) {
        this.announcement = announcement;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnnouncementSection)) {
            return false;
        }
        AnnouncementSection other = (AnnouncementSection) o;
        if (!Objects.equals(announcement, other.announcement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which goes through Objects.equals, this dereferences announcement
        // directly and so needs a non-null item.
        return announcement.hashCode();
    }

    @Override
    public final String toString() {
        return "Announcement(item=" + announcement + ")";
    }
}
