// Stand-in for Compose animation's DeferredAnimation data: the animation, the value for a state and the spec for a segment.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DeferredState {
    public final AnimHolder animation;
    public Function1<Object, Object> valueForState;
    public Function1<Object, Object> specForSegment;

    public DeferredState(AnimHolder animation, Function1<Object, Object> valueForState, Function1<Object, Object> specForSegment) {
        this.animation = animation;
        this.valueForState = valueForState;
        this.specForSegment = specForSegment;
    }
}
