// Stand-in for Compose UI text input's SetSelectionCommand.
package unnamed;

/**
 * Compares by identity, unlike Compose's SetSelectionCommand.
 */
public final class SelectionCommand extends EditingCommand {
    public final int start;
    public final int end;

    public SelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ')';
    }
}
