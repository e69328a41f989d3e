/*
 * Reads and writes ZSTEPSIX.ZONEXT for code holding only untyped receivers and values.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to ZSTEPSIX.ZONEXT for Realm's field metadata.
internal object ZSTEPSIXFieldZONEXT : MutablePropertyReference1Impl(ZSTEPSIX::class.java, "ZONEXT", "getZONEXT()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPSIX).ZONEXT
    /**
     * Number input is narrowed by toInt, so 9L stores 9.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ZSTEPSIX).ZONEXT = (value as Number).toInt() }
}
