/*
 * Reads and writes ZSTEPSIX.Z_PK for untyped callers; ZSTEPSIXPrimaryKeyZ_PK reaches the same
 * property.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to ZSTEPSIX.Z_PK for Realm's field metadata.
internal object ZSTEPSIXFieldZ_PK : MutablePropertyReference1Impl(ZSTEPSIX::class.java, "Z_PK", "getZ_PK()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPSIX).Z_PK
    /**
     * Any Number is narrowed by toInt, so 12.0 stores 12.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ZSTEPSIX).Z_PK = (value as Number).toInt() }
}
