// Stand-in for AndroidX core (ViewPropertyAnimatorListener): onEnd when a view animation starts, onStart when it is
// cancelled, onFinish when it ends.
package unnamed;

public interface AnimListener {
    void onFinish();

    void onStart();

    void onEnd();
}
