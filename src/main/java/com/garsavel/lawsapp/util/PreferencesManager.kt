package com.garsavel.lawsapp.util

import android.content.Context
import android.content.SharedPreferences
import com.garsavel.lawsapp.app.AppInstance

/**
 * Opens the preferences file named after AppInstance.appConfig.pkg, the same file BillingHelper
 * writes "expTime" to, so appConfig must be loaded before the first instance is made.
 */
class PreferencesManager(context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(AppInstance.appConfig.pkg, Context.MODE_PRIVATE)

    fun getDataInt(key: String, defaultValue: Int): Int = sharedPreferences.getInt(key, defaultValue)

    fun saveDataInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun getDataBool(key: String, defaultValue: Boolean): Boolean = sharedPreferences.getBoolean(key, defaultValue)

    fun saveDataBool(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun getDataLong(key: String, defaultValue: Long): Long = sharedPreferences.getLong(key, defaultValue)

    fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }
}
