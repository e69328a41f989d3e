/*
 * Gives untyped read and write access to ZSTEPFOUR's String property Z_ENT; set throws on null or
 * any non-String value.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPFOURFieldZ_ENT : MutablePropertyReference1Impl(ZSTEPFOUR::class.java, "Z_ENT", "getZ_ENT()Ljava/lang/String;", 0) {
    override fun get(instance: Any?): Any? {
        return (instance as ZSTEPFOUR).Z_ENT
    }

    override fun set(instance: Any?, value: Any?) {
        (instance as ZSTEPFOUR).Z_ENT = value as String
    }

}
