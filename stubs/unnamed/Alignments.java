// Stand-in for Compose UI's Alignment companion: the alignment constants, as Gravity flags.
package unnamed;

import android.view.Gravity;

public final class Alignments {
    public static final jk topStart = new jk(Gravity.TOP | Gravity.START);
    public static final jk topCenter = new jk(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    public static final jk topEnd = new jk(Gravity.TOP | Gravity.END);
    public static final jk centerStart = new jk(Gravity.CENTER_VERTICAL | Gravity.START);
    public static final jk center = new jk(Gravity.CENTER);
    public static final jk centerEnd = new jk(Gravity.CENTER_VERTICAL | Gravity.END);
    public static final jk bottomStart = new jk(Gravity.BOTTOM | Gravity.START);
    public static final jk bottomCenter = new jk(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public static final jk bottomEnd = new jk(Gravity.BOTTOM | Gravity.END);
    public static final ik top = new ik(Gravity.TOP);
    public static final ik centerVertically = new ik(Gravity.CENTER_VERTICAL);
    public static final ik bottom = new ik(Gravity.BOTTOM);
    public static final Alignment start = new Alignment(Gravity.START);
    public static final Alignment centerHorizontally = new Alignment(Gravity.CENTER_HORIZONTAL);
    public static final Alignment end = new Alignment(Gravity.END);

    // The Java screens' names.
    public static final jk BOX = topStart;
    public static final Alignment COLUMN = start;
    public static final jk defaultAlignment = topStart;
    public static final jk selectedAlignment = centerStart;

    private Alignments() {
    }
}
