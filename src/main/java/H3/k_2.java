/*
 * Holds a kotlin file-walk direction for H3.j's directory walk; TOP_DOWN visits each directory
 * before its contents.
 */
package H3;

import kotlin.io.FileWalkDirection;

/** Alias of kotlin.io.FileWalkDirection. */
public final class k_2 {

    public static final k_2 TOP_DOWN = new k_2(FileWalkDirection.TOP_DOWN);

    public final FileWalkDirection direction;

    public k_2(FileWalkDirection direction) {
        this.direction = direction;
    }
}
