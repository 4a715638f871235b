/*
 * A single shared instance that handles events passed to a(). Its handler only reads
 * AngApplication.versionCode.
 */
package app.vpn;

import com.v2ray.ang.AngApplication;

import d.b.b.a.a.a0.b_2;
import d.b.b.a.a.a0.c_2;

public final class V2RayEventListener implements c_2
{
    public static final V2RayEventListener INSTANCE = new V2RayEventListener();

    @Override
    public final void a(b_2 event)
    {
        int versioncode = AngApplication.versionCode;
    }
}
