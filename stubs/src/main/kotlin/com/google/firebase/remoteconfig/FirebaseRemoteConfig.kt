// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, served by no registry
// here): values come from the JSON object file (key -> string) named by the setting
// `lawsapp.remoteconfig`, read at each call; a missing key, file or setting gives "".
package com.google.firebase.remoteconfig

import com.garsavel.lawsapp.stubs.StandIn
import java.io.File
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

class FirebaseRemoteConfig private constructor() {

    internal fun value(key: String): FirebaseRemoteConfigValue {
        val path = StandIn.setting(StandIn.REMOTE_CONFIG) ?: return FirebaseRemoteConfigValue("")
        val values = try {
            JSONObject(File(path).readText())
        } catch (e: IOException) {
            System.err.println("RemoteConfig stand-in: cannot read $path: ${e.message}")
            return FirebaseRemoteConfigValue("")
        } catch (e: JSONException) {
            System.err.println("RemoteConfig stand-in: $path is no JSON object: ${e.message}")
            return FirebaseRemoteConfigValue("")
        }
        val value = values.opt(key)
        return FirebaseRemoteConfigValue(if (value == null || value == JSONObject.NULL) "" else value.toString())
    }

    internal companion object {
        val instance = FirebaseRemoteConfig()
    }
}

class FirebaseRemoteConfigValue internal constructor(private val value: String) {
    fun asString(): String = value
}

operator fun FirebaseRemoteConfig.get(key: String): FirebaseRemoteConfigValue = value(key)
