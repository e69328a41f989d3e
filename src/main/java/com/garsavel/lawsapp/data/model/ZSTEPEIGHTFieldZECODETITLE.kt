/*
 * Mutable property reference to the String property ZECODETITLE of ZSTEPEIGHT, accessed directly
 * on the cast receiver.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZSTEPEIGHTFieldZECODETITLE : MutablePropertyReference1Impl(ZSTEPEIGHT::class.java, "ZECODETITLE", "getZECODETITLE()Ljava/lang/String;", 0) {
    /**
     * A receiver that is not a ZSTEPEIGHT throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPEIGHT).ZECODETITLE
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPEIGHT).ZECODETITLE = value as String
    }
}
