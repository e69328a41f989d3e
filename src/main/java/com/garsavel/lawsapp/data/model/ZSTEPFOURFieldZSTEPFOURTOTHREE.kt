/*
 * Reads and writes the Int ZSTEPFOURTOTHREE of a ZSTEPFOUR through the property-reference get and
 * set overrides.
 */
package com.garsavel.lawsapp.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZSTEPFOURFieldZSTEPFOURTOTHREE : MutablePropertyReference1Impl(ZSTEPFOUR::class.java, "ZSTEPFOURTOTHREE", "getZSTEPFOURTOTHREE()I", 0) {
    override fun get(instance: Any?): Any? {
        return (instance as ZSTEPFOUR).ZSTEPFOURTOTHREE
    }

    /**
     * Narrows any Number, so 12L becomes 12; null fails the cast.
     */
    override fun set(instance: Any?, value: Any?) {
        (instance as ZSTEPFOUR).ZSTEPFOURTOTHREE = (value as Number).toInt()
    }

}
