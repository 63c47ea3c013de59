// Stand-in for the media allocator's track (what ResourceAllocator allocates for).
package unnamed;

public final class TrackItem {
}
