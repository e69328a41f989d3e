/*
 * Mutable property reference to the Int property ZAFM of ZSTEPEIGHT, accessed directly on the cast
 * receiver.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZSTEPEIGHTFieldZAFM : MutablePropertyReference1Impl(ZSTEPEIGHT::class.java, "ZAFM", "getZAFM()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPEIGHT).ZAFM
    /**
     * Any Number is narrowed by toInt, so 7.8 stores 7.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPEIGHT).ZAFM = (value as Number).toInt()
    }
}
