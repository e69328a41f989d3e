package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to ZSTEPSIX.ZFCODEDESC for Realm's field metadata.
internal object ZSTEPSIXFieldZFCODEDESC : MutablePropertyReference1Impl(ZSTEPSIX::class.java, "ZFCODEDESC", "getZFCODEDESC()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPSIX).ZFCODEDESC
    /**
     * Null throws here at the String cast, as the Int setters do at the Number cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ZSTEPSIX).ZFCODEDESC = value as String }
}
