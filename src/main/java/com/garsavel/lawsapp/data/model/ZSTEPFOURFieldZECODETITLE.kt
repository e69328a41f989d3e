/*
 * Exposes ZSTEPFOUR's String ZECODETITLE as a mutable property reference; both methods first cast
 * the receiver to ZSTEPFOUR.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPFOURFieldZECODETITLE : MutablePropertyReference1Impl(ZSTEPFOUR::class.java, "ZECODETITLE", "getZECODETITLE()Ljava/lang/String;", 0) {
    override fun get(instance: Any?): Any? {
        return (instance as ZSTEPFOUR).ZECODETITLE
    }

    /**
     * Only a non-null String passes this cast.
     */
    override fun set(instance: Any?, value: Any?) {
        (instance as ZSTEPFOUR).ZECODETITLE = value as String
    }

}
