/*
 * Network callback that reports the network the VPN service runs over. Each callback overwrites
 * the last value, so the most recently reported network is the one in use. Losing a network clears
 * the setting.
 */
package app.vpn.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.v2ray.ang.service.V2RayVpnService;

import kotlin.jvm.internal.Intrinsics;

public final class UnderlyingNetworkCallback extends ConnectivityManager.NetworkCallback
{
    public final V2RayVpnService service;

    public UnderlyingNetworkCallback(V2RayVpnService service)
    {
        super();
        this.service = service;
    }

    @Override
    public void onAvailable(Network network)
    {
        // Kotlin's Intrinsics throws if the system passes a null network.
        Intrinsics.checkNotNullParameter(network, "network");
        // A one-element array names this network as the only underlying one.
        service.setUnderlyingNetworks(new Network[]{network});
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities)
    {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        service.setUnderlyingNetworks(new Network[]{network});
    }

    @Override
    public void onLost(Network network)
    {
        Intrinsics.checkNotNullParameter(network, "network");
        // Passing null to setUnderlyingNetworks lets the system fall back to its default network
        // instead of the lost one.
        service.setUnderlyingNetworks(null);
    }
}
