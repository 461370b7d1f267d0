// Stand-in for kotlin.enums.EnumEntries under the name the decompiled code uses.
package e2;

public interface EnumEntries<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
