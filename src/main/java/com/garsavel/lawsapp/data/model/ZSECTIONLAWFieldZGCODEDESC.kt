/*
 * Mutable property reference to the ZGCODEDESC property of ZSECTIONLAW, read and written directly
 * on the cast receiver.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZSECTIONLAWFieldZGCODEDESC : MutablePropertyReference1Impl(ZSECTIONLAW::class.java, "ZGCODEDESC", "getZGCODEDESC()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZSECTIONLAW).ZGCODEDESC
    /**
     * A null or non-String value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSECTIONLAW).ZGCODEDESC = value as String
    }
}
