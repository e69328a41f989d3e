/*
 * Immutable application settings in which every field has a default, so AppConfig() builds without
 * arguments.
 */
package com.garsavel.lawsapp.data.entity

/**
 * Only name and emailName may be null; the storage path and key names default to fixed strings.
 */
data class AppConfig(
    val name: String? = null,
    val emailName: String? = null,
    val pkg: String = "",
    val IOSdb: String = "",
    val auto: String = "",
    val subscriptionPlanId: String = "",
    val inAppOneTime: String = "",
    val isDisplaySec: Boolean = true,
    val appVersion: String = "",
    val libVersion: String = "",
    val cldDownloadRoot: String = "TVN_LABS/US_LAWS/V2/",
    val appSpecificRemoteKey: String = "INDIA_APP_SPECIFIC_KEY",
    val lawsListUpdateRemoteKey: String = "INDIA_LAWS_DATABASE_KEY",
    val poolIdKey: String = "POOL_ID_AWS"
)
