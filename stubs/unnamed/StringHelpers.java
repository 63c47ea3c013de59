// Stand-in for kotlin-stdlib: Kotlin's string functions under the name StringHelpers, the same as StringKit.
package unnamed;

public final class StringHelpers extends StringKit {
    private StringHelpers() {
    }
}
