/*
 * Defines a Realm-persisted object whose fields start at zero or an empty string, so a new
 * instance has no null values.
 */
package com.garsavel.lawsapp.data.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class ZSTEPONE : RealmObject {
    /**
     * Realm keeps Z_PK unique, so copying in a second object with an existing Z_PK fails unless an
     * update policy is given.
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
}
