/*
 * Lets untyped callers read and write ZSTEPTWO's String property ZGCATG.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Realm field accessor for ZSTEPTWO.ZGCATG
internal object ZSTEPTWOFieldZGCATG : MutablePropertyReference1Impl(ZSTEPTWO::class.java, "ZGCATG", "getZGCATG()Ljava/lang/String;", 0) {
    /**
     * The receiver is cast first, so a non-ZSTEPTWO argument throws ClassCastException.
     */
    override fun get(receiver: Any?): Any {
        return (receiver as ZSTEPTWO).ZGCATG
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPTWO).ZGCATG = value as String
    }
}
