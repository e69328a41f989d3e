/*
 * Mutable property reference to the Int property ZCORDER of ZSTEPEIGHT, accessed directly on the
 * cast receiver.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZSTEPEIGHTFieldZCORDER : MutablePropertyReference1Impl(ZSTEPEIGHT::class.java, "ZCORDER", "getZCORDER()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPEIGHT).ZCORDER
    /**
     * Any Number is accepted, and toInt truncates fractions, so 2.5 stores 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPEIGHT).ZCORDER = (value as Number).toInt()
    }
}
