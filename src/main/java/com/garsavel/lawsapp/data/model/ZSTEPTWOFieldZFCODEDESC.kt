/*
 * Lets untyped callers read and write ZSTEPTWO's String property ZFCODEDESC.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Realm field accessor for ZSTEPTWO.ZFCODEDESC
internal object ZSTEPTWOFieldZFCODEDESC : MutablePropertyReference1Impl(ZSTEPTWO::class.java, "ZFCODEDESC", "getZFCODEDESC()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as ZSTEPTWO).ZFCODEDESC
    }

    /**
     * The String cast throws on null, and ZFCODEDESC then keeps its old value.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPTWO).ZFCODEDESC = value as String
    }
}
