// Stand-in for Compose UI's TextAlign under its short name (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package unnamed;

public final class s72 {
    public final int a;

    public s72(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s72 && ((s72) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
