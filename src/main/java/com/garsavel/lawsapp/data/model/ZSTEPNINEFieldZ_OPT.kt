package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

/**
 * Non-null String reference: get never returns null.
 */
internal val ZSTEPNINEFieldZ_OPT: KMutableProperty1<ZSTEPNINE, String> = ZSTEPNINE::Z_OPT
