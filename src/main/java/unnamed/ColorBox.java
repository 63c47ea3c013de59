package unnamed;

/** A packed Compose colour as an object (a location row's badge colour). */
public final class ColorBox {
    /**
     * Passed unchanged to Modifier.Background as the badge dot's colour in optionRow.
     */
    public final long value;

    public ColorBox(long value) {
        this.value = value;
    }
}
