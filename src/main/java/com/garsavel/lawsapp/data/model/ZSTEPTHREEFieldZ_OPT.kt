/*
 * Untyped read and write of ZSTEPTHREE's String property Z_OPT.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPTHREEFieldZ_OPT : MutablePropertyReference1Impl(
  ZSTEPTHREE::class.java, "Z_OPT", "getZ_OPT()Ljava/lang/String;", 0
) {
  public override fun get(receiver: Any?): Any? = (receiver as ZSTEPTHREE).Z_OPT

  /**
   * The cast rejects null and every non-String type with an exception.
   */
  public override fun set(receiver: Any?,
      value: Any?) {
    (receiver as ZSTEPTHREE).Z_OPT = value as String
  }
}
