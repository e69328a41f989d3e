package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to ZSTEPSIX.Z_ENT for Realm's field metadata.
internal object ZSTEPSIXFieldZ_ENT : MutablePropertyReference1Impl(ZSTEPSIX::class.java, "Z_ENT", "getZ_ENT()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPSIX).Z_ENT
    /**
     * Null is rejected at the cast; a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ZSTEPSIX).Z_ENT = value as String }
}
