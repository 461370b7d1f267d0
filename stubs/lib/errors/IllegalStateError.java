// Stand-in for kotlin.NoWhenBranchMatchedException under the name the decompiled code throws.
package errors;

public class IllegalStateError extends kotlin.NoWhenBranchMatchedException {
    public IllegalStateError() {}
}
