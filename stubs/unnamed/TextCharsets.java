// Stand-in for kotlin-stdlib / kotlinx.coroutines: Kotlin's Charsets, handed on to kotlin.text.Charsets.
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class TextCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private TextCharsets() {
    }
}
