// Stand-in for Compose UI text input's DeleteSurroundingTextInCodePointsCommand.
package unnamed;

/**
 * Unlike Compose's command, this one accepts negative lengths and compares by identity, not by its
 * lengths.
 */
public final class DeleteCodePointsCommand extends EditingCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ')';
    }
}
