/*
 * Mutable property reference to the Int property Z_PK of ZSTEPEIGHT, accessed directly on the cast
 * receiver.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZSTEPEIGHTFieldZ_PK : MutablePropertyReference1Impl(ZSTEPEIGHT::class.java, "Z_PK", "getZ_PK()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPEIGHT).Z_PK
    /**
     * Any Number is narrowed by toInt, so 9.99 stores 9.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPEIGHT).Z_PK = (value as Number).toInt()
    }
}
