/*
 * Untyped get and set for ZSTEPSIX's nullable ZFIVE property, which holds a ZSTEPFIVE.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to ZSTEPSIX.ZFIVE for Realm's field metadata.
internal object ZSTEPSIXFieldZFIVE : MutablePropertyReference1Impl(ZSTEPSIX::class.java, "ZFIVE", "getZFIVE()Lcom/garsavel/lawsapp/data/model/ZSTEPFIVE;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPSIX).ZFIVE
    /**
     * Null clears the property; any value that is not a ZSTEPFIVE throws.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ZSTEPSIX).ZFIVE = value as ZSTEPFIVE? }
}
