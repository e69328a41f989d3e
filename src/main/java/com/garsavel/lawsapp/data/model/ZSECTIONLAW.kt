/*
 * A Realm-stored record with an integer primary key, text columns, nine integer columns and nine
 * optional links to other objects, each property defaulted so Realm can create an empty instance.
 */
package com.garsavel.lawsapp.data.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Index
import io.realm.kotlin.types.annotations.PrimaryKey

class ZSECTIONLAW :RealmObject{

    /**
     * Realm rejects a second object with the same Z_PK unless the write asks to update it.
     */
    @PrimaryKey
    var Z_PK : Int = 0

    var Z_ENT : String? = ""
    var Z_OPT : String? =""
    var ZCORDER : Int = 0
    var  ZDSECINDEX : String? =""
    var  ZECODETITLE : String? =""
    var ZFCODEDESC : String? =""
    var ZZHS : String? = ""
    /**
     * Indexed so queries filtering on this column run faster.
     */
    @Index
    var ZGCODEDESC : String? =""
    @Index
    var ZHCODEDESC :String? = ""
    var ZS1 : Int = 0
    var ZS2 : Int = 0
    var ZS3 : Int = 0
    var ZS4 : Int = 0
    var ZS5 : Int = 0
    var ZS6 : Int = 0
    var ZS7 : Int = 0
    var ZS8 : Int = 0
    var ZS9 : Int = 0
    var ZSEC1 : ZSTEPONE? = null
    var ZSEC2 : ZSTEPTWO? = null
    var ZSEC3 : ZSTEPTHREE? = null
    var ZSEC4 : ZSTEPFOUR? = null
    var ZSEC5 : ZSTEPFIVE? = null
    var ZSEC6 : ZSTEPSIX? = null
    var ZSEC7 : ZSTEPSEVEN? = null
    var ZSEC8 : ZSTEPEIGHT? = null
    var ZSEC9 : ZSTEPNINE? = null
}
