package sql;

/** Alias of androidx.sqlite.SQLiteStatement with bindLong taking (value, index); implemented by C0.c_2. */
public interface SqlStatement extends AutoCloseable {
    /** Value first, index second: hands on to the real bindLong(index, value). */
    void bindLong(long value, int index);

    void bindText(int index, String value);

    void bindNull(int index);

    boolean step();

    String getText(int index);

    long getLong(int index);

    boolean isNull(int index);

    @Override
    void close();
}
