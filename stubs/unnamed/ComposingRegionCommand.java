// Stand-in for Compose UI text input's SetComposingRegionCommand.
package unnamed;

/**
 * Holds the given start and end offsets unchecked.
 */
public final class ComposingRegionCommand extends EditingCommand {
    public final int start;
    public final int end;

    public ComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ')';
    }
}
