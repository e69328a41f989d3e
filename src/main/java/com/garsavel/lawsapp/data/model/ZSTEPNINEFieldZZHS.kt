package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

/**
 * Non-null String reference; get returns whatever ZZHS holds.
 */
internal val ZSTEPNINEFieldZZHS: KMutableProperty1<ZSTEPNINE, String> = ZSTEPNINE::ZZHS
