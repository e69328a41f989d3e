/*
 * Reads and writes ZSTEPSIX.ZBTO with an untyped receiver and value; get boxes the Int.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to ZSTEPSIX.ZBTO for Realm's field metadata.
internal object ZSTEPSIXFieldZBTO : MutablePropertyReference1Impl(ZSTEPSIX::class.java, "ZBTO", "getZBTO()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPSIX).ZBTO
    /**
     * A null value throws at the Number cast; 3.7 stores 3.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ZSTEPSIX).ZBTO = (value as Number).toInt() }
}
