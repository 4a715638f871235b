/*
 * Gives a static check for outcomes kept as plain Objects: a Result.Failure wraps a non-null
 * exception, and exceptionOrNull returns it from such a value and null from any other.
 */
package e;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outcome holder: a failure is a Result.Failure instance, and any other value counts as success.
 */
public final class Result<T> implements Serializable
{
    /**
     * Returns the wrapped exception when the value is a failure, otherwise null.
     */
    public static final Throwable exceptionOrNull(Object value)
    {
        // A null value fails instanceof, so it reads as a success and gives null.
        return value instanceof Result.Failure ? ((Result.Failure)value).exception : null;
    }

    /**
     * Wraps the exception of a failed outcome.
     */
    public static final class Failure implements Serializable
    {
        public final Throwable exception;

        public Failure(Throwable exception)
        {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public String toString()
        {
            // Prints as "Failure(" plus the exception text plus ")".
            return "Failure(" + this.exception + ')';
        }

        @Override
        public int hashCode()
        {
            // Hashing the exception matches equals, which compares exceptions; with Throwable's
            // identity equality, two failures match only when they wrap the same exception object.
            return this.exception.hashCode();
        }

        @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
        @Override
        public boolean equals(Object obj)
        {
            return obj instanceof Result.Failure && Intrinsics.areEqual(this.exception, ((Result.Failure)obj).exception);
        }
    }
}
