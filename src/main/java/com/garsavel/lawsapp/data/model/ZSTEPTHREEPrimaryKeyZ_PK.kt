package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Same Z_PK member as ZSTEPTHREEFieldZ_PK; writes through either reach one field.
 */
internal object ZSTEPTHREEPrimaryKeyZ_PK : MutablePropertyReference1Impl(
  ZSTEPTHREE::class.java, "Z_PK", "getZ_PK()I", 0
) {
  public override fun get(receiver: Any?): Any = (receiver as ZSTEPTHREE).Z_PK

  public override fun set(receiver: Any?,
      value: Any?) {
    (receiver as ZSTEPTHREE).Z_PK = (value as Number).toInt()
  }
}
