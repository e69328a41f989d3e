/*
 * Open, subclassable record whose constructor parameters all have defaults, so it can be built
 * with no arguments; only Z_PK is non-null, defaulting to zero.
 */
package com.garsavel.lawsapp.data.model

open class ZStepBase(
    var Z_PK: Int = 0,
    var ZAFM: Int? = null,
    var ZBTO: Int? = null,
    var Z_ENT: Int? = null,
    var Z_OPT: Int? = null,
    var ZCORDER: Int? = null,
    var ZDSECINDEX: String? = null,
    var ZECODETITLE: String? = null,
    var ZFCODEDESC: String? = null,
    var ZZHS: String? = null
)
