package com.garvera.zszmHttp;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * http请求接口， Retrofit接口实现
 */

public interface ApiService {

    // 使用FormUrlEncoded标注的请求，表示 请求实体是一个 表单。 Retrofit会对每个字段key和value进行URL encode
    @FormUrlEncoded
    @POST
    Call<ZszmHttpPostResultData> sendHttpPost(@Url String url, @FieldMap Map<String, Object> params);
}
