/*
 * News section wrapping one OnThisDayItem. Equality, hash and string form depend only on that
 * item, so sections with equal items compare equal and hash alike.
 */
package news.ui;

import com.veltelix.osrswiki.news.model.OnThisDayItem;

import java.util.Objects;

public final class OnThisDaySection extends NewsSection {
    public final OnThisDayItem onThisDay;

    public OnThisDaySection(OnThisDayItem onThisDay) {
        this.onThisDay = onThisDay;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnThisDaySection)) {
            return false;
        }
        OnThisDaySection other = (OnThisDaySection) o;
        if (!Objects.equals(onThisDay, other.onThisDay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences onThisDay, so a null item throws here even though equals accepts it.
        return onThisDay.hashCode();
    }

    @Override
    public final String toString() {
        return "OnThisDay(item=" + onThisDay + ")";
    }
}
