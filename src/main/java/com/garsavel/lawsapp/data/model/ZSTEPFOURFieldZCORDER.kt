/*
 * Reads and writes ZSTEPFOUR's Int ZCORDER through a property-reference object whose descriptor
 * names the JVM getter.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPFOURFieldZCORDER : MutablePropertyReference1Impl(ZSTEPFOUR::class.java, "ZCORDER", "getZCORDER()I", 0) {
    override fun get(instance: Any?): Any? {
        return (instance as ZSTEPFOUR).ZCORDER
    }

    /**
     * Accepts any Number; a Double 2.7 is truncated to 2.
     */
    override fun set(instance: Any?, value: Any?) {
        (instance as ZSTEPFOUR).ZCORDER = (value as Number).toInt()
    }

}
