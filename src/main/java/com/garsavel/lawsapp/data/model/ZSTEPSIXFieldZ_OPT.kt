package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to ZSTEPSIX.Z_OPT for Realm's field metadata.
internal object ZSTEPSIXFieldZ_OPT : MutablePropertyReference1Impl(ZSTEPSIX::class.java, "Z_OPT", "getZ_OPT()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPSIX).Z_OPT
    /**
     * Like the Int setters, this one rejects null because the cast targets String.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ZSTEPSIX).Z_OPT = value as String }
}
