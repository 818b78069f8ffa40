/*
 * Static helpers for RxJava error handling. One rethrows fatal JVM errors unchanged and the other
 * wraps any throwable and throws it.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.annotations.NonNull;

public final class Exceptions {

    /** Utility class. */
    public Exceptions() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * VirtualMachineError, ThreadDeath and LinkageError are rethrown as they are, so a catch-all
     * caller never swallows them. Any other throwable returns normally and is left to the caller.
     */
    public static void throwIfFatal(@NonNull Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        } else if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        } else if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    /** Wraps the throwable via ExceptionHelper and throws it. */
    @NonNull
    public static RuntimeException propagate(@NonNull Throwable t) {
        throw ExceptionHelper.wrapOrThrow(t);
    }
}
