/*
 * Declares the server's REST endpoints as a Retrofit interface and builds the client that calls
 * them. createService wires an OkHttp client whose interceptors run in order: connectivity check,
 * API key header, bearer token for calls tagged with the Include-Authorization marker, then a
 * per-call timeout override read from a REQUEST_TIMEOUT header. It then checks the base URL,
 * attaches Gson and RxJava 2 adapters and returns a proxy. getBaseUrl supplies a URL string that
 * passes createService's trailing-slash check.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;


import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import me.pills2.app.R;

import app.network2.ConnectivityService;

import app.network.interceptor.ApiKeyInterceptor;
import app.network.interceptor.AuthInterceptor;
import app.network.interceptor.ConnectionInterceptor;
import app.network.interceptor.TimeoutInterceptor;

import app.session.SessionStorage;

import ru.lorvatix.data.remote.dto.AppUpdatePriorityDto;
import ru.lorvatix.data.remote.dto.DrugDto;
import ru.lorvatix.data.remote.dto.FakeDrugDto;
import ru.lorvatix.data.remote.dto.FcmTokenDto;
import ru.lorvatix.data.remote.dto.QuestionListDto;
import ru.lorvatix.data.remote.dto.RegisteredUserDto;
import ru.lorvatix.data.remote.dto.ReminderDto;
import ru.lorvatix.data.remote.dto.ReminderForExactDateDto;
import ru.lorvatix.data.remote.dto.ReminderTaskForExactDateDto;
import ru.lorvatix.data.remote.dto.ServerMessageDto;
import ru.lorvatix.data.remote.dto.UpcomingReminderDto;

import io.reactivex.Single;

/**
 * Retrofit's proxy turns each method into an HTTP call. Relative paths such as reminder/upcoming
 * resolve against the base URL, which ends in /v2/ when it comes from getBaseUrl.
 */
public interface ApiRestService {

    /**
     * Both fields refer to the one INSTANCE, so callers reach the same stateless factory whichever
     * name they use.
     */
    public static final ApiServiceFactory factory = ApiServiceFactory.INSTANCE;

    /** The same factory, under the name AppModule reads. */
    ApiServiceFactory Companion = ApiServiceFactory.INSTANCE;

    /**
     * Include-Authorization is only a marker and the server never receives it: AuthInterceptor
     * strips it and adds a bearer token when the session holds one.
     */
    @GET("reminder/upcoming")
    @Headers("Include-Authorization: true")
    Single<Response<List<UpcomingReminderDto>>> getUpcomingReminders();

    @GET("reminder/all")
    @Headers("Include-Authorization: true")
    Single<Response<List<ReminderDto>>> getAllReminders();

    /**
     * The date string is URL-encoded into the date query parameter; no format is checked here.
     */
    @GET("reminder")
    @Headers("Include-Authorization: true")
    Single<Response<List<ReminderForExactDateDto>>> getRemindersForDate(@Query("date") String date);

    @GET("reminder/{id}")
    @Headers("Include-Authorization: true")
    Single<Response<ReminderForExactDateDto>> getReminder(@Path("id") long reminderId);

    /**
     * Form-encoded: each map entry becomes one name=value field in the request body, with the keys
     * sent unchanged.
     */
    @FormUrlEncoded
    @POST("reminder")
    @Headers("Include-Authorization: true")
    Single<Response<ReminderForExactDateDto>> createReminder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @PUT("reminder/{id}")
    @Headers("Include-Authorization: true")
    Single<Response<ReminderForExactDateDto>> updateReminder(@Path("id") long reminderId, @FieldMap Map<String, String> params);

    @DELETE("reminder/{id}")
    @Headers("Include-Authorization: true")
    Single<Response<Unit>> deleteReminder(@Path("id") long reminderId);

    @FormUrlEncoded
    @PUT("task/{task_id}/change-status")
    @Headers("Include-Authorization: true")
    Single<Response<ReminderTaskForExactDateDto>> changeReminderStatus(@Path("task_id") long taskId, @Field("status") int status);

    @FormUrlEncoded
    @POST("user/auth-google")
    @Headers("Include-Authorization: true")
    Single<Response<RegisteredUserDto>> authViaGoogle(@Field("token") String token, @Field("timezone") Integer timezone);

    @FormUrlEncoded
    @POST("user/set-firebase-token")
    @Headers("Include-Authorization: true")
    Single<Response<FcmTokenDto>> uploadFirebaseToken(@Field("token") String token);

    @FormUrlEncoded
    @POST("user/unlink-firebase-token")
    @Headers("Include-Authorization: true")
    Single<Response<List<Unit>>> unlinkFirebase(@Field("token") String token);

