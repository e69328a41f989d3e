/*
 * Untyped read and write of ZSTEPTHREE's Int property ZONEXT.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPTHREEFieldZONEXT : MutablePropertyReference1Impl(
  ZSTEPTHREE::class.java, "ZONEXT", "getZONEXT()I", 0
) {
  public override fun get(receiver: Any?): Any = (receiver as ZSTEPTHREE).ZONEXT

  /**
   * The value goes through toInt, so 8.2 stores 8 and null throws.
   */
  public override fun set(receiver: Any?,
      value: Any?) {
    (receiver as ZSTEPTHREE).ZONEXT = (value as Number).toInt()
  }
}
