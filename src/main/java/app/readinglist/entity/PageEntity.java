package app.readinglist.entity;

import app.readinglist.model.ReadingList;

/** The ReadingList row under the name the DAO code uses; every ReadingList the app builds is one. */
public class PageEntity extends ReadingList {
    public PageEntity(String title, String description, long mtime, long atime, long id, boolean isDefault) {
        super(title, description, mtime, atime, id, isDefault);
    }
}
