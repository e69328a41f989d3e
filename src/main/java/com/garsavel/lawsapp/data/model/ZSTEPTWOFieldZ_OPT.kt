/*
 * Lets untyped callers read and write ZSTEPTWO's String property Z_OPT.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Realm field accessor for ZSTEPTWO.Z_OPT
internal object ZSTEPTWOFieldZ_OPT : MutablePropertyReference1Impl(ZSTEPTWO::class.java, "Z_OPT", "getZ_OPT()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as ZSTEPTWO).Z_OPT
    }

    /**
     * Null or non-String input throws, and Z_OPT is written only after the cast succeeds.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPTWO).Z_OPT = value as String
    }
}
