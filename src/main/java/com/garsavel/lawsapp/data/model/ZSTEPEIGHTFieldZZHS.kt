/*
 * Mutable property reference to the String property ZZHS of ZSTEPEIGHT, accessed directly on the
 * cast receiver.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZSTEPEIGHTFieldZZHS : MutablePropertyReference1Impl(ZSTEPEIGHT::class.java, "ZZHS", "getZZHS()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPEIGHT).ZZHS
    /**
     * A null or non-String value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPEIGHT).ZZHS = value as String
    }
}
