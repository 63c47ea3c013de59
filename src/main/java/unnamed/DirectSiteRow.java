// The app's row of one direct site: the site's text and a remove button.
package unnamed;

public final class DirectSiteRow {
    private DirectSiteRow() {
    }

    /**
     * Emits one row node: the site text, then a remove icon button, closed by endGroup(true).
     */
    public static void compose(String site, ih0 onRemove, Composer composer, int changed) {
        Modifier row = LayoutModifiers.paddingWithDefaults(LayoutModifiers.fillMaxWidth, AppTheme.contentPadding, 0f, 2);
        UiEmit.open(composer, RowPolicies.rowMeasurePolicy(new lg(AppTheme.itemSpacing, new hg((byte) 0)), Alignments.centerVertically, composer, 0), row, null);
        // Weight 1 gives the text all width left over, keeping the button at the row's end.
        TextViews.text(site, LayoutModifiers.weight(1f), AppTheme.textPrimary, AppTheme.bodySmallTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262120);
        // The site doubles as the button's content description.
        ComposeFactory.iconButton("M6 6l12 12M18 6 6 18", site, onRemove, null, 0f, composer, 0);
        composer.endGroup(true);
    }
}
