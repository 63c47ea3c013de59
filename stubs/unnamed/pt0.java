// Stand-in for Kotlin's compiled-lambda base under its short name: the same as LambdaBase.
package unnamed;

public abstract class pt0 extends LambdaBase {
    public pt0(int arity) {
        super(arity);
    }
}
