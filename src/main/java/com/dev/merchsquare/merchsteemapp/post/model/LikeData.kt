/*
 * Carries one like record between JSON and Kotlin: Gson maps each like_ key onto a field, and
 * Serializable lets instances pass through Java serialization.
 */
package com.dev.merchsquare.merchsteemapp.post.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Since every parameter has a default, Kotlin emits a no-argument constructor, so keys missing
 * from the JSON keep empty strings and a status of 1.
 */
data class LikeData(@SerializedName("like_user") @Expose var likeUser : String = "",
                    @SerializedName("like_voter") @Expose var likeVoter : String = "",
                    @SerializedName("like_permlink") @Expose var likePermlink : String = "",
                    @SerializedName("like_user_platform") @Expose var likeUserPlatform : String = "",
                    @SerializedName("like_voter_platform") @Expose var likeVoterPlatform : String = "",
                    @SerializedName("like_created") @Expose var likeCreated : String = "",
                    @SerializedName("like_updated") @Expose var likeUpdated : String = "",
                    @SerializedName("like_status") @Expose var likeStatus : Int = 1
                    ) : Serializable
