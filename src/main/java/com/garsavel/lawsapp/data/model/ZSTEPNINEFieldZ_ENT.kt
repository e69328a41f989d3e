package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

/**
 * Typed String, so get never returns null and set rejects null.
 */
internal val ZSTEPNINEFieldZ_ENT: KMutableProperty1<ZSTEPNINE, String> = ZSTEPNINE::Z_ENT
