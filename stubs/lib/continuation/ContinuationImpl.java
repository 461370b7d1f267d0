// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name the code extends (Java, because Kotlin may not name the internal class).
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

@SuppressWarnings("rawtypes")
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion, CoroutineContext context) { super(completion, context); }
}
