package e;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable pair of two nullable values, printed as "(f, g)".
 */
public final class d_2<A, B> implements Serializable
{
    public final A f;
    public final B g;
	
    public d_2(A f, B g)
    {
        super();
        this.f = f;
        this.g = g;
    }

    @Override
    public String toString()
    {
        return "(" + this.f + ", " + this.g + ")";
    }

    @Override
    public int hashCode()
    {
        A first = this.f;
        int firstHash = first != null ? first.hashCode() : 0;
        int result = 31 * firstHash;
        B second = this.g;
        return result + (second != null ? second.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;

        // Equal only to another d_2 whose parts both match under Intrinsics.areEqual.
        if (!(obj instanceof d_2)) return false;

        d_2 other = (d_2)obj;
        return (!Intrinsics.areEqual(this.f, other.f))
                ? false
                : Intrinsics.areEqual(this.g, other.g);
    }
}
