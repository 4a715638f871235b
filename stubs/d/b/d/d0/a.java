package d.b.d.d0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for the JSON mapper's type token: a subclass carries T at run time in b.
 */
public abstract class a<T>
{
    public final Type b;

    protected a()
    {
        b = ((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
