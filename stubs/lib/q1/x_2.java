// Stand-in for Room's RoomConnectionManager (its supportDatabase, field g) under the name the decompiled code uses
// (app.data.DispatchLambda's Room branch). Compile-only.
package q1;

public final class x_2 {
    public z1.a_2 g;
}
