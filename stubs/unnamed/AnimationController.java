// Stand-in for Compose foundation's ScrollScope: consumes a scroll delta, answering what it used.
package unnamed;

public interface AnimationController {
    float scrollBy(float delta);
}
