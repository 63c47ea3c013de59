// Stand-in for Compose foundation's anchored-draggable fling behavior: its thresholds and snap animation spec.
package unnamed;

public final class PositionalHolder {
    public final ThresholdCalculator thresholds;
    public final Object spec;

    public PositionalHolder(ThresholdCalculator thresholds, Object spec) { this.thresholds = thresholds; this.spec = spec; }
}
