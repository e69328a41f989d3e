/*
 * Untyped get and set for ZSTEPSIX.ZCORDER, each casting the receiver first so a wrong type
 * throws.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to ZSTEPSIX.ZCORDER for Realm's field metadata.
internal object ZSTEPSIXFieldZCORDER : MutablePropertyReference1Impl(ZSTEPSIX::class.java, "ZCORDER", "getZCORDER()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPSIX).ZCORDER
    /**
     * Double values truncate toward zero: -2.5 stores -2.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ZSTEPSIX).ZCORDER = (value as Number).toInt() }
}
