/*
 * Lets untyped callers read and write ZSTEPTWO's String property ZECODETITLE.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Realm field accessor for ZSTEPTWO.ZECODETITLE
internal object ZSTEPTWOFieldZECODETITLE : MutablePropertyReference1Impl(ZSTEPTWO::class.java, "ZECODETITLE", "getZECODETITLE()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as ZSTEPTWO).ZECODETITLE
    }

    /**
     * Only a String is written; null or a StringBuilder, for example, throws first.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPTWO).ZECODETITLE = value as String
    }
}
