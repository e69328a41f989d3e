package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

/**
 * Same ZSTEPNINE::Z_PK as Z_PKField, so writes through either change one value.
 */
internal val Z_PKPrimaryKeyField: KMutableProperty1<ZSTEPNINE, Int> = ZSTEPNINE::Z_PK
