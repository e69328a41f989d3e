/*
 * Gives reflective get and set access to the Int property ZAFM of a ZSTEPFOUR instance.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPFOURFieldZAFM : MutablePropertyReference1Impl(ZSTEPFOUR::class.java, "ZAFM", "getZAFM()I", 0) {
    override fun get(instance: Any?): Any? {
        return (instance as ZSTEPFOUR).ZAFM
    }

    /**
     * Any Number is narrowed by toInt, so 3.9 stores 3.
     */
    override fun set(instance: Any?, value: Any?) {
        (instance as ZSTEPFOUR).ZAFM = (value as Number).toInt()
    }

}
