// Stand-in for Compose UI text's TextIndent: first-line and rest-line indents (packed TextUnits); c is no indent.
package unnamed;

public final class aa2 {
    public static final aa2 c = new aa2(h21.B(4294967296L, 0.0F), h21.B(4294967296L, 0.0F));

    public final long firstLine;
    public final long restLine;

    public aa2(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
