// Stand-in for a Kotlin compiler-made suspend block: runs the range lookup in the classifier's context.
package unnamed;

public final class ClassifierLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object classifier;
    public final RangeLookupLambda lookup;

    public ClassifierLambda(Object classifier, RangeLookupLambda lookup, Object completion) { this.classifier = classifier; this.lookup = lookup; }

    public Object invoke(Object scope, Object continuation) { return lookup.invoke(); }
}
