package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to ZSTEPSIX.ZECODETITLE for Realm's field metadata.
internal object ZSTEPSIXFieldZECODETITLE : MutablePropertyReference1Impl(ZSTEPSIX::class.java, "ZECODETITLE", "getZECODETITLE()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPSIX).ZECODETITLE
    /**
     * Only a String passes; a StringBuilder, for example, throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ZSTEPSIX).ZECODETITLE = value as String }
}
