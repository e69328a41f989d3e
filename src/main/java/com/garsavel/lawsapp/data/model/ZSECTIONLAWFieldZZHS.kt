/*
 * Mutable property reference to the ZZHS property of ZSECTIONLAW, backed by direct access on the
 * cast receiver.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZSECTIONLAWFieldZZHS : MutablePropertyReference1Impl(ZSECTIONLAW::class.java, "ZZHS", "getZZHS()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSECTIONLAW).ZZHS
    /**
     * A null or non-String value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSECTIONLAW).ZZHS = value as String
    }
}
