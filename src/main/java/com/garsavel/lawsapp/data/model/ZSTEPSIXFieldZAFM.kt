/*
 * Reads and writes ZSTEPSIX.ZAFM for callers that hold only Any? receivers and values.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to ZSTEPSIX.ZAFM for Realm's field metadata.
internal object ZSTEPSIXFieldZAFM : MutablePropertyReference1Impl(ZSTEPSIX::class.java, "ZAFM", "getZAFM()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPSIX).ZAFM
    /**
     * Any Number fits, narrowed by toInt; a Long of 4294967297 wraps to 1.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ZSTEPSIX).ZAFM = (value as Number).toInt() }
}
