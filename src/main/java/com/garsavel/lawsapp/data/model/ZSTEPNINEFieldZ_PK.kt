package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

/**
 * Non-null Int, so get never yields null; ZSTEPNINEPrimaryKeyZ_PK references this same property.
 */
internal val ZSTEPNINEFieldZ_PK: KMutableProperty1<ZSTEPNINE, Int> = ZSTEPNINE::Z_PK
