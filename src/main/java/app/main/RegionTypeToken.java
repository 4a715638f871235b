package app.main;

import com.squidvpn.freevpn.HomeActivity;
import com.squidvpn.freevpn.util.Region;

import com.google.gson.reflect.TypeToken;

/**
 * Extension to retrieve object type in runtime
 */
public class RegionTypeToken extends TypeToken<Region>
{
    /**
     * The callback argument is never read; only the Region type argument matters.
     */
    public RegionTypeToken(HomeActivity.RegionResultCallback ignored)
    {
    }
}
