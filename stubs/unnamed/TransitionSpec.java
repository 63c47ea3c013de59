// Stand-in for an image loader's transition (part of StateHolder's cache key).
package unnamed;

public final class TransitionSpec {
}
