/*
 * Carries one media item's id, its MIME type and three optional URI strings.
 */
package com.fentabex.intervaltimer.workoutdomain

data class MediaDto(
    val id: String,
    val mimeType: String?,
    val internalUri: String?,
    val sourceUri: String?,
    val externalUri: String? = null
)
