/*
 * Realm model for one stored record, keyed by Z_PK, holding integer and string columns plus an
 * optional link to a ZSTEPEIGHT object.
 */
package com.garsavel.lawsapp.data.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class ZSTEPNINE : RealmObject {
    /**
     * All objects start with Z_PK 0, so each one needs a distinct key set before it is inserted.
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
    var ZSTEPNINETOEIGHT: Int = 0
    /**
     * Realm to-one links must be nullable, and this one stays null until a ZSTEPEIGHT is assigned.
     */
    var ZEIGHT: ZSTEPEIGHT? = null
}
