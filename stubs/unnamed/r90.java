// Stand-in for kotlinx.coroutines' Symbol under its short name: a named marker compared by identity.
package unnamed;

public final class r90 {
    public final String name;
    public final byte kind;

    public r90(String name, byte kind) { this.name = name; this.kind = kind; }

    @Override
    public String toString() { return "<" + name + ">"; }
}
