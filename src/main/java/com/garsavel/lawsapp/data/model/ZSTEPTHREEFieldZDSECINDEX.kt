/*
 * Untyped read and write of ZSTEPTHREE's String property ZDSECINDEX.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPTHREEFieldZDSECINDEX : MutablePropertyReference1Impl(
  ZSTEPTHREE::class.java, "ZDSECINDEX", "getZDSECINDEX()Ljava/lang/String;", 0
) {
  public override fun get(receiver: Any?): Any? = (receiver as ZSTEPTHREE).ZDSECINDEX

  /**
   * Only a String is stored; null or another type throws at the cast.
   */
  public override fun set(receiver: Any?,
      value: Any?) {
    (receiver as ZSTEPTHREE).ZDSECINDEX = value as String
  }
}
