/*
 * Lets untyped callers read and write ZSTEPTWO's Int property Z_PK, which ZSTEPTWOPrimaryKeyZ_PK
 * also writes.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Realm field accessor for ZSTEPTWO.Z_PK
internal object ZSTEPTWOFieldZ_PK : MutablePropertyReference1Impl(ZSTEPTWO::class.java, "Z_PK", "getZ_PK()I", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as ZSTEPTWO).Z_PK
    }

    /**
     * Narrowed by toInt, so 13.0 stores 13.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPTWO).Z_PK = (value as Number).toInt()
    }
}
