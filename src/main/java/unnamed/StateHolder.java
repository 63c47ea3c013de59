/*
 * Holds the inputs of one load: request, target, transition, size and placeholder. A MutableValue
 * flag is raised whenever these inputs are replaced. copy$default overwrites the stored inputs in
 * place, but only when they differ from the current ones.
 */
package unnamed;

import java.util.Objects;

public final class StateHolder {

    public final MutableValue dirtyFlag;

    public LoadRequest request;

    public Object placeholderResource;

    public DensityScale target;

    public TransitionSpec transition;

    public long cachedKey;

    public SizeSpec size;

    public StateHolder(LoadRequest request, DensityScale target, TransitionSpec transition, SizeSpec size, Object placeholderResource) {
        this.request = request;
        this.target = target;
        this.transition = transition;
        this.size = size;
        this.placeholderResource = placeholderResource;
        // Starts dirty, so the first reader sees the state as changed.
        this.dirtyFlag = States.mutableOf(true);
        // Computed once here from size, target and transition. copy$default does not recompute it.
        this.cachedKey = CacheKeys.compute(this.size, this.target, this.transition);
    }

    /**
     * Bits of i keep the current value in place of the argument: 1 keeps request, 2 keeps target,
     * 8 keeps size. The transition is always kept. For example, i = 3 with a new size replaces
     * only the size.
     */
    public static void copy$default(StateHolder stateHolder, LoadRequest request, DensityScale target, SizeSpec size, int i) {
        if ((i & 1) != 0) {
            request = stateHolder.request;
        }

        if ((i & 2) != 0) {
            target = stateHolder.target;
        }
        TransitionSpec transition = stateHolder.transition;
        if ((i & 8) != 0) {
            size = stateHolder.size;
        }
        Object placeholderResource = stateHolder.placeholderResource;
        LoadRequest request2 = stateHolder.request;
        MutableValue dirtyFlag = stateHolder.dirtyFlag;
        // request is compared by reference and the others with equals. The flag is raised only
        // when something differs.
        if (request == request2 && Objects.equals(target, stateHolder.target) && Objects.equals(transition, stateHolder.transition) && Objects.equals(size, stateHolder.size)) {
            if (!Objects.equals(placeholderResource, stateHolder.placeholderResource)) {
                stateHolder.placeholderResource = placeholderResource;
                dirtyFlag.setValue(true);
                return;
            }
            return;
        }
        stateHolder.request = request;
        stateHolder.target = target;
        stateHolder.transition = transition;
        stateHolder.size = size;
        dirtyFlag.setValue(true);
    }
}
