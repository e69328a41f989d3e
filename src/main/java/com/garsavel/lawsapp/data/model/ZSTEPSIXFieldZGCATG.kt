package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to ZSTEPSIX.ZGCATG for Realm's field metadata.
internal object ZSTEPSIXFieldZGCATG : MutablePropertyReference1Impl(ZSTEPSIX::class.java, "ZGCATG", "getZGCATG()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPSIX).ZGCATG
    /**
     * Only a String passes; null or any other type throws before the field is written.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ZSTEPSIX).ZGCATG = value as String }
}
