package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

/**
 * Nullable String reference; set(row, null) is allowed by the type.
 */
internal val ZECODETITLEField: KMutableProperty1<ZSTEPNINE, String?> = ZSTEPNINE::ZECODETITLE
