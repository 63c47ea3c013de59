// Stand-in for Compose runtime's composable lambda with a receiver (scope, composer, changed) under the Java screens' name.
package unnamed;

public interface ComposableLambda extends yh0 {
}
