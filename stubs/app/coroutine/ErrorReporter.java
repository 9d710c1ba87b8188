// Stands in for Kotlin's Result.throwOnFailure as compiled-form code calls it (app.coroutine.ErrorReporter); Java, because Kotlin can't name Result.Failure.
package app.coroutine;

public final class ErrorReporter {
    private ErrorReporter() {}

    /** Throws the failure a resumed state machine received; a plain value passes. */
    public static void checkResult(Object result) {
        if (result instanceof kotlin.Result.Failure) ErrorReporter.<RuntimeException>rethrow(((kotlin.Result.Failure) result).exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
