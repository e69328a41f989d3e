/*
 * Lets untyped callers read and write ZSTEPTWO's String property ZDSECINDEX.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Realm field accessor for ZSTEPTWO.ZDSECINDEX
internal object ZSTEPTWOFieldZDSECINDEX : MutablePropertyReference1Impl(ZSTEPTWO::class.java, "ZDSECINDEX", "getZDSECINDEX()Ljava/lang/String;", 0) {
    /**
     * Returns non-null Any, which compiles only because ZDSECINDEX is a non-null String.
     */
    override fun get(receiver: Any?): Any {
        return (receiver as ZSTEPTWO).ZDSECINDEX
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPTWO).ZDSECINDEX = value as String
    }
}
