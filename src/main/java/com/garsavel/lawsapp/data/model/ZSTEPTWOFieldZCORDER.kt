/*
 * Lets untyped callers read and write ZSTEPTWO's Int property ZCORDER.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Realm field accessor for ZSTEPTWO.ZCORDER
internal object ZSTEPTWOFieldZCORDER : MutablePropertyReference1Impl(ZSTEPTWO::class.java, "ZCORDER", "getZCORDER()I", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as ZSTEPTWO).ZCORDER
    }

    /**
     * Null throws at the Number cast; -3.8 stores -3 because toInt truncates toward zero.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPTWO).ZCORDER = (value as Number).toInt()
    }
}
