/*
 * Untyped read and write of ZSTEPTHREE's Int property ZBTO.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPTHREEFieldZBTO : MutablePropertyReference1Impl(
  ZSTEPTHREE::class.java, "ZBTO", "getZBTO()I", 0
) {
  public override fun get(receiver: Any?): Any = (receiver as ZSTEPTHREE).ZBTO

  /**
   * Accepts any Number; a Long of 2147483648 wraps to -2147483648 through toInt.
   */
  public override fun set(receiver: Any?,
      value: Any?) {
    (receiver as ZSTEPTHREE).ZBTO = (value as Number).toInt()
  }
}
