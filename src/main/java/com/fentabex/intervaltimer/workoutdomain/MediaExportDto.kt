/*
 * Describes one media item by its id; every other field may be null.
 */
package com.fentabex.intervaltimer.workoutdomain

data class MediaExportDto(
    val id: String,
    val mimeType: String?,
    val fileName: String?,
    val sourceUri: String?,
    val externalUri: String? = null,
    val encodedFile: String? = null
)
