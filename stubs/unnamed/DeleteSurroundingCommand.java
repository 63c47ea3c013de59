// Stand-in for Compose UI text input's DeleteSurroundingTextCommand.
package unnamed;

/**
 * Unlike Compose's command, this one accepts negative lengths and compares by identity, not by its
 * lengths.
 */
public final class DeleteSurroundingCommand extends EditingCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ')';
    }
}
