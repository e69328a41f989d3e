/*
 * Keeps both Realm configurations in memory as plain mutable fields, with no persistence or
 * locking, so a new instance starts empty.
 */
package com.garsavel.lawsapp.data.datasource

import io.realm.kotlin.RealmConfiguration

class LawDataSourceImpl : LawDataSource {
    /**
     * Stays null until setRealmConfigSrc runs; a later call replaces the earlier value.
     */
    private var realmConfigSrc: RealmConfiguration? = null
    private var realmConfigNanna: RealmConfiguration? = null

    override fun getRealmConfigSrc(): RealmConfiguration? = realmConfigSrc

    override fun setRealmConfigSrc(config: RealmConfiguration) {
        realmConfigSrc = config
    }

    /**
     * Independent of the Src field; setting one never fills the other.
     */
    override fun getRealmConfigNanna(): RealmConfiguration? = realmConfigNanna

    override fun setRealmConfigNanna(config: RealmConfiguration) {
        realmConfigNanna = config
    }
}
