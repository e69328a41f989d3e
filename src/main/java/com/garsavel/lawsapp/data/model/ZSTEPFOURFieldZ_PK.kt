/*
 * Gives untyped read and write access to ZSTEPFOUR's Int property Z_PK.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPFOURFieldZ_PK : MutablePropertyReference1Impl(ZSTEPFOUR::class.java, "Z_PK", "getZ_PK()I", 0) {
    override fun get(instance: Any?): Any? {
        return (instance as ZSTEPFOUR).Z_PK
    }

    /**
     * Any Number is accepted and narrowed by toInt, so 7.9 stores 7.
     */
    override fun set(instance: Any?, value: Any?) {
        (instance as ZSTEPFOUR).Z_PK = (value as Number).toInt()
    }

}
