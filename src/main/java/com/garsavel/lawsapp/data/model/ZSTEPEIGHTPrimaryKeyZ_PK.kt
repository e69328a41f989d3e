/*
 * Mutable property reference to ZSTEPEIGHT's Z_PK, whose JVM getter signature returns a primitive
 * int.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZSTEPEIGHTPrimaryKeyZ_PK : MutablePropertyReference1Impl(ZSTEPEIGHT::class.java, "Z_PK", "getZ_PK()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPEIGHT).Z_PK
    /**
     * Any Number is accepted, and toInt truncates, so 1.5 stores 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPEIGHT).Z_PK = (value as Number).toInt()
    }
}
