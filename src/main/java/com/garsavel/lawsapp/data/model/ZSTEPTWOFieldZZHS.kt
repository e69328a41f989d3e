/*
 * Lets untyped callers read and write ZSTEPTWO's String property ZZHS.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Realm field accessor for ZSTEPTWO.ZZHS
internal object ZSTEPTWOFieldZZHS : MutablePropertyReference1Impl(ZSTEPTWO::class.java, "ZZHS", "getZZHS()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as ZSTEPTWO).ZZHS
    }

    /**
     * Null or a non-String value throws at the cast before ZZHS is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPTWO).ZZHS = value as String
    }
}
