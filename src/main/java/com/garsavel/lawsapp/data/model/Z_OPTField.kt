package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

/**
 * Nullable String reference: callers must handle null from get.
 */
internal val Z_OPTField: KMutableProperty1<ZSTEPNINE, String?> = ZSTEPNINE::Z_OPT
