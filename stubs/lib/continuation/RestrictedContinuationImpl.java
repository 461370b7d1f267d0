// Stand-in for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl under the name the code extends (Java, because Kotlin may not name the internal class).
package continuation;

import kotlin.coroutines.Continuation;

@SuppressWarnings("rawtypes")
public abstract class RestrictedContinuationImpl extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl {
    public RestrictedContinuationImpl(Continuation completion) { super(completion); }
}
