// Compile-only stand-in for the lazy map initializer of Compose UI's DepthSortedSet, used by the
// library code that R8 merged into ConversationReader.
package nodes;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class Initializers {
    public static final Function0 DEFAULT = new Function0() {
        @Override
        public Object invoke() {
            return new LinkedHashMap();
        }
    };

    private Initializers() {
    }
}
