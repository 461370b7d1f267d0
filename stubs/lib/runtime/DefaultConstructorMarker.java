// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (the marker type of synthetic default-argument constructors; callers pass null).
package runtime;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {}
}
