// Stand-in for a dismissable box's threshold calculation: the state, the positional threshold and the velocity threshold.
package unnamed;

public final class ThresholdCalculator {
    public final mv0 state;
    public final Object positionalThreshold;
    public final ThresholdHolder velocityThreshold;

    public ThresholdCalculator(mv0 state, Object positionalThreshold, ThresholdHolder velocityThreshold) {
        this.state = state;
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
    }
}
