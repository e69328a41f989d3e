/*
 * Exposes ZSTEPSEVEN's Int property ZONEXT as a settable property reference, reachable through the
 * companion object.
 */
package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

public fun ZSTEPSEVEN.Companion.`io_realm_kotlin_ZONEXT`(): KMutableProperty1<ZSTEPSEVEN, Int> = ZSTEPSEVEN::ZONEXT
