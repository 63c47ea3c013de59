// Stand-in for the media allocator's output scope (what ResourceAllocator writes to).
package unnamed;

public final class OutputScope {
}
