/*
 * Startup activity that fills the shared AppInstance settings and then shows the Compose UI. It
 * parses a bundled plist resource into AppInstance.appConfig. It then overlays JSON from Firebase
 * Remote Config into tvnKeysRemote and lawConfig, using key names taken from that config. After
 * LawsUtil content setup, it sets LawsTheme around the navigation graph.
 */
package com.garsavel.lawsapp

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.data.entity.AppConfig
import com.garsavel.lawsapp.data.entity.LawConfig
import com.garsavel.lawsapp.data.entity.TVNKeysRemote
import com.garsavel.lawsapp.ui.navigation.AppNavigationGraph
import com.garsavel.lawsapp.ui.theme.LawsTheme
import com.garsavel.lawsapp.util.LawsUtil
import com.garsavel.lawsapp.util.plist.PropertyListHandler
import com.garsavel.lawsapp.util.plist.PropertyValue
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.xml.parsers.SAXParserFactory

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Settings come first: the billing helper, the preferences file and the database source read
     * AppInstance.appConfig when they are built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadAppConfig()
        // Must follow loadAppConfig, since both remote key names are read from
        // AppInstance.appConfig.
        loadRemoteConfig()
        LawsUtil.contentInfoInitialization(this)
        setContent {
            LawsTheme {
                AppNavigationGraph(this)
            }
        }
    }

    /**
     * Reads the plist raw resource, a dictionary keyed by AppConfig's property names.
     */
    private fun loadAppConfig() {
        val handler = PropertyListHandler()
        SAXParserFactory.newInstance().newSAXParser().parse(resources.openRawResource(R.raw.lib), handler)
        // first() throws on an empty parse result, and the cast throws unless the root value is a
        // dictionary.
        val dict = handler.getParsedDocument().first() as PropertyValue.Dictionary
        // String, boolean and integer entries keep their raw value; every other PropertyValue kind
        // maps to null.
        val values = dict.dict.mapValues { (_, value) ->
            when (value) {
                is PropertyValue.StringProp -> value.value
                is PropertyValue.BoolProp -> value.value
                is PropertyValue.IntegerProp -> value.value
                else -> null
            }
        }
        val gson = Gson()
        // The map becomes a JSON tree so Gson can bind its entries to AppConfig fields by name.
        AppInstance.appConfig = gson.fromJson(gson.toJsonTree(values), AppConfig::class.java)
    }

    /**
     * A blank remote value keeps the defaults.
     */
    private fun loadRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        val keys = remoteConfig[AppInstance.appConfig.appSpecificRemoteKey].asString()
        // Malformed JSON makes Gson throw here, inside onCreate.
        if (keys.isNotBlank()) AppInstance.tvnKeysRemote = Gson().fromJson(keys, TVNKeysRemote::class.java)
        val laws = remoteConfig[AppInstance.appConfig.lawsListUpdateRemoteKey].asString()
        if (laws.isNotBlank()) AppInstance.lawConfig = Gson().fromJson(laws, LawConfig::class.java)
    }
}
