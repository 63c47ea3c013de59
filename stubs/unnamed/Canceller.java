// Stand-in for an animation scope's cancelAnimation.
package unnamed;

public interface Canceller {
    void cancel();
}
