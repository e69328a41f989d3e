package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to ZSTEPSIX.Z_PK used as Realm's primary key.
internal object ZSTEPSIXPrimaryKeyZ_PK : MutablePropertyReference1Impl(ZSTEPSIX::class.java, "Z_PK", "getZ_PK()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPSIX).Z_PK
    /**
     * Writes the same Z_PK property as ZSTEPSIXFieldZ_PK; 5L and 5.0 both store 5.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ZSTEPSIX).Z_PK = (value as Number).toInt() }
}
