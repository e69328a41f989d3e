/*
 * Untyped get and set for ZSTEPSIX's Int property ZSTEPSIXTOFIVE, distinct from the ZFIVE object
 * property.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to ZSTEPSIX.ZSTEPSIXTOFIVE for Realm's field metadata.
internal object ZSTEPSIXFieldZSTEPSIXTOFIVE : MutablePropertyReference1Impl(ZSTEPSIX::class.java, "ZSTEPSIXTOFIVE", "getZSTEPSIXTOFIVE()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPSIX).ZSTEPSIXTOFIVE
    /**
     * Values pass through toInt, so a Float 4.99 stores 4.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ZSTEPSIX).ZSTEPSIXTOFIVE = (value as Number).toInt() }
}
