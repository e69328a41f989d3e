/*
 * Realm-persisted record of scalar columns plus an optional link to a ZSTEPTWO object.
 */
package com.garsavel.lawsapp.data.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class ZSTEPTHREE : RealmObject {
    /**
     * Z_PK must be unique in the realm, and each new instance starts at 0.
     */
    @PrimaryKey
    var Z_PK: Int = 0
    var ZAFM:Int = 0
    var ZBTO:Int = 0
    var Z_ENT:String = ""
    var Z_OPT:String = ""
    var ZCORDER:Int = 0
    var ZDSECINDEX:String = ""
    var ZECODETITLE:String = ""
    var ZFCODEDESC:String = ""
    var ZZHS:String = ""
    var ZONEXT:Int= 0
    var ZGCATG:String = ""
    var ZSTEPTHREETOTWO:Int = 0
    /**
     * Realm requires single-object links to be nullable.
     */
    var ZTWO: ZSTEPTWO ?= null
}
