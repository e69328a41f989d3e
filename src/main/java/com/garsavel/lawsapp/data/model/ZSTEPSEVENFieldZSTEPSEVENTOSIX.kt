/*
 * Exposes ZSTEPSEVEN's Int property ZSTEPSEVENTOSIX as a settable property reference, reachable
 * through the companion object.
 */
package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

public fun ZSTEPSEVEN.Companion.`io_realm_kotlin_ZSTEPSEVENTOSIX`(): KMutableProperty1<ZSTEPSEVEN, Int> = ZSTEPSEVEN::ZSTEPSEVENTOSIX
