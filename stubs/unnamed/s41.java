// Stand-in for a Compose material3 clickable surface: a row node with the shape's background and a click, holding the leading, main and trailing content.
package unnamed;

public final class s41 {
    private s41() {
    }

    public static void a(ih0 onClick, Modifier modifier, pz1 shape, float elevation, boolean enabled, yy1 colors,
            long contentColor, long borderColor, long disabledColor, xh0 leading, xh0 trailing, t41 interaction,
            ContentLambda content, Composer composer, int changed) {
        composer.startReplaceGroup(-1164880493);
        Modifier styled = modifier != null ? modifier : Modifier.EMPTY;
        if (colors != null) {
            long color = enabled ? colors.containerColor : colors.disabledContainerColor;
            styled = styled.then(new Modifier.Background(color, RoundedShape.cornerDp(shape)));
        }
        // elevation, contentColor, borderColor and interaction are ignored here, whereas
        // material3's Surface applies its elevation and border and provides the content colour.
        styled = styled.then(new Modifier.Click(enabled, onClick));
        UiEmit.open(composer, LayoutPolicy.row(0, 0.0F), styled, null);
        if (leading != null) {
            leading.invoke(composer, 0);
        }
        if (content != null) {
            content.invoke(composer, 0);
        }
        if (trailing != null) {
            trailing.invoke(composer, 0);
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
