// Stand-in for Compose foundation's wrapContentSize(alignment, unbounded) element: the child sits at the alignment.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class AlignElement extends Modifier {
    public final Alignment alignment;
    public final boolean unbounded;

    public AlignElement(Alignment alignment, boolean unbounded) { this.alignment = alignment; this.unbounded = unbounded; }

    /**
     * Ignores unbounded, which in Compose lets the child measure past the incoming maximum
     * constraints.
     */
    @Override
    public List<Object> elements() { return Collections.singletonList(new Modifier.Align(alignment.gravity)); }
}
