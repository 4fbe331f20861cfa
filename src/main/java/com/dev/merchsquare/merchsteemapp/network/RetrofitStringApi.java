package com.dev.merchsquare.merchsteemapp.network;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The app server's calls whose reply is plain text, from RetrofitSender.getRetrofitWithRxjavaString()
 * (the Singles) and RetrofitSender.getRetrofitString() (the Calls).
 */
public interface RetrofitStringApi {

    /**
     * The reply is the count as text, or a text containing "error".
     */
    @GET("web/getNumOfNewNotif.php")
    Single<String> getNumOfNewNotif(@Query("user") String user, @Query("latestCheckTime") String latestCheckTime);

    @FormUrlEncoded
    @POST("web/updateNotifCheck.php")
    Single<String> updateNotifCheck(@Field("user") String user, @Field("oid") String oid);

    @FormUrlEncoded
    @POST("web/insertFCMToken.php")
    Call<String> insertFCMToken(@Field("userName") String userName, @Field("token") String token);

    /**
     * uploadedFile is the new profile picture, a part named "uploaded_file".
     */
    @Multipart
    @POST("web/editProfileInfo.php")
    Call<String> editProfileInfo(@Part("memb_name") RequestBody membName, @Part("memb_fullname") RequestBody membFullname,
                                 @Part("memb_desc") RequestBody membDesc, @Part MultipartBody.Part uploadedFile);

    @Multipart
    @POST("web/editProfileInfo.php")
    Call<String> editProfileInfo(@Part("memb_name") RequestBody membName, @Part("memb_fullname") RequestBody membFullname,
                                 @Part("memb_desc") RequestBody membDesc);
}
