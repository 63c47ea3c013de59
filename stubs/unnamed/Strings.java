// Stand-in for kotlin-stdlib: Kotlin's string functions under the name Strings, the same as StringKit.
package unnamed;

public final class Strings extends StringKit {
    private Strings() {
    }
}
