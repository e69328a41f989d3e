/*
 * Mutable property reference to the String property ZFCODEDESC of ZSTEPEIGHT, accessed directly on
 * the cast receiver.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZSTEPEIGHTFieldZFCODEDESC : MutablePropertyReference1Impl(ZSTEPEIGHT::class.java, "ZFCODEDESC", "getZFCODEDESC()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPEIGHT).ZFCODEDESC
    /**
     * A null or non-String value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPEIGHT).ZFCODEDESC = value as String
    }
}
