/*
 * Mutable property reference to the Z_PK property of ZSECTIONLAW, whose JVM getter signature
 * returns a primitive int.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZSECTIONLAWPrimaryKeyZ_PK : MutablePropertyReference1Impl(ZSECTIONLAW::class.java, "Z_PK", "getZ_PK()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSECTIONLAW).Z_PK
    /**
     * Any Number is accepted and narrowed by toInt, so 3.9 stores 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSECTIONLAW).Z_PK = (value as Number).toInt()
    }
}
