// Stand-in for a saved enum-like value under its short name: restored from its name (valueOf).
package unnamed;

public final class tt1 {
    public final String name;

    private tt1(String name) {
        this.name = name;
    }

    /**
     * Any name gives a value here; an enum's valueOf throws.
     */
    public static tt1 valueOf(String name) {
        return new tt1(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof tt1 && ((tt1) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
