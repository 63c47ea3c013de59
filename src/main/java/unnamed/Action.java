package unnamed;

/** A screen's action without arguments: a button or row click. */
public interface Action extends ValueProvider {
}
