/*
 * Lets untyped callers read and write ZSTEPTWO's Int property ZSTEPTWOTOONE, separate from the
 * ZONE object property.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Realm field accessor for ZSTEPTWO.ZSTEPTWOTOONE
internal object ZSTEPTWOFieldZSTEPTWOTOONE : MutablePropertyReference1Impl(ZSTEPTWO::class.java, "ZSTEPTWOTOONE", "getZSTEPTWOTOONE()I", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as ZSTEPTWO).ZSTEPTWOTOONE
    }

    /**
     * toInt narrows any Number: 6.7 stores 6.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPTWO).ZSTEPTWOTOONE = (value as Number).toInt()
    }
}
