// Stand-in for Kotlin's compiled-lambda base (kotlin.jvm.internal.Lambda): a function object that knows its arity.
package unnamed;

/** Kept free of the Kotlin function interfaces so each subclass can implement its own FunctionN. */
public abstract class LambdaBase {
    private final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
