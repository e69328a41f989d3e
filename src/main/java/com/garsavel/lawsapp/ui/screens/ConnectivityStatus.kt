package com.garsavel.lawsapp.ui.screens

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * One line telling whether the active network offers internet access. It is read when the line
 * enters the composition and follows the default network while the line is shown.
 */
@Composable
fun ConnectivityStatus() {
  val context = LocalContext.current
  val connected = remember { mutableStateOf(isNetworkConnected(context)) }

  DisposableEffect(context) {
    val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    // The callback runs on the system's connectivity thread; state writes are safe from there.
    val callback = object : ConnectivityManager.NetworkCallback() {
      override fun onAvailable(network: Network) {
        connected.value = isNetworkConnected(context)
      }

      override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        connected.value = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
      }

      override fun onLost(network: Network) {
        connected.value = false
      }
    }
    // Without ACCESS_NETWORK_STATE the registration throws; the line then keeps its first reading.
    val registered = try {
      connectivityManager?.registerDefaultNetworkCallback(callback)
      connectivityManager != null
    } catch (e: SecurityException) {
      false
    }
    onDispose {
      if (registered) connectivityManager?.unregisterNetworkCallback(callback)
    }
  }

  Text(text = if (connected.value) "Network: online" else "Network: offline")
}

private fun isNetworkConnected(context: Context): Boolean = try {
  val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
  val capabilities = connectivityManager?.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
  capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
} catch (e: SecurityException) {
  false
}
