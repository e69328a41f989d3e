/*
 * Gives untyped read and write access to ZSTEPFOUR's String property Z_OPT; a receiver that is not
 * a ZSTEPFOUR throws at the cast.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPFOURFieldZ_OPT : MutablePropertyReference1Impl(ZSTEPFOUR::class.java, "Z_OPT", "getZ_OPT()Ljava/lang/String;", 0) {
    override fun get(instance: Any?): Any? {
        return (instance as ZSTEPFOUR).Z_OPT
    }

    override fun set(instance: Any?, value: Any?) {
        (instance as ZSTEPFOUR).Z_OPT = value as String
    }

}
