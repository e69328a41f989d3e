/*
 * Reflective accessor pair for ZSTEPFOUR's Int property ZBTO; a receiver of another type makes the
 * cast throw.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPFOURFieldZBTO : MutablePropertyReference1Impl(ZSTEPFOUR::class.java, "ZBTO", "getZBTO()I", 0) {
    override fun get(instance: Any?): Any? {
        return (instance as ZSTEPFOUR).ZBTO
    }

    /**
     * A Long 9L becomes 9 through toInt.
     */
    override fun set(instance: Any?, value: Any?) {
        (instance as ZSTEPFOUR).ZBTO = (value as Number).toInt()
    }

}
