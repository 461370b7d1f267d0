// Stand-in for kotlin.jvm.functions.Function0 under the name the decompiled code uses.
// It extends l2.a_2 so that a ClickAction passes the (l2.a_2) casts of the pairing screen (the reverse cast in BackupScreenContent cannot also hold).
package functions;

public interface Action0 extends l2.a_2 {
    @Override Object invoke();
    @Override default Object a() { return invoke(); }
}
