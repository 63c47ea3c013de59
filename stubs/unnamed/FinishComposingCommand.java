// Stand-in for Compose UI text input's FinishComposingTextCommand.
package unnamed;

public final class FinishComposingCommand extends EditingCommand {
}
