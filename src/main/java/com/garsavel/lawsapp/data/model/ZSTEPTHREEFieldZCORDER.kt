/*
 * Exposes the ZCORDER Int of a ZSTEPTHREE as an untyped get and set pair.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * ZCORDER reference; a Double such as 3.7 is stored as 3.
 */
internal object ZSTEPTHREEFieldZCORDER : MutablePropertyReference1Impl(
  ZSTEPTHREE::class.java, "ZCORDER", "getZCORDER()I", 0
) {
  /**
   * Returns the Int boxed as Any, so it is never null.
   */
  public override fun get(receiver: Any?): Any = (receiver as ZSTEPTHREE).ZCORDER

  /**
   * Null fails the Number cast before anything is written.
   */
  public override fun set(receiver: Any?,
      value: Any?) {
    (receiver as ZSTEPTHREE).ZCORDER = (value as Number).toInt()
  }
}