    @PUT("user")
    @Headers("Include-Authorization: true")
    @FormUrlEncoded
    Single<Response<RegisteredUserDto>> updateUser(@FieldMap Map<String, String> params);

    /**
     * register has no Include-Authorization marker, so AuthInterceptor passes it on without a
     * bearer token even when one is stored.
     */
    @FormUrlEncoded
    @POST("user/register")
    Single<Response<RegisteredUserDto>> register(
            @Field("timezone") int timezoneId,
            @Field("iana") String iana
    );

    @FormUrlEncoded
    @POST("user/set-timezone")
    @Headers("Include-Authorization: true")
    Single<Response<List<Unit>>> setTimezone(@Field("timezone") int timezoneId, @Field("iana") String iana);

    @FormUrlEncoded
    @POST("favorites/drug")
    @Headers("Include-Authorization: true")
    Single<Response<Unit>> addToFavorites(@Field("drug_id") long drugId);

    @DELETE("favorites/drug/{id}")
    @Headers("Include-Authorization: true")
    Single<Response<Unit>> deleteFromFavorites(@Path("id") long drugId);

    @GET("favorites/drug")
    @Headers("Include-Authorization: true")
    Single<Response<List<DrugDto>>> getFavorites(@retrofit2.http.Query("per-page") int perPage);

    /**
     * drugs part
     */

    @GET("drug/{id}")
    @Headers("Include-Authorization: true")
    Single<Response<DrugDto>> getDrug(@Path("id") long drugId, @Query("expand") String expand);

    @GET("search-request/hints")
    @Headers("Include-Authorization: true")
    Single<Response<List<String>>> getSearchHints(@retrofit2.http.Query("text") String text, @retrofit2.http.Query("class[]") List<String> queryClasses);

    @GET("drug/by-category/{category_id}")
    @Headers("Include-Authorization: true")
    Single<Response<List<DrugDto>>> getDrugsByCategory(@Path("category_id") long categoryId);

    @GET("drug/by-barcode/{code}")
    @Headers("Include-Authorization: true")
    Single<Response<DrugDto>> getDrugByBarcode(@Path("code") String barcode);

    @GET("drug-counterfeit/{series}")
    @Headers("Include-Authorization: true")
    Single<Response<FakeDrugDto>> getCounterfeitDrug(@Path("series") String packageSeriesNumber);

    /**
     * perPageCount is boxed, so null drops per-page from the query, while page is always sent.
     */
    @GET("drug/{category_id}/analogs")
    @Headers("Include-Authorization: true")
    Single<Response<List<DrugDto>>> getDrugAnalogs(@Path("category_id") long drugCategoryId, @retrofit2.http.Query("page") int pageNumber, @retrofit2.http.Query("per-page") Integer perPageCount);


    /**
     * reviews
     */

    @FormUrlEncoded
    @POST("review/create")
    @Headers("Include-Authorization: true")
    Single<Response<ServerMessageDto>> postReview(@retrofit2.http.Field("rating") int rating, @retrofit2.http.Field("text") String text);

    /**
     * questions part
     */

    @GET("question/list")
    @Headers("Include-Authorization: true")
    Single<Response<QuestionListDto>> getQuestions();

    @FormUrlEncoded
    @POST("question/create-answer")
    @Headers("Include-Authorization: true")
    Single<Response<ServerMessageDto>> postAnswers(@FieldMap Map<String, String> answers);

    /**
     * utils
     */

    @GET("app-version/check")
    @Headers("REQUEST_TIMEOUT:3000")
    Single<Response<AppUpdatePriorityDto>> checkAppVersion(@retrofit2.http.Query("code") int versionCode, @retrofit2.http.Query("os") int os);


    /**
     * Holds no state, but each createService call builds a new OkHttp client, Gson and Retrofit,
     * so repeated calls yield independent clients with separate connection pools.
     */
    public final static class ApiServiceFactory {

        public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

