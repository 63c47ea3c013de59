// Stand-in for an image loader's request (what StateHolder holds and compares by identity).
package unnamed;

public final class LoadRequest {
}
