package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Realm primary key accessor for ZSTEPTWO.Z_PK
internal object ZSTEPTWOPrimaryKeyZ_PK : MutablePropertyReference1Impl(ZSTEPTWO::class.java, "Z_PK", "getZ_PK()I", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as ZSTEPTWO).Z_PK
    }

    /**
     * This uses the same property and conversion as ZSTEPTWOFieldZ_PK; a Long beyond Int range
     * wraps.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPTWO).Z_PK = (value as Number).toInt()
    }
}
