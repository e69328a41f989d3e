/*
 * Mutable property reference to the String property Z_OPT of ZSTEPEIGHT, accessed directly on the
 * cast receiver.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZSTEPEIGHTFieldZ_OPT : MutablePropertyReference1Impl(ZSTEPEIGHT::class.java, "Z_OPT", "getZ_OPT()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPEIGHT).Z_OPT
    /**
     * A null or non-String value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPEIGHT).Z_OPT = value as String
    }
}
