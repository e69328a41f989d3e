package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reads and writes the same Z_PK property as ZSTEPFOURFieldZ_PK, through a separate object.
 */
internal object ZSTEPFOURPrimaryKeyZ_PK : MutablePropertyReference1Impl(ZSTEPFOUR::class.java, "Z_PK", "getZ_PK()I", 0) {
    override fun get(instance: Any?): Any? {
        return (instance as ZSTEPFOUR).Z_PK
    }

    override fun set(instance: Any?, value: Any?) {
        (instance as ZSTEPFOUR).Z_PK = (value as Number).toInt()
    }

}
