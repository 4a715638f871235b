package app.main;

import com.squidvpn.freevpn.HomeActivity;
import com.squidvpn.freevpn.util.Region;

/**
 * Extention to retrieve object type in runtime
 */
public class RegionTypeToken extends d.b.d.d0.a<Region>
{
    /**
     * The callback argument is never read; only the Region type argument matters.
     */
    public RegionTypeToken(HomeActivity.RegionResultCallback ignored)
    {
    }
};
