/*
 * Declares fixed, read-only Compose colors at package level: a purple and pink group in 80 and 40
 * variants, a few standalone accents, and two parallel sets named for light and dark theme roles.
 * Nothing is computed or changed at runtime, and each value is a 32-bit ARGB literal passed to
 * Color(Long).
 */
package com.garsavel.lawsapp.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Color(Long) reads the literal as 0xAARRGGBB; every literal in this file starts with FF, so all
 * of these colors are fully opaque.
 */
val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)

val green = Color(0xFF6FCF97)
val red = Color(0xFFEB5757)

val tvn_blue = Color(0xFF03A9F4)
val chevron_index_background = Color(0xFF8295BF)

/**
 * Light-role colors; several of them repeat a literal from another role rather than refer to it,
 * so changing one leaves its twin unchanged.
 */
val md_theme_light_primary = Color(0xFFBF0031)
val md_theme_light_onPrimary = Color(0xFFFFFFFF)
val md_theme_light_primaryContainer = Color(0xFFFFDAD9)
val md_theme_light_onPrimaryContainer = Color(0xFF40000A)
val md_theme_light_secondary = Color(0xFF775656)
val md_theme_light_onSecondary = Color(0xFFFFFFFF)
/**
 * Same literal as md_theme_light_primaryContainer, and also reused by
 * md_theme_dark_onPrimaryContainer and md_theme_dark_onSecondaryContainer.
 */
val md_theme_light_secondaryContainer = Color(0xFFFFDAD9)
val md_theme_light_onSecondaryContainer = Color(0xFF2C1516)
val md_theme_light_tertiary = Color(0xFF755A2F)
val md_theme_light_onTertiary = Color(0xFFFFFFFF)
val md_theme_light_tertiaryContainer = Color(0xFFFFDDAF)
val md_theme_light_onTertiaryContainer = Color(0xFF281800)
val md_theme_light_error = Color(0xFFBA1A1A)
val md_theme_light_errorContainer = Color(0xFFFFDAD6)
val md_theme_light_onError = Color(0xFFFFFFFF)
val md_theme_light_onErrorContainer = Color(0xFF410002)
val md_theme_light_background = Color(0xFFD8D8D8)
val md_theme_light_onBackground = Color(0xFF201A1A)
val md_theme_light_surface = Color(0xFFFFFBFF)
val md_theme_light_onSurface = Color(0xFF201A1A)
val md_theme_light_surfaceVariant = Color(0xFFFFFFFF)
val md_theme_light_onSurfaceVariant = Color(0xFF524343)
val md_theme_light_outline = Color(0xFF857373)
val md_theme_light_inverseOnSurface = Color(0xFFF8F4F3)
val md_theme_light_inverseSurface = Color(0xFF362F2F)
/**
 * Same literal as md_theme_dark_primary, so the two sets cross-reference each other's primary.
 */
val md_theme_light_inversePrimary = Color(0xFFFFB3B4)
/**
 * Same literal as md_theme_light_primary.
 */
val md_theme_light_surfaceTint = Color(0xFFBF0031)

/**
 * Dark-role colors, named in parallel with the light set above.
 */
val md_theme_dark_primary = Color(0xFFFFB3B4)
val md_theme_dark_onPrimary = Color(0xFF680016)
val md_theme_dark_primaryContainer = Color(0xFF920023)
val md_theme_dark_onPrimaryContainer = Color(0xFFFFDAD9)
val md_theme_dark_secondary = Color(0xFFE6BDBC)
val md_theme_dark_onSecondary = Color(0xFF44292A)
val md_theme_dark_secondaryContainer = Color(0xFF5D3F3F)
val md_theme_dark_onSecondaryContainer = Color(0xFFFFDAD9)
val md_theme_dark_tertiary = Color(0xFFE5C18D)
val md_theme_dark_onTertiary = Color(0xFF422C05)
val md_theme_dark_tertiaryContainer = Color(0xFF5B421A)
val md_theme_dark_onTertiaryContainer = Color(0xFFFFDDAF)
val md_theme_dark_error = Color(0xFFFFB4AB)
val md_theme_dark_errorContainer = Color(0xFF93000A)
val md_theme_dark_onError = Color(0xFF690005)
val md_theme_dark_onErrorContainer = Color(0xFFFFDAD6)
val md_theme_dark_background = Color(0xFF000000)
val md_theme_dark_onBackground = Color(0xFFECE0DF)
val md_theme_dark_surface = Color(0xFF000D1A)
val md_theme_dark_onSurface = Color(0xFFABB2B9)
/**
 * Same literal as md_theme_dark_surface, so these two dark roles render identically.
 */
val md_theme_dark_surfaceVariant = Color(0xFF000D1A)
val md_theme_dark_onSurfaceVariant = Color(0xFFEDEDED)
val md_theme_dark_outline = Color(0xFFA08C8C)
val md_theme_dark_inverseOnSurface = Color(0xFF3C3B3B)
val md_theme_dark_inverseSurface = Color(0xFFECE0DF)
/**
 * Same literal as md_theme_light_primary; md_theme_dark_surfaceTint below likewise repeats
 * md_theme_dark_primary.
 */
val md_theme_dark_inversePrimary = Color(0xFFBF0031)
val md_theme_dark_surfaceTint = Color(0xFFFFB3B4)
