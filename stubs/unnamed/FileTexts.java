// Stand-in for kotlin-stdlib / kotlinx.coroutines: Kotlin's File.readText / writeText in UTF-8, handed on to kotlin.io.FilesKt.
package unnamed;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** FileUtil is the same functions under another name. */
public class FileTexts {
    protected FileTexts() {
    }

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
