// Stand-in for Compose UI's Role under its short name (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, ...).
package unnamed;

public final class tq1 {
    public final int a;

    public tq1(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof tq1 && ((tq1) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
