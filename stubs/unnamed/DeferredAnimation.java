// Stand-in for Compose animation's Transition.DeferredAnimation: set up later (data), run by its transition.
package unnamed;

public final class DeferredAnimation {
    public final AnimState transition;
    public final Object spec;
    public final String label;
    public final MutableValue data = States.mutableOf(null);

    public DeferredAnimation(AnimState transition, Object spec, String label) { this.transition = transition; this.spec = spec; this.label = label; }
}
