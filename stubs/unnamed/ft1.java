// Stand-in for Compose UI text's savers under their short name: each keeps its restore function (SettingsHolder kind 26: secondary; et1: h).
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Saved forms: TextUnit = [value, type index into bb2.b], Offset = [x, y], Range = [item, start, end, tag],
 * SpanStyle = [colour, font size (a saved TextUnit), weight], lists of ranges and link styles as ValueConverter
 * kinds 27 and 14 read them.
 */
public final class ft1 {
    public static final et1 v = new et1((Function1<Object, Object>) saved -> {
        List<?> parts = (List<?>) saved;
        return new bb2(h21.B(bb2.b[((Number) parts.get(1)).intValue()].a, ((Number) parts.get(0)).floatValue()));
    });

    public static final et1 x = new et1((Function1<Object, Object>) saved -> {
        List<?> parts = (List<?>) saved;
        return new lb1(Offsets.pack(((Number) parts.get(0)).floatValue(), ((Number) parts.get(1)).floatValue()));
    });

    public static final SettingsHolder b = saver((Function1<Object, Object>) saved -> {
        List<?> parts = (List<?>) saved;
        return new dd(parts.get(0), ((Number) parts.get(1)).intValue(), ((Number) parts.get(2)).intValue(), (String) parts.get(3));
    });

    public static final SettingsHolder h = saver((Function1<Object, Object>) saved -> {
        List<?> parts = (List<?>) saved;
        long color = parts.get(0) != null ? ((Number) parts.get(0)).longValue() : 16L;
        long fontSize = parts.get(1) != null ? ((bb2) v.h.invoke(parts.get(1))).a : 0L;
        FontWeightValue weight = parts.get(2) != null ? new uf0(((Number) parts.get(2)).intValue()) : null;
        // Only colour, size and weight are restored; Compose's SpanStyle saver also keeps style,
        // spacing, background and more.
        return new b22(color, fontSize, weight);
    });

    public static final SettingsHolder a = saver(new ValueConverter((byte) 27));

    public static final SettingsHolder i = saver(new ValueConverter((byte) 14));

    private ft1() {
    }

    private static SettingsHolder saver(Function1<Object, Object> restore) {
        return new SettingsHolder(null, restore, (byte) 26);
    }
}
