/*
 * Lets untyped callers read and write ZSTEPTWO's Int property ZONEXT.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Realm field accessor for ZSTEPTWO.ZONEXT
internal object ZSTEPTWOFieldZONEXT : MutablePropertyReference1Impl(ZSTEPTWO::class.java, "ZONEXT", "getZONEXT()I", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as ZSTEPTWO).ZONEXT
    }

    /**
     * Numbers narrow through toInt, so 10L stores 10 and 2.5 stores 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPTWO).ZONEXT = (value as Number).toInt()
    }
}
