// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under the name the decompiled code uses (app.data.DispatchLambda's
// Room branch). Compile-only.
package z1;

public interface a_2 {
}
