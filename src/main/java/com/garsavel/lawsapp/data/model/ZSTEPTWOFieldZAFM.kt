/*
 * Lets code holding only Any? values read and write ZSTEPTWO's Int property ZAFM.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Realm field accessor for ZSTEPTWO.ZAFM
internal object ZSTEPTWOFieldZAFM : MutablePropertyReference1Impl(ZSTEPTWO::class.java, "ZAFM", "getZAFM()I", 0) {
    /**
     * Returns the boxed Int, never null, for a ZSTEPTWO receiver.
     */
    override fun get(receiver: Any?): Any {
        return (receiver as ZSTEPTWO).ZAFM
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPTWO).ZAFM = (value as Number).toInt()
    }
}
