// Stand-in for kotlin-stdlib / kotlinx.coroutines: Kotlin's File.readText / writeText under another name, handed on to FileTexts (kotlin.io.FilesKt).
package unnamed;

public final class FileUtil extends FileTexts {
    private FileUtil() {
    }
}
