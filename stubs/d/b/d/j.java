package d.b.d;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Stand-in for the JSON mapper, handed on to Gson: g(Object) writes JSON, b(String, Type) reads it.
 */
public final class j
{
    private final Gson gson = new Gson();

    public String g(Object source)
    {
        return gson.toJson(source);
    }

    public <T> T b(String json, Type type)
    {
        return gson.fromJson(json, type);
    }
}
