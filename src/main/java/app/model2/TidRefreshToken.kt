/*
 * Gson maps the snake_case keys of a token response onto camelCase properties, with expires_in
 * read as an Int.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class TidRefreshToken(
    @SerializedName("access_token")
    val accessToken:String,
    @SerializedName("token_type")
    val tokenType:String,
    @SerializedName("expires_in")
    val expiresIn:Int,
    @SerializedName("refresh_token")
    val refreshToken:String,
) {
    /**
     * Prints the JSON key names, including both token strings in full.
     */
    override fun toString() = "TidRefreshTokenData(access_token=$accessToken, token_type=$tokenType, " +
            "expires_in=$expiresIn, refresh_token=$refreshToken)"
}
