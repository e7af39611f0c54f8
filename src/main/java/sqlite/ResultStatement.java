package sqlite;

import androidx.sqlite.SQLiteStatement;

/** Alias of androidx.sqlite.SQLiteStatement; implemented by C0.c_2. */
public interface ResultStatement extends SQLiteStatement {}
