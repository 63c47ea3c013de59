// Stand-in for Compose UI's Modifier: an ordered chain of elements; ComposeHost reads the known ones into View settings.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A modifier is either the empty chain, a chain of elements, or an element itself (a subclass made
 * with the protected constructor stands for itself). {@code then} / {@code c} append. The nested
 * elements are the ones the View stand-in applies: padding, size, fill, weight, background, border,
 * alpha, click, toggle, description, align, scroll.
 */
public class Modifier {
    public static final Modifier EMPTY = new Modifier(Collections.emptyList());

    private final List<Object> chain;

    private Modifier(List<Object> chain) {
        this.chain = chain;
    }

    /** For element subclasses: the element is a one-element chain of itself. */
    protected Modifier() {
        this.chain = null;
    }

    public List<Object> elements() {
        return chain != null ? chain : Collections.singletonList(this);
    }

    public Modifier then(Object other) {
        // Anything that is not a Modifier is dropped here, while Compose's then accepts only a
        // Modifier.
        if (!(other instanceof Modifier)) {
            return this;
        }
        List<Object> next = ((Modifier) other).elements();
        if (next.isEmpty()) {
            return this;
        }
        if (elements().isEmpty()) {
            return (Modifier) other;
        }
        ArrayList<Object> joined = new ArrayList<>(elements());
        joined.addAll(next);
        return new Modifier(Collections.unmodifiableList(joined));
    }

    /** {@link #then} under ComposeFactory.kt's name. */
    public Modifier c(Object other) {
        return then(other);
    }

    /** {@link #then} under ScrollModifierFactory's name. */
    public Modifier combine(Object other) {
        return then(other);
    }

    /** The last element of the given class, or null. */
    @SuppressWarnings("unchecked")
    public <T> T find(Class<T> type) {
        T found = null;
        for (Object element : elements()) {
            if (type.isInstance(element)) {
                found = (T) element;
            }
        }
        return found;
    }

    @Override
    public boolean equals(Object other) {
        // Here an element equals only itself, so two identical paddings give unequal chains.
        // Compose's padding, size and background elements compare their fields.
        return other instanceof Modifier && (chain == null ? this == other : chain.equals(((Modifier) other).chain));
    }

    @Override
    public int hashCode() {
        return chain == null ? System.identityHashCode(this) : chain.hashCode();
    }

    /** Inner space in dp. */
    public static final class Padding extends Modifier {
        public final float start, top, end, bottom;

        public Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    /** Fixed or minimum size in dp; NaN leaves a side as the content wants it. */
    public static final class Size extends Modifier {
        public final float width, height;
        public final boolean minimum;

        public Size(float width, float height, boolean minimum) {
            this.width = width;
            this.height = height;
            this.minimum = minimum;
        }
    }

    /** Fills the parent's width and/or height. */
    public static final class Fill extends Modifier {
        public final boolean width, height;

        public Fill(boolean width, boolean height) {
            this.width = width;
            this.height = height;
        }
    }

    /** Share of a row's or column's free space. */
    public static final class Weight extends Modifier {
        public final float weight;

        public Weight(float weight) {
            this.weight = weight;
        }
    }

    /** Solid background in a Compose colour (packed long), with the shape's corner radius in dp. */
    public static final class Background extends Modifier {
        public final long color;
        public final float cornerDp;

        public Background(long color, float cornerDp) {
            this.color = color;
            this.cornerDp = cornerDp;
        }
    }

    public static final class Border extends Modifier {
        public final float widthDp;
        public final long color;
        public final float cornerDp;

        public Border(float widthDp, long color, float cornerDp) {
            this.widthDp = widthDp;
            this.color = color;
            this.cornerDp = cornerDp;
        }
    }

    public static final class Alpha extends Modifier {
        public final float alpha;

        public Alpha(float alpha) {
            this.alpha = alpha;
        }
    }

    /** A click that runs {@code onClick} while enabled. */
    public static final class Click extends Modifier {
        public final boolean enabled;
        public final Function0<?> onClick;

        public Click(boolean enabled, Function0<?> onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }
    }

    /** A click that hands the negated value to {@code onValueChange}. */
    public static final class Toggle extends Modifier {
        public final boolean value;
        public final boolean enabled;
        public final Function1<Object, ?> onValueChange;

        public Toggle(boolean value, boolean enabled, Function1<Object, ?> onValueChange) {
            this.value = value;
            this.enabled = enabled;
            this.onValueChange = onValueChange;
        }
    }

    public static final class Description extends Modifier {
        public final String text;

        public Description(String text) {
            this.text = text;
        }
    }

    /** Where this child sits inside a Box (android.view.Gravity flags), over the Box's own alignment. */
    public static final class Align extends Modifier {
        public final int gravity;

        public Align(int gravity) {
            this.gravity = gravity;
        }
    }

    /** Lets the content scroll vertically. */
    public static final class Scroll extends Modifier {
    }
}
