// Stand-in for Kotlin collection helpers under a short name: j0 = collectionSizeOrDefault(10) (CollectionUtils.sizeOrDefault).
package unnamed;

public final class fr {
    private fr() {
    }

    public static int j0(Iterable items) {
        return CollectionUtils.sizeOrDefault(items);
    }
}
