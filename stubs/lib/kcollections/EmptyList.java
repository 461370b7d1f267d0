// Stand-in for kotlin.collections.EmptyList under the name the decompiled code uses.
package kcollections;

import java.util.List;

@SuppressWarnings("rawtypes")
public final class EmptyList {
    private EmptyList() {}
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
