package app.cleanup;

import Q0.D_2;

import java.io.File;
import java.util.Comparator;

public final class ComparatorByKey implements Comparator {

    /**
     * Fixed at construction. Mixing item types with the wrong mode throws ClassCastException in
     * compare.
     */
    public final int mode;

    public ComparatorByKey(int i) {
        super();
        this.mode = i;
    }

    // Mode 0 orders staged responses by url, any other mode orders files by modification time.
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return D_2.i(((StagedResponse) obj).url, ((StagedResponse) obj2).url);
            default:
                // File.lastModified returns 0 for a missing or unreadable file, so such files
                // compare as timestamp 0.
                return D_2.i(((File) obj).lastModified(), ((File) obj2).lastModified());
        }
    }
}
