// Stand-in for Compose foundation's GridCells.Fixed under its short name: a fixed column count.
package unnamed;

public final class gf1 {
    public final int count;

    public gf1(int count) { this.count = count; }

    @Override
    public boolean equals(Object other) { return other instanceof gf1 && ((gf1) other).count == count; }

    @Override
    public int hashCode() { return count; }
}
