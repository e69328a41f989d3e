/*
 * Any-typed reflective getter and setter for the ZFCODEDESC text of a ZSTEPTHREE.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to ZFCODEDESC; the signature string describes a String-returning getter.
 */
internal object ZSTEPTHREEFieldZFCODEDESC : MutablePropertyReference1Impl(
  ZSTEPTHREE::class.java, "ZFCODEDESC", "getZFCODEDESC()Ljava/lang/String;", 0
) {
  /**
   * A receiver that is not a ZSTEPTHREE throws ClassCastException.
   */
  public override fun get(receiver: Any?): Any? = (receiver as ZSTEPTHREE).ZFCODEDESC

  /**
   * An empty string is stored as is; null or a non-String throws at the cast.
   */
  public override fun set(receiver: Any?,
      value: Any?) {
    (receiver as ZSTEPTHREE).ZFCODEDESC = value as String
  }
}
