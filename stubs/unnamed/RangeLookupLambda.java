// Stand-in for a Kotlin compiler-made lambda: the classifier's suggested range for a text range (the View stand-in suggests none).
package unnamed;

public final class RangeLookupLambda implements kotlin.jvm.functions.Function0<Object> {
    public final long packed;
    public final Object classifier;
    public final CharSequence text;

    public RangeLookupLambda(long packed, Object completion, Object classifier, CharSequence text) { this.packed = packed; this.classifier = classifier; this.text = text; }

    public Object invoke() { return null; }
}
