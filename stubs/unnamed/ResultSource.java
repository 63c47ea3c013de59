// Stand-in for AndroidX core (SelfDestructiveThread's Callable): the work that produces a result.
package unnamed;

public interface ResultSource {
    Object call() throws Exception;
}
