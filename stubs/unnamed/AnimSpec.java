// Stand-in for Compose animation's AnimationSpec: how a value animates toward its target.
package unnamed;

public interface AnimSpec {
}
