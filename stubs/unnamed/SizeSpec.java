// Stand-in for an image loader's size resolution (part of StateHolder's cache key).
package unnamed;

public final class SizeSpec {
}
