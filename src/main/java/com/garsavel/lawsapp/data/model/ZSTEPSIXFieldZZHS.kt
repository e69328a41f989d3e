/*
 * Untyped get and set for ZSTEPSIX's String property ZZHS.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to ZSTEPSIX.ZZHS for Realm's field metadata.
internal object ZSTEPSIXFieldZZHS : MutablePropertyReference1Impl(ZSTEPSIX::class.java, "ZZHS", "getZZHS()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPSIX).ZZHS
    /**
     * Null or any non-String value throws at the cast, leaving ZZHS unchanged.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ZSTEPSIX).ZZHS = value as String }
}
