// Stand-in for Amplify's core (com.amplifyframework:core, served by no registry here): keeps the
// added plugins and hands the `storage` object of the configuration to the Storage category;
// configuring again replaces it. No AWS service is contacted.
package com.amplifyframework.core

import android.content.Context
import com.amplifyframework.core.plugin.Plugin
import com.amplifyframework.storage.StorageCategory
import org.json.JSONObject

object Amplify {
    @JvmField
    val Storage = StorageCategory()

    private val plugins = LinkedHashMap<Class<*>, Plugin<*>>()

    /** Adds [plugin]; one plugin per type, a later one replaces an earlier one. */
    @JvmStatic
    fun addPlugin(plugin: Plugin<*>) {
        synchronized(plugins) { plugins[plugin.javaClass] = plugin }
    }

    @JvmStatic
    fun configure(configuration: AmplifyConfiguration, context: Context) {
        Storage.configure(configuration.json.optJSONObject("storage"))
    }
}

class AmplifyConfiguration private constructor(internal val json: JSONObject) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): AmplifyConfiguration = AmplifyConfiguration(json)
    }
}

fun interface Consumer<T> {
    fun accept(value: T)
}
