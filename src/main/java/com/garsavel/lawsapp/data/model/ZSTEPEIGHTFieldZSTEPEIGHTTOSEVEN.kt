/*
 * Mutable property reference to the Int property ZSTEPEIGHTTOSEVEN of ZSTEPEIGHT, accessed
 * directly on the cast receiver.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZSTEPEIGHTFieldZSTEPEIGHTTOSEVEN : MutablePropertyReference1Impl(ZSTEPEIGHT::class.java, "ZSTEPEIGHTTOSEVEN", "getZSTEPEIGHTTOSEVEN()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPEIGHT).ZSTEPEIGHTTOSEVEN
    /**
     * Any Number is narrowed by toInt, so a Long 4294967298 stores 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPEIGHT).ZSTEPEIGHTTOSEVEN = (value as Number).toInt()
    }
}
