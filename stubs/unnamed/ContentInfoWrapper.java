// Stand-in for AndroidX core (ContentInfoCompat / InputContentInfoCompat): holds the implementation it wraps.
package unnamed;

public final class ContentInfoWrapper {
    /** A CompatWrapper over a platform object, or a LegacyContentBuilder before API 31. */
    public final Object impl;

    public ContentInfoWrapper(Object impl) {
        this.impl = impl;
    }
}
