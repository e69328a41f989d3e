/*
 * Reflective get and set handle for the String property ZDSECINDEX on ZSTEPFOUR, typed by the
 * getter descriptor.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPFOURFieldZDSECINDEX : MutablePropertyReference1Impl(ZSTEPFOUR::class.java, "ZDSECINDEX", "getZDSECINDEX()Ljava/lang/String;", 0) {
    override fun get(instance: Any?): Any? {
        return (instance as ZSTEPFOUR).ZDSECINDEX
    }

    /**
     * A null or non-String value makes this cast throw.
     */
    override fun set(instance: Any?, value: Any?) {
        (instance as ZSTEPFOUR).ZDSECINDEX = value as String
    }

}
