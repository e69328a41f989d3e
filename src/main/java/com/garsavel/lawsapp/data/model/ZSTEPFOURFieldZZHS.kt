/*
 * Mutable property reference giving reflective access to ZSTEPFOUR's String property ZZHS.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPFOURFieldZZHS : MutablePropertyReference1Impl(ZSTEPFOUR::class.java, "ZZHS", "getZZHS()Ljava/lang/String;", 0) {
    override fun get(instance: Any?): Any? {
        return (instance as ZSTEPFOUR).ZZHS
    }

    /**
     * Requires a non-null String; anything else throws at the cast.
     */
    override fun set(instance: Any?, value: Any?) {
        (instance as ZSTEPFOUR).ZZHS = value as String
    }

}
