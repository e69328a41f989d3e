/*
 * Exposes ZSTEPSEVEN's Int property ZCORDER as a settable property reference, reachable through
 * the companion object.
 */
package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

public fun ZSTEPSEVEN.Companion.`io_realm_kotlin_ZCORDER`(): KMutableProperty1<ZSTEPSEVEN, Int> = ZSTEPSEVEN::ZCORDER
