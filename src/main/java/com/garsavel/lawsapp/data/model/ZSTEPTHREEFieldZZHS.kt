/*
 * Untyped read and write of ZSTEPTHREE's String property ZZHS.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPTHREEFieldZZHS : MutablePropertyReference1Impl(
  ZSTEPTHREE::class.java, "ZZHS", "getZZHS()Ljava/lang/String;", 0
) {
  public override fun get(receiver: Any?): Any? = (receiver as ZSTEPTHREE).ZZHS

  /**
   * A null or non-String value throws before ZZHS changes.
   */
  public override fun set(receiver: Any?,
      value: Any?) {
    (receiver as ZSTEPTHREE).ZZHS = value as String
  }
}
