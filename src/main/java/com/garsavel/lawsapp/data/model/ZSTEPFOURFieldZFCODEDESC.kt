/*
 * Mutable property reference that reads and writes the String field ZFCODEDESC of a ZSTEPFOUR.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPFOURFieldZFCODEDESC : MutablePropertyReference1Impl(ZSTEPFOUR::class.java, "ZFCODEDESC", "getZFCODEDESC()Ljava/lang/String;", 0) {
    override fun get(instance: Any?): Any? {
        return (instance as ZSTEPFOUR).ZFCODEDESC
    }

    /**
     * The cast is to non-null String, so null is rejected with an exception.
     */
    override fun set(instance: Any?, value: Any?) {
        (instance as ZSTEPFOUR).ZFCODEDESC = value as String
    }

}
