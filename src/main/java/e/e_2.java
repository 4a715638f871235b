package e;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outcome holder: a failure is an e_2.a instance, and any other value counts as success.
 */
public final class e_2<T> implements Serializable
{
    /**
     * Returns the wrapped exception when the value is a failure, otherwise null.
     */
    public static final Throwable a(Object value)
    {
        Throwable exception;
        if (value instanceof e_2.a)
        {
            e_2.a failure = (e_2.a)value;
            exception = failure.f;
        } else
            exception = null;

        return exception;
    }

    /**
     * Wraps the exception of a failed outcome.
     */
    public static final class a implements Serializable
    {
        public final Throwable f;

        public a(Throwable exception)
        {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.f = exception;
        }

        @Override
        public String toString()
        {
            // Prints as "Failure(" plus the exception text plus ")".
            return "Failure(" + this.f + ')';
        }

        @Override
        public int hashCode()
        {
            return this.f.hashCode();
        }

        @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
        @Override
        public boolean equals(Object obj)
        {
            return obj instanceof e_2.a && Intrinsics.areEqual(this.f, ((e_2.a)obj).f);
        }
    }
}
