/*
 * Mutable property reference to the String property Z_ENT of ZSTEPEIGHT, accessed directly on the
 * cast receiver.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZSTEPEIGHTFieldZ_ENT : MutablePropertyReference1Impl(ZSTEPEIGHT::class.java, "Z_ENT", "getZ_ENT()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPEIGHT).Z_ENT
    /**
     * A null or non-String value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPEIGHT).Z_ENT = value as String
    }
}
