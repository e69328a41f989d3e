/*
 * Mutable property reference to the ZECODETITLE property of ZSECTIONLAW, read and written directly
 * on the cast receiver.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZSECTIONLAWFieldZECODETITLE : MutablePropertyReference1Impl(ZSECTIONLAW::class.java, "ZECODETITLE", "getZECODETITLE()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSECTIONLAW).ZECODETITLE
    /**
     * A null or non-String value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSECTIONLAW).ZECODETITLE = value as String
    }
}
