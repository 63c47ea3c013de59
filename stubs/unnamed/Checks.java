// Stand-in for kotlin-stdlib / kotlinx.coroutines: Kotlin's compiler checks (error(), lateinit, when), handed on to kotlin.jvm.internal.Intrinsics.
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/** Errors, Preconditions and KotlinErrors are the same helpers under other names. */
public class Checks {
    protected Checks() {
    }

    /** Kotlin's error(message). */
    public static void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void illegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void throwFailure(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void throwIllegalState(String message) {
        Intrinsics.throwIllegalState(message);
    }

    /** error(prefix + value), as a string template ending in the value. */
    public static void throwIllegalState(Object value, String prefix) {
        Intrinsics.throwIllegalState(prefix + value);
    }

    public static void throwIllegalArgument() {
        Intrinsics.throwIllegalArgument();
    }

    public static void throwIllegalArgument(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void nothingValue() {
        throw new KotlinNothingValueException();
    }
}
