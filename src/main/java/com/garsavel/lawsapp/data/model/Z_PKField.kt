package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

/**
 * Non-null Int, so get never yields null; Z_PKPrimaryKeyField references this same property.
 */
internal val Z_PKField: KMutableProperty1<ZSTEPNINE, Int> = ZSTEPNINE::Z_PK
