// Stand-in for Compose UI text input's CommitTextCommand.
package unnamed;

public final class CommitCommand extends EditingCommand {
    public final ed text;
    public final int newCursorPosition;

    public CommitCommand(ed text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
