/*
 * Untyped read and write of ZSTEPTHREE's nullable ZTWO property, which holds a ZSTEPTWO.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPTHREEFieldZTWO : MutablePropertyReference1Impl(
  ZSTEPTHREE::class.java, "ZTWO", "getZTWO()Lcom/garsavel/lawsapp/data/model/ZSTEPTWO;", 0
) {
  public override fun get(receiver: Any?): Any? = (receiver as ZSTEPTHREE).ZTWO

  /**
   * Null clears ZTWO; a value of another type throws.
   */
  public override fun set(receiver: Any?,
      value: Any?) {
    (receiver as ZSTEPTHREE).ZTWO = value as ZSTEPTWO?
  }
}
