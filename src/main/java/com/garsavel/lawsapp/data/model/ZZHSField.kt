package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

/**
 * Nullable String reference; get returns whatever ZZHS holds, null included.
 */
internal val ZZHSField: KMutableProperty1<ZSTEPNINE, String?> = ZSTEPNINE::ZZHS
