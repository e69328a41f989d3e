/*
 * Lets untyped callers read and write ZSTEPTWO's String property Z_ENT.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Realm field accessor for ZSTEPTWO.Z_ENT
internal object ZSTEPTWOFieldZ_ENT : MutablePropertyReference1Impl(ZSTEPTWO::class.java, "Z_ENT", "getZ_ENT()Ljava/lang/String;", 0) {
    /**
     * Never returns null, since the declared Any result matches a non-null String property.
     */
    override fun get(receiver: Any?): Any {
        return (receiver as ZSTEPTWO).Z_ENT
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPTWO).Z_ENT = value as String
    }
}
