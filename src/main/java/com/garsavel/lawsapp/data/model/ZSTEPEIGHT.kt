/*
 * Stores one level-eight record of the code hierarchy as a Realm object, with an optional link to
 * a level-seven record.
 */
package com.garsavel.lawsapp.data.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

//Step 8 of Zcode heirarchy
class ZSTEPEIGHT : RealmObject {
    /**
     * Realm keys objects by Z_PK, so each stored ZSTEPEIGHT needs a distinct value.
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
    var ZSTEPEIGHTTOSEVEN: Int = 0
    var ZSEVEN: ZSTEPSEVEN? = null
}
