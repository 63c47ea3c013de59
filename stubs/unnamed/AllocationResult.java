// Stand-in for the media allocator's result type (what ResourceAllocator.allocate gives back).
package unnamed;

public final class AllocationResult {
}
