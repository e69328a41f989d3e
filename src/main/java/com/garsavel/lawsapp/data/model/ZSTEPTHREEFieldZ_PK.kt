/*
 * Untyped read and write of ZSTEPTHREE's Int property Z_PK; ZSTEPTHREEPrimaryKeyZ_PK reaches the
 * same field.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPTHREEFieldZ_PK : MutablePropertyReference1Impl(
  ZSTEPTHREE::class.java, "Z_PK", "getZ_PK()I", 0
) {
  public override fun get(receiver: Any?): Any = (receiver as ZSTEPTHREE).Z_PK

  /**
   * Narrowed by toInt: 21L stores 21.
   */
  public override fun set(receiver: Any?,
      value: Any?) {
    (receiver as ZSTEPTHREE).Z_PK = (value as Number).toInt()
  }
}
