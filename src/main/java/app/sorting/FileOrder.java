package app.sorting;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** The compareBy { it.lastModified() } comparator on files, oldest first; kind picks the merged lambda. */
public final class FileOrder implements Comparator<Object> {

    public final int kind;

    public FileOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((File) a).lastModified(), ((File) b).lastModified());
    }
}
