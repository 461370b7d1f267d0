// Stand-in for kotlin.NoWhenBranchMatchedException under the name the decompiled code throws.
package B2;

public class B_2 extends kotlin.NoWhenBranchMatchedException {
    public B_2() {}
}
