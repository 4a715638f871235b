/*
 * Asks ConnectivityManager in onCreate for a network with internet access that is not a VPN,
 * passing each change to an UnderlyingNetworkCallback, and drops that request in onDestroy.
 */
package com.v2ray.ang.service;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.VpnService;

import app.vpn.network.UnderlyingNetworkCallback;

/**
 * The VPN service: while it runs, its underlying network follows the internet network, not a
 * VPN, that UnderlyingNetworkCallback reports.
 */
public class V2RayVpnService extends VpnService
{
    private UnderlyingNetworkCallback networkCallback;

    @Override
    public void onCreate()
    {
        super.onCreate();
        // NOT_VPN keeps the service's own tunnel from being picked as its underlying network.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                .build();
        networkCallback = new UnderlyingNetworkCallback(this);
        getSystemService(ConnectivityManager.class).requestNetwork(request, networkCallback);
    }

    @Override
    public void onDestroy()
    {
        // The same callback object must be passed to end the request made in onCreate.
        getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
        super.onDestroy();
    }
}
