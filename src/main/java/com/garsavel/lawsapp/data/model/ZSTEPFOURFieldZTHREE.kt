/*
 * Reflective get and set for ZSTEPFOUR's ZTHREE, which holds a ZSTEPTHREE reference.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPFOURFieldZTHREE : MutablePropertyReference1Impl(ZSTEPFOUR::class.java, "ZTHREE", "getZTHREE()Lcom/garsavel/lawsapp/data/model/ZSTEPTHREE;", 0) {
    override fun get(instance: Any?): Any? {
        return (instance as ZSTEPFOUR).ZTHREE
    }

    /**
     * The cast is to ZSTEPTHREE?, so null is stored rather than rejected.
     */
    override fun set(instance: Any?, value: Any?) {
        (instance as ZSTEPFOUR).ZTHREE = value as ZSTEPTHREE?
    }

}
