/*
 * Holds one bookmark record as a data class of mostly mutable, nullable fields; uid, bookOneToTwo
 * and id cannot change after construction.
 */
package com.garsavel.lawsapp.data.model

/**
 * Generated equality compares every constructor field, including dateAdded and id. If omitted,
 * cOrder, iExtra3, bookOneToTwo and id default to 0, 1, null and 0.
 */
data class Bookmark(
    var aLawName: String?,
    var cOrder: Int = 0,
    var cOrderStepOne: Int,
    var dIndex: String?,
    var eTitle: String?,
    var fDesc: String?,
    var gCatg: String?,
    var zzHS: String?,
    var iExtra1: String?,
    var iExtra2: String?,
    var iExtra3: Int = 1,
    var iExtra4: Int?,
    var jCurrentClass: String?,
    var jNextClass: String?,
    var oNext: Int?,
    var dateAdded: Long,
    val uid: String?,
    val bookOneToTwo: Int? = null,
    val id: Int = 0
)
