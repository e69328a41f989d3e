/*
 * Immutable description of a content bundle's metadata, held entirely as optional strings.
 */
package com.garsavel.lawsapp.data.entity

/**
 * Every field defaults to null, so any subset may be given and the rest read as null.
 */
data class ContentInfo(
    val updatedOn: String? = null,
    val contentVersion: String? = null,
    val prodBundle: String? = null,
    val testtext: String? = null,
    val testtext2: String? = null,
    val shortDesc: String? = null,
    val title: String? = null,
    val edition: String? = null,
    val supportedVersion: String? = null
)
