package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to ZSTEPSIX.ZDSECINDEX for Realm's field metadata.
internal object ZSTEPSIXFieldZDSECINDEX : MutablePropertyReference1Impl(ZSTEPSIX::class.java, "ZDSECINDEX", "getZDSECINDEX()Ljava/lang/String;", 0) {
    /**
     * The stored String is returned unchanged; no default replaces it.
     */
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPSIX).ZDSECINDEX
    override fun set(receiver: Any?, value: Any?) { (receiver as ZSTEPSIX).ZDSECINDEX = value as String }
}
