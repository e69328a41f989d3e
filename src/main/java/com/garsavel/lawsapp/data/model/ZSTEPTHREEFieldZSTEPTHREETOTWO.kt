/*
 * Untyped accessor pair for the ZSTEPTHREETOTWO Int of a ZSTEPTHREE, distinct from the ZTWO object
 * handled by ZSTEPTHREEFieldZTWO.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Int-backed reference; a Long such as 2147483648 wraps to -2147483648 in toInt.
 */
internal object ZSTEPTHREEFieldZSTEPTHREETOTWO : MutablePropertyReference1Impl(
  ZSTEPTHREE::class.java, "ZSTEPTHREETOTWO", "getZSTEPTHREETOTWO()I", 0
) {
  /**
   * Boxes the Int, so it never returns null.
   */
  public override fun get(receiver: Any?): Any = (receiver as ZSTEPTHREE).ZSTEPTHREETOTWO

  /**
   * A Double such as 7.9 truncates to 7; null throws at the cast.
   */
  public override fun set(receiver: Any?,
      value: Any?) {
    (receiver as ZSTEPTHREE).ZSTEPTHREETOTWO = (value as Number).toInt()
  }
}
