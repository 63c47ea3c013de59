// Stand-in for Kotlin's Ref.FloatRef as the animation helpers keep the value applied so far.
package unnamed;

public final class ValueState {
    public float value;
}
