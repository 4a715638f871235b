/*
 * Holds two final values; equality, hashing and printing all treat a null part as a plain value.
 */
package e;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable pair of two nullable values, printed as "(first, second)".
 */
public final class Pair<A, B> implements Serializable
{
    public final A first;
    public final B second;
	
    public Pair(A first, B second)
    {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString()
    {
        return "(" + this.first + ", " + this.second + ")";
    }

    @Override
    public int hashCode()
    {
        // Null parts hash as 0; for ("a", 1) this gives 31 * 97 + 1 = 3008.
        return 31 * (first != null ? first.hashCode() : 0)
                + (second != null ? second.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;

        // Equal only to another Pair whose parts both match under Intrinsics.areEqual.
        if (!(obj instanceof Pair)) return false;

        // The raw cast skips type arguments, so pairs with equal parts are equal whatever their
        // declared types.
        Pair other = (Pair)obj;
        return Intrinsics.areEqual(this.first, other.first)
                && Intrinsics.areEqual(this.second, other.second);
    }
}
