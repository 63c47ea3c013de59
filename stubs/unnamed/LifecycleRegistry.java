// Stand-in for AndroidX lifecycle (LifecycleRegistry): holds an owner's state and brings its observers along.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LifecycleRegistry {
    public final StateOwner owner;
    public OwnerState currentState = OwnerState.INITIALIZED;
    public final MutableStateFlow<OwnerState> stateFlow = StateFlowKt.MutableStateFlow(OwnerState.INITIALIZED);
    private final Map<LifecycleObserver, OwnerState> observers = new LinkedHashMap<>();

    public LifecycleRegistry(StateOwner owner) {
        this.owner = owner;
    }

    public void handleEvent(LifecycleEvent event) {
        // There is no main-thread check here, unlike AndroidX's LifecycleRegistry, which throws
        // when called off the main thread.
        currentState = event.targetState();
        stateFlow.setValue(currentState);
        for (LifecycleObserver observer : new ArrayList<>(observers.keySet())) {
            sync(observer);
        }
    }

    /** A new observer is walked up to the current state, seeing each event on the way. */
    public void addObserver(LifecycleObserver observer) {
        if (!observers.containsKey(observer)) {
            observers.put(observer, currentState == OwnerState.DESTROYED ? OwnerState.DESTROYED : OwnerState.INITIALIZED);
            sync(observer);
        }
    }

    private void sync(LifecycleObserver observer) {
        OwnerState state;
        while ((state = observers.get(observer)) != null && state != currentState) {
            LifecycleEvent event = state.compareTo(currentState) < 0 ? LifecycleEvent.upFrom(state) : LifecycleEvent.downFrom(state);
            if (event == null) {
                // INITIALIZED straight to DESTROYED: nothing was created, so no event is seen.
                observers.put(observer, currentState);
                return;
            }
            observers.put(observer, event.targetState());
            observer.onStateChanged(owner, event);
        }
    }
}
