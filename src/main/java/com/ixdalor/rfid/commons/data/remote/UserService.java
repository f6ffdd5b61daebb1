package com.ixdalor.rfid.commons.data.remote;

import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Changepasswordmodel;
import com.ixdalor.rfid.commons.data.local.UserLoginRetuned;
import com.ixdalor.rfid.commons.data.local.lookup.Lookupmodel;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit API of the user account calls. The callers pass their values by position; the names
 * here say what each position holds.
 */
public interface UserService {

    @FormUrlEncoded
    @POST("api/User/Login")
    Single<UserLoginRetuned> login(
            @Header("langId") String langId,
            @Field("UserName") String userName,
            @Field("Password") String password
    );

    /**
     * Stores the language as the user's and returns the lookups in it.
     */
    @POST("api/User/ChangeLanguage")
    Single<Lookupmodel> ChangeLanguage(
            @Header("langId") String langId,
            @Header("Authorization") String Authorization
    );

    @POST("api/User/ForgotPassword")
    Single<AddbagsRetuned> forgotPassword(
            @Query("email") String email,
            @Header("langId") String langId
    );

    @POST("api/User/ChangePassword")
    Single<AddbagsRetuned> changePassword(
            @Body Changepasswordmodel changepasswordmodel,
            @Header("Authorization") String Authorization,
            @Header("langId") String langId
    );
}
