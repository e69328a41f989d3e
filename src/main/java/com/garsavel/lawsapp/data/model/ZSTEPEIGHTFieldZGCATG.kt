/*
 * Mutable property reference to the String property ZGCATG of ZSTEPEIGHT, accessed directly on the
 * cast receiver.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZSTEPEIGHTFieldZGCATG : MutablePropertyReference1Impl(ZSTEPEIGHT::class.java, "ZGCATG", "getZGCATG()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSTEPEIGHT).ZGCATG
    /**
     * A null or non-String value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSTEPEIGHT).ZGCATG = value as String
    }
}
