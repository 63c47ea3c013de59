// Stand-in for the animation spec a snap animation runs with.
package unnamed;

public final class AnimSpecHolder {
    public final Object spec;

    public AnimSpecHolder(Object spec) { this.spec = spec; }
}
