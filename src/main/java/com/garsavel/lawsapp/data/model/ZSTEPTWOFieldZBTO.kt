/*
 * Lets untyped callers read and write ZSTEPTWO's Int property ZBTO.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Realm field accessor for ZSTEPTWO.ZBTO
internal object ZSTEPTWOFieldZBTO : MutablePropertyReference1Impl(ZSTEPTWO::class.java, "ZBTO", "getZBTO()I", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as ZSTEPTWO).ZBTO
    }

    /**
     * Any Number is narrowed by toInt, so 5.9 stores 5.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPTWO).ZBTO = (value as Number).toInt()
    }
}
