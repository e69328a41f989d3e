/*
 * Mutable property reference to ZSTEPEIGHT's ZSEVEN, which holds a ZSTEPSEVEN object rather than a
 * plain value.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZSTEPEIGHTFieldZSEVEN : MutablePropertyReference1Impl(ZSTEPEIGHT::class.java, "ZSEVEN", "getZSEVEN()Lcom/garsavel/lawsapp/data/model/ZSTEPSEVEN;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPEIGHT).ZSEVEN
    /**
     * Unlike the String setters here, this nullable cast lets null clear ZSEVEN.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPEIGHT).ZSEVEN = value as ZSTEPSEVEN?
    }
}
