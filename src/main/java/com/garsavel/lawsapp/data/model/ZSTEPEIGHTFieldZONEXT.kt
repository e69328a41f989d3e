/*
 * Mutable property reference to the Int property ZONEXT of ZSTEPEIGHT, accessed directly on the
 * cast receiver.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZSTEPEIGHTFieldZONEXT : MutablePropertyReference1Impl(ZSTEPEIGHT::class.java, "ZONEXT", "getZONEXT()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPEIGHT).ZONEXT
    /**
     * Any Number is narrowed by toInt, so 5.9 stores 5.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPEIGHT).ZONEXT = (value as Number).toInt()
    }
}
