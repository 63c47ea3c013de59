// Stand-in for Compose animation's AnimationVector: a fixed number of float components.
package unnamed;

public abstract class VectorValue {
    protected final float[] values;

    protected VectorValue(float... values) { this.values = values; }

    public float get(int index) { return values[index]; }

    public void set(int index, float value) { values[index] = value; }

    public int size() { return values.length; }

    public void reset() { java.util.Arrays.fill(values, 0f); }
}
