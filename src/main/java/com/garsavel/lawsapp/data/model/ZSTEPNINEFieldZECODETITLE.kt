package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

/**
 * Non-null String reference; set(row, null) is not allowed by the type.
 */
internal val ZSTEPNINEFieldZECODETITLE: KMutableProperty1<ZSTEPNINE, String> = ZSTEPNINE::ZECODETITLE
