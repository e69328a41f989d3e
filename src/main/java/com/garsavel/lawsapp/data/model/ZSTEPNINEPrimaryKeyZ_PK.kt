package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

/**
 * Same ZSTEPNINE::Z_PK as ZSTEPNINEFieldZ_PK, so writes through either change one value.
 */
internal val ZSTEPNINEPrimaryKeyZ_PK: KMutableProperty1<ZSTEPNINE, Int> = ZSTEPNINE::Z_PK
