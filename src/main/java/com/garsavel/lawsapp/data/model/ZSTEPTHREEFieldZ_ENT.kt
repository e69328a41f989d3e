/*
 * Untyped read and write of ZSTEPTHREE's String property Z_ENT.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPTHREEFieldZ_ENT : MutablePropertyReference1Impl(
  ZSTEPTHREE::class.java, "Z_ENT", "getZ_ENT()Ljava/lang/String;", 0
) {
  public override fun get(receiver: Any?): Any? = (receiver as ZSTEPTHREE).Z_ENT

  /**
   * Only String values are stored; null throws at the cast.
   */
  public override fun set(receiver: Any?,
      value: Any?) {
    (receiver as ZSTEPTHREE).Z_ENT = value as String
  }
}
