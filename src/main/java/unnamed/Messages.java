package unnamed;

/** The app's message texts. */
public final class Messages {
    private Messages() {
    }

    /** An error or notice line in the error colour. */
    public static void errorText(String text, Object modifier, Composer composer, int changed) {
        // Padding is added on top of the caller's modifier, so the caller's modifiers apply first.
        Modifier padded = LayoutModifiers.padding(modifier, AppTheme.contentPadding, AppTheme.smallSpacing);
        UiEmit.leaf(composer, null, padded, new NodeContent.Text(text, AppTheme.error, 14f, false, Integer.MAX_VALUE));
    }
}
