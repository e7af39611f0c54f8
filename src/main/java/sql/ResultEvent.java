package sql;

import androidx.sqlite.SQLiteConnection;

/** Alias of androidx.sqlite.SQLiteConnection; implemented by C0.a_2. */
public interface ResultEvent extends SQLiteConnection {
    @Override
    C0.c_2 prepare(String sql);
}