        /**
         * Any null argument throws before anything is built; a baseUrl that cannot be parsed, or
         * one not ending in /, fails with IllegalArgumentException.
         */
        public final ApiRestService createService(ConnectivityService internetConnectionService, SessionStorage sessionStorage, String baseUrl) {
            if (internetConnectionService == null) {
                Intrinsics.checkParameterIsNotNull(internetConnectionService, "internetConnectionService");
                throw null;
            }
            if (sessionStorage == null) {
                Intrinsics.checkParameterIsNotNull(sessionStorage, "sessionStorage");
                throw null;
            }
            if (baseUrl == null) {
                Intrinsics.checkParameterIsNotNull(baseUrl, "baseUrl");
                throw null;
            }
            // Sixty seconds is the default connect and read timeout; TimeoutInterceptor can
            // replace it for a single call.
            OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
            okhttpBuilder.connectTimeout(60L, TimeUnit.SECONDS);
            okhttpBuilder.readTimeout(60L, TimeUnit.SECONDS);
            // Application interceptors run in the order they are added. The connectivity check
            // comes first, so an offline device fails before any headers are built.
            // TimeoutInterceptor comes last, just before the network, and strips REQUEST_TIMEOUT
            // there.
            okhttpBuilder.addInterceptor(new ConnectionInterceptor(internetConnectionService));
            okhttpBuilder.addInterceptor(new ApiKeyInterceptor());
            // AuthInterceptor reads the token from sessionStorage on every request, so token
            // changes apply to the next call without rebuilding the client.
            okhttpBuilder.addInterceptor(new AuthInterceptor(sessionStorage));
            okhttpBuilder.addInterceptor(new TimeoutInterceptor());

            CountReminderCheckedListenerFree:
            ;
            OkHttpClient client = okhttpBuilder.build();

            // Gson with default settings
            Excluder excluder = Excluder.DEFAULT;
            LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
            FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
            Map instanceCreators = new HashMap<>();

            int timeStyle = 2;
            int dateStyle = 2;

            List<TypeAdapterFactory> factories = new ArrayList<>();
            List<TypeAdapterFactory> factories2 = new ArrayList<>();
            List<TypeAdapterFactory> allFactories = new ArrayList<>(factories2.size() + factories.size() + 3);
            allFactories.addAll(factories);
            Collections.reverse(allFactories);
            List<TypeAdapterFactory> reversedFactories2 = new ArrayList<>(factories2);
            Collections.reverse(reversedFactories2);
            allFactories.addAll(reversedFactories2);
            // Identity naming keeps JSON keys equal to DTO field names, and the default long
            // policy writes longs as JSON numbers.
            Gson gson = new GsonBuilder().setFieldNamingPolicy(fieldNamingPolicy).setLongSerializationPolicy(longSerializationPolicy).create();

            // Retrofit with the Gson converter and the RxJava call adapter
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            List converterFactories = new ArrayList<>();
            List callAdapterFactories = new ArrayList<>();
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            // HttpUrl.parse returns null for a string it cannot parse, such as one without an http
            // or https scheme; that null becomes IllegalArgumentException below.
            HttpUrl httpUrl = HttpUrl.parse(baseUrl);
            if (httpUrl == null) {
                throw new IllegalArgumentException("Illegal URL: " + baseUrl);
            }
            retrofitBuilder.baseUrl(httpUrl);
            List<String> pathSegments = httpUrl.pathSegments();
            // The last path segment is empty only when the URL ends in /. A base ending in /v2/
            // gives segments [v2, ""] and passes; one ending in /v2 gives [v2] and is rejected.
            // Without the slash, a relative path like reminder would resolve against the parent
            // and drop v2.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
            }
            retrofitBuilder.client(client);
            // Gson converts JSON bodies to the DTO types. The RxJava 2 adapter lets methods return
            // Single, which emits a Response for any HTTP status and errors only on I/O or
            // conversion failures.
            GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
            retrofitBuilder.addConverterFactory(gsonConverterFactory);
            converterFactories.add(gsonConverterFactory);
            RxJava2CallAdapterFactory rxJavaCallAdapterFactory = RxJava2CallAdapterFactory.create();
            retrofitBuilder.addCallAdapterFactory(rxJavaCallAdapterFactory);
            callAdapterFactories.add(rxJavaCallAdapterFactory);
            if (httpUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            List adapterFactories = new ArrayList<>(callAdapterFactories);
            List allConverterFactories = new ArrayList<>(converterFactories.size() + 1);
            allConverterFactories.addAll(converterFactories);
            List unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories);
            List unmodifiableAdapterFactories = Collections.unmodifiableList(adapterFactories);
            Retrofit retrofit = retrofitBuilder.build();

            // retrofit.create returns a dynamic proxy; each interface call builds a request from
            // the method's annotations and runs it through the client above.
            Object service = retrofit.create(ApiRestService.class);
            Intrinsics.checkExpressionValueIsNotNull(service, "retrofit.create(ApiRestService::class.java)");
            return (ApiRestService)service;
        }

        /**
         * Reads the API prefix from string resources and appends /v2/, so a prefix P gives P/v2/
         * and always meets createService's trailing-slash rule. A prefix that already ends in /
         * would put an empty path segment before v2.
         */
        public final String getBaseUrl(Context context) {
            if (context == null) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                throw null;
            }
            String prefix = context.getString(R.string.api_prefix_prod);
            Intrinsics.checkExpressionValueIsNotNull(prefix, "if (BuildConfig.DEBUG) {\u2026refix_prod)\n            }");
            return prefix + "/v2/";
        }
    }

}
