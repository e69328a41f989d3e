/*
 * Reflective accessor for ZSTEPFOUR's String ZGCATG; get returns the current value boxed as Any.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPFOURFieldZGCATG : MutablePropertyReference1Impl(ZSTEPFOUR::class.java, "ZGCATG", "getZGCATG()Ljava/lang/String;", 0) {
    override fun get(instance: Any?): Any? {
        return (instance as ZSTEPFOUR).ZGCATG
    }

    /**
     * Throws instead of storing when value is null or not a String.
     */
    override fun set(instance: Any?, value: Any?) {
        (instance as ZSTEPFOUR).ZGCATG = value as String
    }

}
