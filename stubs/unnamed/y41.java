// Stand-in for Compose UI's Modifier companion under its short name: y41.a is the empty modifier (equal to EmptyModifier.INSTANCE).
package unnamed;

public final class y41 extends EmptyModifier {
    public static final y41 a = new y41();

    private y41() {
    }
}
