// Stand-in for kotlin-stdlib / kotlinx.coroutines: Kotlin's collection functions (first/last, plus, sorted, take, joinToString, listOf), handed on to kotlin.collections.CollectionsKt.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * CollectionUtil, ListUtils, Lists, MutableLists, IterKit, SeqKit and CollectionBuilders are the same functions under
 * other names.
 */
public class CollectionUtils {
    protected CollectionUtils() {
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object firstItemOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** The key a list is compared by: its last element. */
    public static Object keyOf(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List plus(Iterable first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List take(int count, Iterable items) {
        return CollectionsKt.take(items, count);
    }

    public static List takeLast(int count, List items) {
        return CollectionsKt.takeLast(items, count);
    }

    /**
     * Bits of mask mark the arguments left at Kotlin's defaults (1 separator, 2 prefix, 4 postfix, 32 transform; 8 and
     * 16 are limit and truncated, always the defaults here).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static int sizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int sizeHint(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int collectionSize(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static List listOf(Object first, Object second) {
        return CollectionsKt.listOf(first, second);
    }

    public static List listOf(Object[] items) {
        return ArraysKt.asList(items);
    }

    public static List listOfOne(Object item) {
        return Collections.singletonList(item);
    }

    public static List of(Object item) {
        return Collections.singletonList(item);
    }

    public static boolean addAll(Collection target, Iterable items) {
        return CollectionsKt.addAll(target, items);
    }
}
