/*
 * Returns the same Z_PK property reference as io_realm_kotlin_Z_PK, under a name marking it the
 * primary key.
 */
package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

public fun ZSTEPSEVEN.Companion.`io_realm_kotlin_primaryKey`(): KMutableProperty1<ZSTEPSEVEN, Int> = ZSTEPSEVEN::Z_PK
