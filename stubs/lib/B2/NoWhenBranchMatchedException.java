// Stand-in for kotlin.NoWhenBranchMatchedException under the name the decompiled code throws.
package B2;

public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchMatchedException() {}
}
