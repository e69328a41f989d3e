/*
 * Stores one Realm record with a unique integer key, plain scalar fields, and an optional link to
 * a ZSTEPFOUR object.
 */
package com.garsavel.lawsapp.data.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class ZSTEPFIVE : RealmObject {
    /**
     * Keys must be unique, so storing two objects that keep the default 0 conflicts.
     */
    @PrimaryKey
    var Z_PK: Int = 0
    var ZAFM: Int = 0
    var ZBTO: Int = 0
    var Z_ENT: String = ""
    var Z_OPT: String = ""
    var ZCORDER: Int = 0
    var ZDSECINDEX: String = ""
    var ZECODETITLE: String = ""
    var ZFCODEDESC: String = ""
    var ZZHS: String = ""
    var ZONEXT: Int = 0
    var ZGCATG: String = ""
    var ZSTEPFIVETOFOUR: Int = 0
    var ZFOUR: ZSTEPFOUR? = null
}
