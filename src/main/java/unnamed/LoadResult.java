package unnamed;

/** How adding a profile in the background ended: LoadSuccess (the refusal reason, null when added) or LoadFailure. */
public abstract class LoadResult {
}
