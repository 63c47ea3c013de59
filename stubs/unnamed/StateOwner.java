// Stand-in for AndroidX lifecycle (LifecycleOwner): something with a lifecycle (an activity, the process).
package unnamed;

public interface StateOwner {
    LifecycleRegistry getLifecycle();
}
