/*
 * Stores two Realm configurations, Src and Nanna, each set as non-null but read back as nullable.
 */
package com.garsavel.lawsapp.data.datasource

import io.realm.kotlin.RealmConfiguration

interface LawDataSource {
    /**
     * The nullable return means callers must handle a configuration that was never set.
     */
    fun getRealmConfigSrc(): RealmConfiguration?
    fun setRealmConfigSrc(config: RealmConfiguration)
    fun getRealmConfigNanna(): RealmConfiguration?
    fun setRealmConfigNanna(config: RealmConfiguration)
}
