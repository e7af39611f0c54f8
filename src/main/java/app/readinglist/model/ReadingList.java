/*
 * Holds one reading list's title, description, times, id and default flag as plain mutable fields.
 */
package app.readinglist.model;

/** Row of the ReadingList table; the default list is titled "Saved pages". */
public class ReadingList {
    public String title;
    public String description;
    public long mtime;
    public long atime;
    public long id;
    public boolean isDefault;

    public ReadingList(String title, String description, long mtime, long atime, long id, boolean isDefault) {
        this.title = title;
        this.description = description;
        this.mtime = mtime;
        this.atime = atime;
        this.id = id;
        this.isDefault = isDefault;
    }

    @Override
    public String toString() {
        // The printed form leaves out the description and the times.
        return "ReadingList(id=" + id + ", title=" + title + ", isDefault=" + isDefault + ")";
    }
}
