// Stand-in for Compose animation's Transition: its current and target state, whether it runs, and the animations it holds.
package unnamed;

import java.util.ArrayList;

public final class AnimState {
    public Object currentState;
    public Object targetState;
    public boolean running;
    public final ArrayList<Object> animations = new ArrayList<>();

    public AnimState(Object initialState) { this.currentState = initialState; this.targetState = initialState; }

    public boolean isRunning() { return running; }

    public Segment segment() { return new Segment(currentState, targetState); }

    public void remove(Object animation) { animations.remove(animation); }

    public static final class Segment {
        private final Object initial, target;

        Segment(Object initial, Object target) { this.initial = initial; this.target = target; }

        public Object initialState() { return initial; }

        public Object targetState() { return target; }
    }
}
