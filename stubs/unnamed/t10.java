// Stand-in for Compose foundation's DraggableAnchors: values with their positions.
package unnamed;

public final class t10 {
    private final Object[] values;
    private final float[] positions;

    public t10(Object[] values, float[] positions) {
        this.values = values;
        this.positions = positions;
    }

    /** Position of an anchor value; NaN when it is not an anchor. */
    public float c(Object value) {
        for (int i = 0; i < values.length; i++) {
            if (java.util.Objects.equals(values[i], value)) {
                return positions[i];
            }
        }
        return Float.NaN;
    }

    /** The anchor closest to {@code position} at or above it (upwards) or at or below it; null if none. */
    public Object b(float position, boolean upwards) {
        Object closest = null;
        float best = Float.POSITIVE_INFINITY;
        for (int i = 0; i < values.length; i++) {
            float distance = upwards ? positions[i] - position : position - positions[i];
            if (distance >= 0 && distance < best) {
                best = distance;
                closest = values[i];
            }
        }
        return closest;
    }
}
