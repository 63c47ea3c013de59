// Stand-in for kotlin-stdlib: Kotlin's string functions under the name StringMatching, the same as StringKit.
package unnamed;

public final class StringMatching extends StringKit {
    private StringMatching() {
    }
}
