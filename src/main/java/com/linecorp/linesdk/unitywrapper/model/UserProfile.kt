/*
 * Copies a LINE SDK LineProfile into a data class whose four fields are all non-null strings.
 */
package com.linecorp.linesdk.unitywrapper.model

import com.linecorp.linesdk.LineProfile

data class UserProfile(
    val userId: String,
    val displayName: String,
    val pictureUrl: String,
    val statusMessage: String
) {
    companion object {
        /**
         * A missing picture URL or status message becomes an empty string, so absent and empty
         * values look the same.
         */
        fun convertLineProfile(profile: LineProfile): UserProfile {
            return UserProfile(
                profile.userId,
                profile.displayName,
                profile.pictureUrl?.toString() ?: "",
                profile.statusMessage ?: ""
            )
        }
    }
}
