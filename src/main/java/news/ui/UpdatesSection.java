package news.ui;

import java.util.List;
import java.util.Objects;

/**
 * News section holding a list of update items. Equals and hashCode defer to the list's own
 * equality, so with standard List types sections match when their lists hold equal elements in the
 * same order.
 */
public final class UpdatesSection extends NewsSection {
    /**
     * Raw List: the element type is not checked here.
     */
    public final List items;

    public UpdatesSection(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdatesSection)) {
            return false;
        }
        UpdatesSection other = (UpdatesSection) o;
        if (!Objects.equals(items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return "Updates(items=" + items + ")";
    }
}
