// Stand-in for Compose UI text input's SetComposingTextCommand.
package unnamed;

public final class SetComposingCommand extends EditingCommand {
    public final ed text;
    public final int newCursorPosition;

    public SetComposingCommand(ed text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
