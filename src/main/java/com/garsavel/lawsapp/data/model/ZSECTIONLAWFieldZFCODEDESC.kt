/*
 * Mutable property reference to the ZFCODEDESC property of ZSECTIONLAW, read and written directly
 * on the cast receiver.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZSECTIONLAWFieldZFCODEDESC : MutablePropertyReference1Impl(ZSECTIONLAW::class.java, "ZFCODEDESC", "getZFCODEDESC()Ljava/lang/String;", 0) {
    /**
     * A receiver that is not a ZSECTIONLAW throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as ZSECTIONLAW).ZFCODEDESC
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZSECTIONLAW).ZFCODEDESC = value as String
    }
}
