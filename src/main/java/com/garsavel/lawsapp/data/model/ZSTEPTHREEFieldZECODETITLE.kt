/*
 * Lets code read or write ZSTEPTHREE.ZECODETITLE through Any-typed arguments.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Receiver must be a ZSTEPTHREE, or both accessors throw ClassCastException.
 */
internal object ZSTEPTHREEFieldZECODETITLE : MutablePropertyReference1Impl(
  ZSTEPTHREE::class.java, "ZECODETITLE", "getZECODETITLE()Ljava/lang/String;", 0
) {
  /**
   * The result is Any?, so callers cast it back to String.
   */
  public override fun get(receiver: Any?): Any? = (receiver as ZSTEPTHREE).ZECODETITLE

  /**
   * Only a non-null String passes the cast; any other value throws before the field changes.
   */
  public override fun set(receiver: Any?,
      value: Any?) {
    (receiver as ZSTEPTHREE).ZECODETITLE = value as String
  }
}
