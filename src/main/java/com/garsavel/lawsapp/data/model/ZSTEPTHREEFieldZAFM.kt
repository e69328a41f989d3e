/*
 * Untyped read and write of ZSTEPTHREE's Int property ZAFM.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPTHREEFieldZAFM : MutablePropertyReference1Impl(
  ZSTEPTHREE::class.java, "ZAFM", "getZAFM()I", 0
) {
  /**
   * The Int is boxed, so get never returns null; a non-ZSTEPTHREE receiver throws.
   */
  public override fun get(receiver: Any?): Any = (receiver as ZSTEPTHREE).ZAFM

  public override fun set(receiver: Any?,
      value: Any?) {
    (receiver as ZSTEPTHREE).ZAFM = (value as Number).toInt()
  }
}
