/*
 * Realm-stored record with an integer primary key, one integer field and two string fields.
 */
package com.garsavel.lawsapp.data.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class ZSRC : RealmObject {
    /**
     * Realm rejects a second object with the same key on a plain insert, so each object needs its
     * own PK rather than the default 0.
     */
    @PrimaryKey
    var PK:Int = 0
    var INXD:Int=0
    var DESC:String=""
    var HEAD:String=""
}
