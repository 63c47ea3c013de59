// Stand-in for the Kotlin stdlib (kotlin.io.closeFinally): the same helper as CloseKit, handed on to kotlin.io.CloseableKt.
package unnamed;

public final class CloseUtil extends CloseKit {
}
