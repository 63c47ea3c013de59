// Stand-in for where Compose UI text input's edit commands are applied (an editing buffer's receiver).
package unnamed;

public interface CommandSink {
    void apply(EditingCommand command);
}
