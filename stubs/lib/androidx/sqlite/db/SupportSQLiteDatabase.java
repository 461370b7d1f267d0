// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (app.data.DispatchLambda's Room branch). Compile-only.
package androidx.sqlite.db;

public interface SupportSQLiteDatabase {
}
