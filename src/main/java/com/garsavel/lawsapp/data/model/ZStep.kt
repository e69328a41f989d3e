/*
 * Serializable record of mutable fields that default to zero or empty text, except Z_ENT and
 * Z_OPT, which are nullable strings starting as null.
 */
package com.garsavel.lawsapp.data.model

import kotlinx.serialization.Serializable

@Serializable
class ZStep {
    var Z_PK: Int = 0
    var Z_ENT: String? = null
    var Z_OPT: String? = null
    var ZFM: Int = 0
    var ZBTO: Int = 0
    var ZCORDER: Int = 0
    var ZONEXT: Int = 0
    var ZDSECINDEX: String = ""
    var ZECODETITLE: String = ""
    var ZFCODEDESC: String = ""
    var ZGCATG: String = ""
    var ZZHS: String = ""
}
