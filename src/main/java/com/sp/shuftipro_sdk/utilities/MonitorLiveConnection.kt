/*
 * Exposes a Boolean that is true while at least one network with the internet capability has
 * passed an internet probe. onActive registers a callback that tracks such networks in a shared
 * set, and onInactive unregisters it and empties the set. When a network appears, it is probed on
 * an IO coroutine and added on the main thread only if the probe succeeds. Both additions and
 * losses post the set's emptiness as the new value, under a lock on the set.
 */
package com.sp.shuftipro_sdk.utilities

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MonitorLiveConnection(context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Assigned in onActive and read in onInactive; LiveData calls onInactive only after a matching
     * onActive, so it is initialised by then.
     */
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    // Keep track of valid networks
    private val validNetworks = HashSet<Network>()

    override fun onActive() {
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                // Networks without the internet capability are never probed or added, so they
                // cannot make the value true.
                if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                    // The probe does network I/O, so it runs off the main thread. A failed probe
                    // posts nothing, leaving the current value unchanged.
                    CoroutineScope(Dispatchers.IO).launch {
                        if (SPUtils.doesNetworkHasInternet()) {
                            withContext(Dispatchers.Main) {
                                // The lock is needed because onLost runs on the connectivity
                                // callback thread while this block runs on the main thread.
                                synchronized(validNetworks) {
                                    // A network lost during the probe has no capabilities any more.
                                    if (connectivityManager.getNetworkCapabilities(network) != null) {
                                        validNetworks.add(network)
                                    }
                                    // Update internet connection status
                                    checkValidNetworks().also { hasInternet -> postValue(hasInternet) }
                                }

                            }
                        }
                    }
                }
            }

            override fun onLost(network: Network) {
                synchronized(validNetworks) {
                    // Removing a network that never passed the probe changes nothing, but the
                    // current state is still posted.
                    validNetworks.remove(network)
                    // Update internet connection status
                    checkValidNetworks().also { hasInternet -> postValue(hasInternet) }
                }

            }
        }

        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        synchronized(validNetworks) {
            // Emptying the set means the next activation starts with no networks. Observers keep
            // the last posted value until a new callback posts.
            validNetworks.clear()
        }
    }

    private fun checkValidNetworks(): Boolean {
        // Losing one of several validated networks still yields true. For example, with Wi-Fi and
        // cellular both validated, losing Wi-Fi posts true.
        return validNetworks.isNotEmpty()
    }
}
