// Stand-in for Compose UI text input's EditCommand: one change to an editing buffer.
package unnamed;

public abstract class EditingCommand {
}
