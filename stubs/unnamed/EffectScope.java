// Stand-in for Compose runtime's DisposableEffectScope: the receiver of a disposable effect's body.
package unnamed;

public class EffectScope {
}
