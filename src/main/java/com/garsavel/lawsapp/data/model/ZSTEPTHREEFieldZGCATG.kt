/*
 * Untyped read and write of ZSTEPTHREE's String property ZGCATG.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPTHREEFieldZGCATG : MutablePropertyReference1Impl(
  ZSTEPTHREE::class.java, "ZGCATG", "getZGCATG()Ljava/lang/String;", 0
) {
  /**
   * Returns Any?, while the Int getters of ZSTEPTHREE return non-null Any.
   */
  public override fun get(receiver: Any?): Any? = (receiver as ZSTEPTHREE).ZGCATG

  public override fun set(receiver: Any?,
      value: Any?) {
    (receiver as ZSTEPTHREE).ZGCATG = value as String
  }
}
