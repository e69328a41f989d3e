/*
 * Lets untyped callers read and write ZSTEPTWO's nullable ZONE property, which holds a ZSTEPONE.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Realm field accessor for the ZSTEPTWO.ZONE link
internal object ZSTEPTWOFieldZONE : MutablePropertyReference1Impl(ZSTEPTWO::class.java, "ZONE", "getZONE()Lcom/garsavel/lawsapp/data/model/ZSTEPONE;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZSTEPTWO).ZONE
    }

    /**
     * Null clears ZONE; any object that is not a ZSTEPONE throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPTWO).ZONE = value as ZSTEPONE?
    }
}
