/*
 * Exposes ZSTEPSEVEN's nullable String property Z_ENT as a property reference; the out projection
 * allows reading through it but not setting.
 */
package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

public fun ZSTEPSEVEN.Companion.`io_realm_kotlin_Z_ENT`(): KMutableProperty1<ZSTEPSEVEN, out String?> = ZSTEPSEVEN::Z_ENT
