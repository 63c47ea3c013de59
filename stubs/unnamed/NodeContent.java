// Stand-in for what Compose UI's text, image, text-field, checkbox and lazy-list nodes draw: the View each becomes.
package unnamed;

import kotlin.jvm.functions.Function1;

/** What a leaf {@link UiNode} shows; ComposeHost makes the matching View. */
public abstract class NodeContent {
    private NodeContent() {
    }

    /** A TextView. Colour is a packed Compose colour (16 = unspecified), size in sp (NaN = default). */
    public static final class Text extends NodeContent {
        public final String text;
        public final long color;
        public final float sizeSp;
        public final boolean bold;
        public final int maxLines;

        public Text(String text, long color, float sizeSp, boolean bold, int maxLines) {
            this.text = text;
            this.color = color;
            this.sizeSp = sizeSp;
            this.bold = bold;
            this.maxLines = maxLines;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Text)) {
                return false;
            }
            Text t = (Text) other;
            return t.text.equals(text) && t.color == color && Float.compare(t.sizeSp, sizeSp) == 0 && t.bold == bold
                    && t.maxLines == maxLines;
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }
    }

    /**
     * An ImageView: the drawable {@code resource} when there is one, else a solid placeholder in the
     * tint colour; {@code name} says what it stands for.
     */
    public static final class Image extends NodeContent {
        public final String name;
        public final long tint;
        public final float sizeDp;
        public final int resource;

        public Image(String name, long tint, float sizeDp) {
            this(name, tint, sizeDp, 0);
        }

        public Image(String name, long tint, float sizeDp, int resource) {
            this.name = name;
            this.tint = tint;
            this.sizeDp = sizeDp;
            this.resource = resource;
        }
    }

    /** An EditText: typing hands the new text to {@code onValueChange}. */
    public static final class Field extends NodeContent {
        public final String value;
        public final Function1<Object, ?> onValueChange;
        public final boolean singleLine;
        public final boolean enabled;
        /** Shown while the field is empty (the placeholder). */
        public String hint;

        public Field(String value, Function1<Object, ?> onValueChange, boolean singleLine, boolean enabled) {
            this.value = value;
            this.onValueChange = onValueChange;
            this.singleLine = singleLine;
            this.enabled = enabled;
        }
    }

    /** A CheckBox (or a RadioButton when {@code radio}); clicks go through the row's modifier. */
    public static final class Check extends NodeContent {
        public final boolean checked;
        public final boolean radio;

        public Check(boolean checked, boolean radio) {
            this.checked = checked;
            this.radio = radio;
        }
    }

    /** A column whose children all scroll inside a ScrollView (lazy lists show all their items). */
    public static final class Scrolling extends NodeContent {
    }
}
