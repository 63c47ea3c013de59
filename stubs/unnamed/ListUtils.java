// Stand-in for kotlin-stdlib / kotlinx.coroutines: Kotlin's collection functions under another name, handed on to CollectionUtils (kotlin.collections.CollectionsKt).
package unnamed;

public final class ListUtils extends CollectionUtils {
    private ListUtils() {
    }
}
