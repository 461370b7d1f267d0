// Stand-in for kotlin.collections.ArrayDeque under the name the decompiled code uses (the real class is final, so this one hands on to it).
package X1;

import java.util.AbstractList;

@SuppressWarnings({"rawtypes", "unchecked"})
public class k_2 extends AbstractList {
    private final kotlin.collections.ArrayDeque deque = new kotlin.collections.ArrayDeque();

    public k_2() {}
    @Override public Object get(int index) { return deque.get(index); }
    @Override public int size() { return deque.size(); }
    @Override public void clear() { deque.clear(); }
    public void addLast(Object element) { deque.addLast(element); }
    public Object removeFirst() { return deque.removeFirst(); }
    public Object removeFirstOrNull() { return deque.removeFirstOrNull(); }
}
