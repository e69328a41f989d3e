/*
 * Mutable property reference for ZSTEPFOUR's Int ZONEXT, with getter signature getZONEXT()I.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPFOURFieldZONEXT : MutablePropertyReference1Impl(ZSTEPFOUR::class.java, "ZONEXT", "getZONEXT()I", 0) {
    override fun get(instance: Any?): Any? {
        return (instance as ZSTEPFOUR).ZONEXT
    }

    /**
     * Any Number is accepted; 4.0f stores 4 after toInt.
     */
    override fun set(instance: Any?, value: Any?) {
        (instance as ZSTEPFOUR).ZONEXT = (value as Number).toInt()
    }

}
