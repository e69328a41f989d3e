/*
 * Mutable property reference to the Int property ZBTO of ZSTEPEIGHT, accessed directly on the cast
 * receiver.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZSTEPEIGHTFieldZBTO : MutablePropertyReference1Impl(ZSTEPEIGHT::class.java, "ZBTO", "getZBTO()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPEIGHT).ZBTO
    /**
     * A Long such as 4294967297 wraps to 1 through toInt.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPEIGHT).ZBTO = (value as Number).toInt()
    }
}
