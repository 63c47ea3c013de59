// Stand-in for AndroidX lifecycle (LifecycleEventObserver): told of each event of an owner it observes.
package unnamed;

public interface LifecycleObserver {
    void onStateChanged(StateOwner owner, LifecycleEvent event);
}
