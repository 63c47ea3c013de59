// Stand-in for Compose animation's FiniteAnimationSpec: an AnimationSpec that ends.
package unnamed;

public interface FiniteSpec extends AnimSpec {
}
