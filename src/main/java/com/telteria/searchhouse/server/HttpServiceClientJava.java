/*
 * Builds and caches one Retrofit proxy for PSApiInterface, the set of server endpoints this app
 * calls, each returning an RxJava2 Observable whose response JSON Gson parses into a response
 * type. getInstance creates the proxy on its first call from URLRoot and the OkHttpClient held in
 * the static client field, then returns that same proxy on every later call. Both client builders
 * fill that one shared field only while it is null, so whichever runs first decides the client the
 * other one returns. Every endpoint sends Signature, Timestamp and Nonce with its own values, as
 * form fields on POST or query parameters on GET, along with an Accept header asking for JSON. No
 * request goes out until a caller subscribes to the returned Observable.
 */
package com.telteria.searchhouse.server;

import com.google.gson.Gson;
import com.telteria.searchhouse.push.pushNetworkModel;
import com.telteria.searchhouse.server.base.BaseResponse;
import com.telteria.searchhouse.server.pojo.AppUpgrade;
import com.telteria.searchhouse.server.pojo.CityStore;
import com.telteria.searchhouse.server.pojo.CompayDyShare;
import com.telteria.searchhouse.server.pojo.CustomerDetail;
import com.telteria.searchhouse.server.pojo.DecorateCustomerList;
import com.telteria.searchhouse.server.pojo.DynamicsList;
import com.telteria.searchhouse.server.pojo.GonghaiList;
import com.telteria.searchhouse.server.pojo.HProjectList;
import com.telteria.searchhouse.server.pojo.HehuorenList;
import com.telteria.searchhouse.server.pojo.HomeList;
import com.telteria.searchhouse.server.pojo.HongbaoList;
import com.telteria.searchhouse.server.pojo.HotPic;
import com.telteria.searchhouse.server.pojo.HotWords;
import com.telteria.searchhouse.server.pojo.HouseCustomerDetail;
import com.telteria.searchhouse.server.pojo.HouseCustomerList;
import com.telteria.searchhouse.server.pojo.HouseMyFavorite;
import com.telteria.searchhouse.server.pojo.HouseProjectList;
import com.telteria.searchhouse.server.pojo.IntendedProgressList;
import com.telteria.searchhouse.server.pojo.JiangliList;
import com.telteria.searchhouse.server.pojo.MessageRed;
import com.telteria.searchhouse.server.pojo.MyMessage;
import com.telteria.searchhouse.server.pojo.MyProfit;
import com.telteria.searchhouse.server.pojo.MyRecommendUsers;
import com.telteria.searchhouse.server.pojo.NearStore;
import com.telteria.searchhouse.server.pojo.NewHouseDetail;
import com.telteria.searchhouse.server.pojo.NewHouseShouyeList;
import com.telteria.searchhouse.server.pojo.PasswordLogin;
import com.telteria.searchhouse.server.pojo.ProjectBrands;
import com.telteria.searchhouse.server.pojo.ProjectCooCustomerDetail;
import com.telteria.searchhouse.server.pojo.ProjectShouyeList;
import com.telteria.searchhouse.server.pojo.ProjectWorksList;
import com.telteria.searchhouse.server.pojo.R;
import com.telteria.searchhouse.server.pojo.RenovationDecorateCustomerList;
import com.telteria.searchhouse.server.pojo.RenovationList;
import com.telteria.searchhouse.server.pojo.RenovationShouyeList;
import com.telteria.searchhouse.server.pojo.RewardDetails;
import com.telteria.searchhouse.server.pojo.RewardObjList;
import com.telteria.searchhouse.server.pojo.ServiceProgressList;
import com.telteria.searchhouse.server.pojo.ShejishiList;
import com.telteria.searchhouse.server.pojo.ShengqingList;
import com.telteria.searchhouse.server.pojo.UserDetail;
import com.telteria.searchhouse.server.pojo.UserWithdrawal;
import com.telteria.searchhouse.server.pojo.XiaoshouList;

import io.reactivex.Observable;

import java.security.KeyStore;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Only static state and static methods live here, so callers reach the API through getInstance()
 * and never need an instance.
 */
public class HttpServiceClientJava {

    /**
     * Null until the first getInstance call, then reused for the life of the process; nothing here
     * resets it, so later changes to URLRoot or client do not reach an already built proxy.
     */
    private static PSApiInterface mPSService;
    /**
     * Shared by getOkHttpClient and getUnSafeOkHttpClient: each returns whatever is already stored
     * here, so only the first of them to run decides the timeouts, interceptor and TLS setup every
     * request uses.
     */
    private static OkHttpClient client;
    /**
     * Retrofit resolves each relative path against this root, so "Account/Send" becomes URLRoot +
     * "Account/Send"; the value must end in a slash or Retrofit's baseUrl throws
     * IllegalArgumentException, and it is read only once, when mPSService is first built.
     */
    public static String URLRoot = "https://www.house-service.example/";


    /**
     * Returns the shared proxy, building it on first use; callers then invoke an endpoint and
     * subscribe to the Observable to send the request.
     */
    public static PSApiInterface getInstance() {
        // This sets a process-wide system property and runs on every call, even after the proxy is
        // cached, so it also affects any other code in the process that reads it.
        System.setProperty("http.keepAlive", "false");
        // The proxy is built only on this first pass; later calls skip straight to the return.
        if (mPSService == null) {
            // Gson turns JSON response bodies into the declared result types, while @Field and
            // @Query values are turned into strings by Retrofit without Gson, so an int PageIndex
            // of 2 is sent as 2. The RxJava2 adapter from create() runs the call on the
            // subscribing thread and delivers network failures and non-2xx responses through
            // onError.
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(URLRoot)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            // Attaching the shared client gives every endpoint the same 15-second timeouts and
            // interceptor.
            builder.client(getOkHttpClient());
            // create() returns a dynamic proxy; Retrofit checks each method's annotations the
            // first time that method is invoked, so a malformed declaration fails only when it is
            // first called.
            mPSService = builder.build().create(PSApiInterface.class);
        }
        return mPSService;
    }


    /**
     * Returns the shared client, creating it with the platform's default TLS setup if no client
     * exists yet; a connect, read or write that takes longer than 15 seconds fails with an
     * IOException that reaches the subscriber as onError.
     */
    private static OkHttpClient getOkHttpClient() {
        if (client == null) {
            // getInterceptor runs only inside this branch, so a client gets its interceptor once,
            // when it is created.
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(getInterceptor())
                    .build();
        }
        return client;
    }

    /**
     * Returns the shared client, or builds one whose SSL socket factory comes from an SSLContext
     * set up with the default trust managers; any failure while building is rethrown unchecked.
     */
    private static OkHttpClient getUnSafeOkHttpClient() {
        // If getOkHttpClient already filled client, that client is returned as it is and none of
        // the TLS setup below runs.
        if (client == null) {
            // Every checked exception from the JSSE calls below, and a failed cast, lands in the
            // single catch.
            try {
                // Use the platform's default trust manager so certificate chains are validated
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Passing a null KeyStore makes the factory load the platform's default trust
                // anchors.
                trustManagerFactory.init((KeyStore) null);
                // Element 0 is cast to X509TrustManager further down; a ClassCastException there
                // is thrown inside the try and gets wrapped like the others.
                final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

                // A NoSuchAlgorithmException here, when the provider has no context for this
                // protocol name, is caught and rethrown as RuntimeException.
                final SSLContext sslContext = SSLContext.getInstance("SSL");
                // Null key managers mean no client certificate is offered; the same trustManagers
                // array is handed to OkHttp below, so the factory and the trust manager agree.
                sslContext.init(null, trustManagers, new java.security.SecureRandom());

                // Create an ssl socket factory with the default trust manager
                final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

                // The timeouts and interceptor match getOkHttpClient, so the two clients differ
                // only in how the TLS socket factory is supplied.
                client = new OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(15, TimeUnit.SECONDS)
                        .writeTimeout(15, TimeUnit.SECONDS)
                        .addInterceptor(getInterceptor())
                        .sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0])
                        .build();

            } catch (Exception e) {
                // client is assigned only after the builder succeeds, so after this throw it stays
                // null and a later call retries the whole setup.
                throw new RuntimeException(e);
            }
        }
        // May return a client created by getOkHttpClient, built without the explicit socket
        // factory.
        return client;
    }


    /**
     * Creates a new interceptor on each call; because both client builders call it only while
     * creating the client, each created client gets exactly one.
     */
    private static HttpLoggingInterceptor getInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("body");
        // The print level and the colour level are the two settings fixed here; any other
        // behaviour comes from the constructor argument and the class itself.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);
        loggingInterceptor.setColorLevel(Level.OFF);
        return loggingInterceptor;
    }


    public interface PSApiInterface {


        /**
         * The wire keys come from the annotations, not the Java names: accountName is sent as
         * Phone and securityCode as YzmType; the reply is parsed into R.
         */
        @Headers("Accept: application/json")
        @POST("Account/Send")
        @FormUrlEncoded
        Observable<R> Send(@Field("Phone") String accountName, @Field("YzmType") String securityCode,
                           @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                           @Field("Nonce") String ServerNonce);


        /**
         * accountName goes out as Phone, securityCode as Yzm (not YzmType as in Send) and passWord
         * as NewPwd.
         */
        @Headers("Accept: application/json")
        @POST("Account/FindPwd")
        @FormUrlEncoded
        Observable<R> FindPwd(@Field("Phone") String accountName, @Field("Yzm") String securityCode, @Field("NewPwd") String passWord,
                              @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                              @Field("Nonce") String ServerNonce);

        /**
         * Carries only the three signing fields, so the form body is just Signature, Timestamp and
         * Nonce.
         */
        @Headers("Accept: application/json")
        @POST("Home/HomeList")
        @FormUrlEncoded
        Observable<HomeList> HomeList(
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * A GET, so the values go into the query string in parameter order: a call with PageIndex
         * 1 and PageSize 20 asks for
         * User/HotPic?Signature=…&Timestamp=…&Nonce=…&PageIndex=1&PageSize=20.
         */
        @Headers("Accept: application/json")
        @GET("User/HotPic")
        Observable<HotPic> HotPic(
                @Query("Signature") String AppSignature, @Query("Timestamp") String ServerTimestamp,
                @Query("Nonce") String ServerNonce,@Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize);

        /**
         * Same argument shape and query layout as HotPic, differing only in path and result type.
         */
        @Headers("Accept: application/json")
        @GET("User/HotWords")
        Observable<HotWords> HotWords(
                @Query("Signature") String Signature, @Query("Timestamp") String Timestamp,
                @Query("Nonce") String Nonce, @Query("PageIndex") int PageIndex,@Query("PageSize") int PageSize);



        /**
         * The argument named HehuorenID is sent under the key UCityID.
         */
        @Headers("Accept: application/json")
        @POST("Renovation/CityStore")
        @FormUrlEncoded
        Observable<CityStore> CityStore(
                @Field("UCityID") String HehuorenID,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * Takes Uid and ArticleID plus the signing fields, the same shape as the other share calls
         * that return R; only the path differs between them.
         */
        @Headers("Accept: application/json")
        @POST("Home/DecorateShare")
        @FormUrlEncoded
        Observable<R> DecorateShare(
                @Field("Uid") String Uid, @Field("ArticleID") String ArticleID,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * Posts to Renovation/CustomerDetail keyed by DecorateCustomerID; the ProjectCoo endpoint
         * with the same last path segment is declared separately as ProjectCooCustomerDetail.
         */
        @Headers("Accept: application/json")
        @POST("Renovation/CustomerDetail")
        @FormUrlEncoded
        Observable<CustomerDetail> CustomerDetail(
                @Field("DecorateCustomerID") String DecorateCustomerID,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * PageIndex comes before PageSize here; some list calls below take them the other way
         * round, and the compiler cannot tell the two int values apart.
         */
        @Headers("Accept: application/json")
        @POST("Renovation/ProjectWorksList")
        @FormUrlEncoded
        Observable<ProjectWorksList> ProjectWorksList(@Field("PageIndex") int PageIndex, @Field("PageSize") int PageSize,
                                                      @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                                      @Field("Nonce") String ServerNonce);

        /**
         * Seventeen business fields, all Strings, precede the signing fields; CustomerPhone is
         * fourth, ReportingUid fifteenth and CityID seventeenth, and any null among them is left
         * out of the form body.
         */
        @Headers("Accept: application/json")
        @POST("Renovation/ReportingCustomer")
        @FormUrlEncoded
        Observable<R> ReportingCustomer(@Field("ExpectedPetitionTime") String ExpectedPetitionTime,
                                        @Field("CustomerName") String CustomerName,
                                        @Field("CustomerHeadSculpture") String CustomerHeadSculpture,
                                        @Field("CustomerPhone") String CustomerPhone,
                                        @Field("CustomerSex") String CustomerSex,
                                        @Field("CommunityName") String CommunityName,
                                        @Field("HouseNumber") String HouseNumber,
                                        @Field("RoomsHalls") String RoomsHalls,
                                        @Field("HousingArea") String HousingArea,
                                        @Field("DecorateTypeID") String DecorateTypeID,
                                        @Field("PetitionMethod") String PetitionMethod,
                                        @Field("ExhibitionHallID") String ExhibitionHallID,
                                        @Field("CustomerBudget") String CustomerBudget,
                                        @Field("DecorateStyleID") String DecorateStyleID,
                                        @Field("ReportingUid") String ReportingUid,
                                        @Field("ReportingRemark") String ReportingRemark,
                                        @Field("CityID") String CityID,
                                        @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                        @Field("Nonce") String ServerNonce);

        /**
         * ReportCustomerID is inserted as the second argument, and CustomerPhone, ReportingUid and
         * CityID are absent, so from the second argument on the positions no longer line up with
         * ReportingCustomer.
         */
        @Headers("Accept: application/json")
        @POST("Renovation/UpdateReportingCustomer")
        @FormUrlEncoded
        Observable<R> UpdateReportingCustomer(@Field("ExpectedPetitionTime") String ExpectedPetitionTime,
                                              @Field("ReportCustomerID") String ReportCustomerID,
                                              @Field("CustomerName") String CustomerName,
                                              @Field("CustomerHeadSculpture") String CustomerHeadSculpture,
                                              @Field("CustomerSex") String CustomerSex,
                                              @Field("CommunityName") String CommunityName,
                                              @Field("HouseNumber") String HouseNumber,
                                              @Field("RoomsHalls") String RoomsHalls,
                                              @Field("HousingArea") String HousingArea,
                                              @Field("DecorateTypeID") String DecorateTypeID,
                                              @Field("PetitionMethod") String PetitionMethod,
                                              @Field("ExhibitionHallID") String ExhibitionHallID,
                                              @Field("CustomerBudget") String CustomerBudget,
                                              @Field("DecorateStyleID") String DecorateStyleID,
                                              @Field("ReportingRemark") String ReportingRemark,
                                              @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                              @Field("Nonce") String ServerNonce);

        /**
         * State is a String here, while HouseCustomerList and NewHouseXiajiList take it as an int.
         */
        @Headers("Accept: application/json")
        @POST("Renovation/DecorateCustomerList")
        @FormUrlEncoded
        Observable<DecorateCustomerList> DecorateCustomerList(@Field("PageIndex") int PageIndex, @Field("PageSize") int PageSize,
                                                              @Field("UserID") String UserID, @Field("State") String State,
                                                              @Field("Keyword") String Keyword, @Field("Signature") String AppSignature,
                                                              @Field("Timestamp") String ServerTimestamp, @Field("Nonce") String ServerNonce);

        /**
         * Same argument list as InviteHouseCustomer, but posts under the Renovation path.
         */
        @Headers("Accept: application/json")
        @POST("Renovation/InviteCustomer")
        @FormUrlEncoded
        Observable<R> InviteCustomer(@Field("CustomerID") String CustomerID, @Field("ExpectedPetitionTime") String ExpectedPetitionTime,
                                                              @Field("InviteRemark") String InviteRemark, @Field("Uid") String Uid,
                                                              @Field("Signature") String AppSignature,
                                                              @Field("Timestamp") String ServerTimestamp, @Field("Nonce") String ServerNonce);


        /**
         * Same arguments as XiajiCustomerList but posts to the Renovation path and parses into
         * DecorateCustomerList; in Java the two differ only by the trailing digit.
         */
        @Headers("Accept: application/json")
        @POST("Renovation/XiajiCustomerList")
        @FormUrlEncoded
        Observable<DecorateCustomerList> XiajiCustomerList1(@Field("PageIndex") int PageIndex, @Field("PageSize") int PageSize,
                                                            @Field("UserID") String UserID, @Field("State") String State,
                                                            @Field("Keyword") String Keyword, @Field("Signature") String AppSignature,
                                                            @Field("Timestamp") String ServerTimestamp, @Field("Nonce") String ServerNonce);

        /**
         * Posts to the ProjectCoo path and parses into RenovationDecorateCustomerList, the type
         * ProjectCooDecorateCustomerList also uses.
         */
        @Headers("Accept: application/json")
        @POST("ProjectCoo/XiajiCustomerList")
        @FormUrlEncoded
        Observable<RenovationDecorateCustomerList> XiajiCustomerList(@Field("PageIndex") int PageIndex, @Field("PageSize") int PageSize,
                                                                     @Field("UserID") String UserID, @Field("State") String State,
                                                                     @Field("Keyword") String Keyword, @Field("Signature") String AppSignature,
                                                                     @Field("Timestamp") String ServerTimestamp, @Field("Nonce") String ServerNonce);

        /**
         * Paged list with PageIndex then PageSize and no filter fields.
         */
        @Headers("Accept: application/json")
        @POST("Renovation/ShejishiList")
        @FormUrlEncoded
        Observable<ShejishiList> ShejishiList(@Field("PageIndex") int PageIndex, @Field("PageSize") int PageSize,
                                              @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                              @Field("Nonce") String ServerNonce);


        /**
         * Keyed by DecorateCustomerID, the same key used by CustomerDetail and
         * IntendedProgressList.
         */
        @Headers("Accept: application/json")
        @POST("Renovation/ServiceProgressList")
        @FormUrlEncoded
        Observable<ServiceProgressList> ServiceProgressList(@Field("DecorateCustomerID") String DecorateCustomerID,
                                                            @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                                            @Field("Nonce") String ServerNonce);


        /**
         * Same key and argument shape as ServiceProgressList; only path and result type differ.
         */
        @Headers("Accept: application/json")
        @POST("Renovation/IntendedProgressList")
        @FormUrlEncoded
        Observable<IntendedProgressList> IntendedProgressList(@Field("DecorateCustomerID") String DecorateCustomerID,
                                                              @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                                              @Field("Nonce") String ServerNonce);

        /**
         * HehuorenID goes out as UCityID, as in CityStore; Lng and Lat are Strings, so their
         * decimal format is whatever text the caller passes.
         */
        @Headers("Accept: application/json")
        @POST("Renovation/NearStore")
        @FormUrlEncoded
        Observable<NearStore> NearStore(
                @Field("UCityID") String HehuorenID,
                @Field("Lng") String Lng,
                @Field("Lat") String Lat,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * The HehuorenID argument is sent as StoreID, and the reply is parsed into CityStore, the
         * same type the CityStore endpoint returns.
         */
        @Headers("Accept: application/json")
        @POST("Renovation/StoreDetail")
        @FormUrlEncoded
        Observable<CityStore> StoreDetail(
                @Field("StoreID") String HehuorenID,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * Paged list with PageIndex then PageSize, posted under ProjectCoo.
         */
        @Headers("Accept: application/json")
        @POST("ProjectCoo/ProjectBrands")
        @FormUrlEncoded
        Observable<ProjectBrands> ProjectBrands(@Field("PageIndex") int PageIndex, @Field("PageSize") int PageSize,
                                                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                                @Field("Nonce") String ServerNonce);

        /**
         * The Java name differs from the path ProjectCoo/CustomerDetail; it is keyed by
         * ProjectCustomerID.
         */
        @Headers("Accept: application/json")
        @POST("ProjectCoo/CustomerDetail")
        @FormUrlEncoded
        Observable<ProjectCooCustomerDetail> ProjectCooCustomerDetail(
                @Field("ProjectCustomerID") String ProjectCustomerID,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * Takes the same arguments in the same order as DecorateCustomerList but posts to the
         * ProjectCoo path and parses into RenovationDecorateCustomerList.
         */
        @Headers("Accept: application/json")
        @POST("ProjectCoo/DecorateCustomerList")
        @FormUrlEncoded
        Observable<RenovationDecorateCustomerList> ProjectCooDecorateCustomerList(@Field("PageIndex") int PageIndex, @Field("PageSize") int PageSize,
                                                                                  @Field("UserID") String UserID, @Field("State") String State,
                                                                                  @Field("Keyword") String Keyword, @Field("Signature") String AppSignature,
                                                                                  @Field("Timestamp") String ServerTimestamp, @Field("Nonce") String ServerNonce);

        /**
         * Only the signing fields are sent.
         */
        @Headers("Accept: application/json")
        @POST("ProjectCoo/ProjectShouyeList")
        @FormUrlEncoded
        Observable<ProjectShouyeList> ProjectShouyeList(
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * The Java name is ReportProCustomer while the path is ProjectCoo/ReProCustomer; it takes
         * twenty-four business Strings with ReportingUid first and CityID next to last, before
         * ProjectPic.
         */
        @Headers("Accept: application/json")
        @POST("ProjectCoo/ReProCustomer")
        @FormUrlEncoded
        Observable<R> ReportProCustomer(@Field("ReportingUid") String ReportingUid,
                                        @Field("CustomerHeadSculpture") String CustomerHeadSculpture,
                                        @Field("CustomerName") String CustomerName,
                                        @Field("CustomerPhone") String CustomerPhone,
                                        @Field("CustomerPosition") String CustomerPosition,
                                        @Field("ProjectName") String ProjectName,
                                        @Field("ProjectProvince") String ProjectProvince,
                                        @Field("ProjectCity") String ProjectCity,
                                        @Field("ProjectArea") String ProjectArea,
                                        @Field("ProjectAddress") String ProjectAddress,
                                        @Field("Longitude") String Longitude,
                                        @Field("Latitude") String Latitude,
                                        @Field("Kaifashang") String Kaifashang,
                                        @Field("ProjectVolume") String ProjectVolume,
                                        @Field("ProductType") String ProductType,
                                        @Field("Pricesection") String Pricesection,
                                        @Field("Taoshu") String Taoshu,
                                        @Field("ProjectDes") String ProjectDes,
                                        @Field("CompanyName") String CompanyName,
                                        @Field("CustomerLevel") String CustomerLevel,
                                        @Field("BusinessArea") String BusinessArea,
                                        @Field("HeldItems") String HeldItems,
                                        @Field("CityID") String CityID,
                                        @Field("ProjectPic") String ProjectPic,
                                        @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                        @Field("Nonce") String ServerNonce);

        /**
         * Starts with UpdateOrBaobei and ProjectCustomerID in place of ReportingUid and has no
         * CityID; from CustomerHeadSculpture through HeldItems, then ProjectPic, the order matches
         * ReportProCustomer.
         */
        @Headers("Accept: application/json")
        @POST("ProjectCoo/UpdateProjectCustomer")
        @FormUrlEncoded
        Observable<R> UpdateProjectCustomer(
                @Field("UpdateOrBaobei") String UpdateOrBaobei,
                @Field("ProjectCustomerID") String ProjectCustomerID,
                @Field("CustomerHeadSculpture") String CustomerHeadSculpture,
                @Field("CustomerName") String CustomerName,
                @Field("CustomerPhone") String CustomerPhone,
                @Field("CustomerPosition") String CustomerPosition,
                @Field("ProjectName") String ProjectName,
                @Field("ProjectProvince") String ProjectProvince,
                @Field("ProjectCity") String ProjectCity,
                @Field("ProjectArea") String ProjectArea,
                @Field("ProjectAddress") String ProjectAddress,
                @Field("Longitude") String Longitude,
                @Field("Latitude") String Latitude,
                @Field("Kaifashang") String Kaifashang,
                @Field("ProjectVolume") String ProjectVolume,
                @Field("ProductType") String ProductType,
                @Field("Pricesection") String Pricesection,
                @Field("Taoshu") String Taoshu,
                @Field("ProjectDes") String ProjectDes,
                @Field("CompanyName") String CompanyName,
                @Field("CustomerLevel") String CustomerLevel,
                @Field("BusinessArea") String BusinessArea,
                @Field("HeldItems") String HeldItems,
                @Field("ProjectPic") String ProjectPic,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * Filtered by CityName, a city name string rather than an ID.
         */
        @Headers("Accept: application/json")
        @POST("ProjectCoo/RewardObjList")
        @FormUrlEncoded
        Observable<RewardObjList> RewardObjList(@Field("CityName") String CityName,
                                                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                                @Field("Nonce") String ServerNonce);

        /**
         * Fifteen business Strings including RewardObjID and CityName; Price goes out as text, so
         * any rounding or formatting is whatever the caller supplies.
         */
        @Headers("Accept: application/json")
        @POST("ProjectCoo/Chengjiaojiangli")
        @FormUrlEncoded
        Observable<R> Chengjiaojiangli(
                @Field("ProjectName") String ProjectName,
                @Field("ProjectProvince") String ProjectProvince,
                @Field("ProjectCity") String ProjectCity,
                @Field("ProjectArea") String ProjectArea,
                @Field("ProjectAddress") String ProjectAddress,
                @Field("RewardObjID") String RewardObjID,
                @Field("Price") String Price,
                @Field("CustomerName") String CustomerName,
                @Field("CustomerPhone") String CustomerPhone,
                @Field("CustomerHouseNo") String CustomerHouseNo,
                @Field("CustomerArea") String CustomerArea,
                @Field("Chengjiaodanju") String Chengjiaodanju,
                @Field("HuodongQianyue") String HuodongQianyue,
                @Field("Uid") String Uid,
                @Field("CityName") String CityName,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);


        /**
         * Keyed only by Uid, with no paging fields.
         */
        @Headers("Accept: application/json")
        @POST("ProjectCoo/JiangliList")
        @FormUrlEncoded
        Observable<JiangliList> JiangliList(@Field("Uid") String Uid,
                                            @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                            @Field("Nonce") String ServerNonce);

        /**
         * Same Uid plus ArticleID shape as the other share calls returning R.
         */
        @Headers("Accept: application/json")
        @POST("Home/CompanyShare")
        @FormUrlEncoded
        Observable<R> CompanyShare(
                @Field("Uid") String Uid, @Field("ArticleID") String ArticleID,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * Keyword and CityID come before PageIndex and PageSize; a null Keyword is left out of the
         * form body.
         */
        @Headers("Accept: application/json")
        @POST("HouseFenLiu/GonghaiList")
        @FormUrlEncoded
        Observable<GonghaiList> GonghaiList(@Field("Keyword") String Keyword,
                                            @Field("CityID") String CityID,
                                            @Field("PageIndex") int PageIndex,
                                            @Field("PageSize") int PageSize,
                                            @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                            @Field("Nonce") String ServerNonce);


        /**
         * PageSize comes before PageIndex here, so a call written as (uid, 1, 20) asks for page 20
         * with a page size of 1.
         */
        @Headers("Accept: application/json")
        @POST("HouseFenLiu/ShengqingList")
        @FormUrlEncoded
        Observable<ShengqingList> ShengqingList(@Field("Uid") String Uid,
                                                @Field("PageSize") int PageSize,
                                                @Field("PageIndex") int PageIndex,
                                                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                                @Field("Nonce") String ServerNonce);

        /**
         * Sends CustomerID and UserID under those exact keys.
         */
        @Headers("Accept: application/json")
        @POST("HouseFenLiu/ShenqingCus")
        @FormUrlEncoded
        Observable<R> ShenqingCus(@Field("CustomerID") String CustomerID,
                                  @Field("UserID") String UserID,
                                  @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                  @Field("Nonce") String ServerNonce);

        /**
         * Keyed only by CityID.
         */
        @Headers("Accept: application/json")
        @POST("HouseFenLiu/XiaoshouList")
        @FormUrlEncoded
        Observable<XiaoshouList> XiaoshouList(@Field("CityID") String CityID,
                                              @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                              @Field("Nonce") String ServerNonce);


        /**
         * Eight business Strings before the signing fields: customer name and phone, ProjectID,
         * three FenLiu fields, CityID and UserID.
         */
        @Headers("Accept: application/json")
        @POST("HouseFenLiu/ReporCustomer")
        @FormUrlEncoded
        Observable<R> ReporCustomer(@Field("CustomerName") String CustomerName,
                                    @Field("CustomerPhone") String CustomerPhone,
                                    @Field("ProjectID") String ProjectID,
                                    @Field("FenLiuType") String FenLiuType,
                                    @Field("FenLiuToUid") String FenLiuToUid,
                                    @Field("FenLiuRemarks") String FenLiuRemarks,
                                    @Field("CityID") String CityID,
                                    @Field("UserID") String UserID,
                                    @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                    @Field("Nonce") String ServerNonce);

        /**
         * Posts to ReporCustomer1, adds CustomerGrade right after FenLiuRemarks, and parses into
         * BaseResponse<Object>, where Gson turns JSON objects into maps and numbers into Double
         * for the Object part.
         */
        @Headers("Accept: application/json")
        @POST("HouseFenLiu/ReporCustomer1")
        @FormUrlEncoded
        Observable<BaseResponse<Object>> ReporCustomerNew(@Field("CustomerName") String CustomerName,
                                                          @Field("CustomerPhone") String CustomerPhone,
                                                          @Field("ProjectID") String ProjectID,
                                                          @Field("FenLiuType") String FenLiuType,
                                                          @Field("FenLiuToUid") String FenLiuToUid,
                                                          @Field("FenLiuRemarks") String FenLiuRemarks,
                                                          @Field("CustomerGrade") String CustomerGrade,
                                                          @Field("CityID") String CityID,
                                                          @Field("UserID") String UserID,
                                                          @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                                          @Field("Nonce") String ServerNonce);

        /**
         * Twenty business Strings; prices and dates travel as caller-formatted text, and
         * ReportingUid and CityID are the last two before signing.
         */
        @Headers("Accept: application/json")
        @POST("NewHouse/ReportHouseCustomer")
        @FormUrlEncoded
        Observable<R> ReportHouseCustomer(@Field("CustomerName") String CustomerName,
                                          @Field("CustomerHeadSculpture") String CustomerHeadSculpture,
                                          @Field("CustomerPhone") String CustomerPhone,
                                          @Field("CustomerSex") String CustomerSex,
                                          @Field("CustomerAge") String CustomerAge,
                                          @Field("CustomerOccupation") String CustomerOccupation,
                                          @Field("CustomerFamily") String CustomerFamily,
                                          @Field("CustomerEstate") String CustomerEstate,
                                          @Field("CustomerArea") String CustomerArea,
                                          @Field("Huxing") String Huxing,
                                          @Field("RenovationType") String RenovationType,
                                          @Field("JiaofangDateTime") String JiaofangDateTime,
                                          @Field("UnitPrice") String UnitPrice,
                                          @Field("TotalPrice") String TotalPrice,
                                          @Field("PetitionMethod") String PetitionMethod,
                                          @Field("YujiPetitionDate") String YujiPetitionDate,
                                          @Field("HouseProjectID") String HouseProjectID,
                                          @Field("ReportingRemark") String ReportingRemark,
                                          @Field("ReportingUid") String ReportingUid,
                                          @Field("CityID") String CityID,
                                          @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                          @Field("Nonce") String ServerNonce);

        /**
         * Only an ID plus signing fields; DownLoadHotPic has the same shape.
         */
        @Headers("Accept: application/json")
        @POST("User/CopyHotWords")
        @FormUrlEncoded
        Observable<R> CopyHotWords(
                @Field("ID") String ID,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * Same shape as CopyHotWords, sending ID under the User path.
         */
        @Headers("Accept: application/json")
        @POST("User/DownLoadHotPic")
        @FormUrlEncoded
        Observable<R> DownLoadHotPic(
                @Field("ID") String ID,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * WithdrawalPrice is a String, so the amount is sent exactly as the caller formats it,
         * with no numeric conversion here.
         */
        @Headers("Accept: application/json")
        @POST("User/CashWithdrawal")
        @FormUrlEncoded
        Observable<R> CashWithdrawal(@Field("Uid") String Uid,
                                     @Field("WithdrawalPrice") String WithdrawalPrice,
                                     @Field("WithdrawalType") String WithdrawalType,
                                     @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                     @Field("Nonce") String ServerNonce);

        /**
         * Uses the key NewHouseID, while NewHouseDetail sends NewHousesID; each must match the key
         * its endpoint expects.
         */
        @Headers("Accept: application/json")
        @POST("NewHouse/FavoriteHouse")
        @FormUrlEncoded
        Observable<R> FavoriteHouse(@Field("NewHouseID") String NewHouseID,
                                    @Field("UserID") String UserID,
                                    @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                    @Field("Nonce") String ServerNonce);


        /**
         * Six String filters precede the int paging fields; any filter passed as null is omitted
         * from the form body.
         */
        @Headers("Accept: application/json")
        @POST("NewHouse/NewHouseShouyeList")
        @FormUrlEncoded
        Observable<NewHouseShouyeList> NewHouseShouyeList(@Field("CityID") String CityID,
                                                          @Field("KeyWords") String KeyWords,
                                                          @Field("ZongheOrder") String ZongheOrder,
                                                          @Field("AveragePrice") String AveragePrice,
                                                          @Field("Huxing") String Huxing,
                                                          @Field("HouseType") String HouseType,
                                                          @Field("PageIndex") int PageIndex,
                                                          @Field("PageSize") int PageSize,
                                                          @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                                          @Field("Nonce") String ServerNonce);

        /**
         * Same argument list as InviteCustomer, posted under NewHouse.
         */
        @Headers("Accept: application/json")
        @POST("NewHouse/InviteHouseCustomer")
        @FormUrlEncoded
        Observable<R> InviteHouseCustomer(@Field("CustomerID") String CustomerID,
                                          @Field("ExpectedPetitionTime") String ExpectedPetitionTime,
                                          @Field("InviteRemark") String InviteRemark,
                                          @Field("Uid") String Uid,
                                          @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                          @Field("Nonce") String ServerNonce);

        /**
         * Keyed by HouseCustomerID.
         */
        @Headers("Accept: application/json")
        @POST("NewHouse/HouseCustomerDetail")
        @FormUrlEncoded
        Observable<HouseCustomerDetail> HouseCustomerDetail(
                @Field("HouseCustomerID") String HouseCustomerID,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * Leads with HouseCustomerID and then follows ReportHouseCustomer's twenty fields in the
         * same order.
         */
        @Headers("Accept: application/json")
        @POST("NewHouse/UpdateHouseCustomer")
        @FormUrlEncoded
        Observable<R> UpdateHouseCustomer(@Field("HouseCustomerID") String HouseCustomerID,
                                          @Field("CustomerName") String CustomerName,
                                          @Field("CustomerHeadSculpture") String CustomerHeadSculpture,
                                          @Field("CustomerPhone") String CustomerPhone,
                                          @Field("CustomerSex") String CustomerSex,
                                          @Field("CustomerAge") String CustomerAge,
                                          @Field("CustomerOccupation") String CustomerOccupation,
                                          @Field("CustomerFamily") String CustomerFamily,
                                          @Field("CustomerEstate") String CustomerEstate,
                                          @Field("CustomerArea") String CustomerArea,
                                          @Field("Huxing") String Huxing,
                                          @Field("RenovationType") String RenovationType,
                                          @Field("JiaofangDateTime") String JiaofangDateTime,
                                          @Field("UnitPrice") String UnitPrice,
                                          @Field("TotalPrice") String TotalPrice,
                                          @Field("PetitionMethod") String PetitionMethod,
                                          @Field("YujiPetitionDate") String YujiPetitionDate,
                                          @Field("HouseProjectID") String HouseProjectID,
                                          @Field("ReportingRemark") String ReportingRemark,
                                          @Field("ReportingUid") String ReportingUid,
                                          @Field("CityID") String CityID,
                                          @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                          @Field("Nonce") String ServerNonce);

        /**
         * Posts to UpdateHouseCustomer1 and inserts CustomerGrade between CustomerPhone and
         * CustomerSex, so every argument from CustomerSex onward sits one place later than in
         * UpdateHouseCustomer; the reply parses into BaseResponse<Object>.
         */
        @Headers("Accept: application/json")
        @POST("NewHouse/UpdateHouseCustomer1")
        @FormUrlEncoded
        Observable<BaseResponse<Object>> UpdateHouseCustomerNew(@Field("HouseCustomerID") String HouseCustomerID,
                                          @Field("CustomerName") String CustomerName,
                                          @Field("CustomerHeadSculpture") String CustomerHeadSculpture,
                                          @Field("CustomerPhone") String CustomerPhone,
                                          @Field("CustomerGrade") String CustomerGrade,
                                          @Field("CustomerSex") String CustomerSex,
                                          @Field("CustomerAge") String CustomerAge,
                                          @Field("CustomerOccupation") String CustomerOccupation,
                                          @Field("CustomerFamily") String CustomerFamily,
                                          @Field("CustomerEstate") String CustomerEstate,
                                          @Field("CustomerArea") String CustomerArea,
                                          @Field("Huxing") String Huxing,
                                          @Field("RenovationType") String RenovationType,
                                          @Field("JiaofangDateTime") String JiaofangDateTime,
                                          @Field("UnitPrice") String UnitPrice,
                                          @Field("TotalPrice") String TotalPrice,
                                          @Field("PetitionMethod") String PetitionMethod,
                                          @Field("YujiPetitionDate") String YujiPetitionDate,
                                          @Field("HouseProjectID") String HouseProjectID,
                                          @Field("ReportingRemark") String ReportingRemark,
                                          @Field("ReportingUid") String ReportingUid,
                                          @Field("CityID") String CityID,
                                          @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                          @Field("Nonce") String ServerNonce);


        /**
         * Sends the key NewHousesID.
         */
        @Headers("Accept: application/json")
        @POST("NewHouse/NewHouseDetail")
        @FormUrlEncoded
        Observable<NewHouseDetail> NewHouseDetail(@Field("NewHousesID") String NewHousesID,
                                                  @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                                  @Field("Nonce") String ServerNonce);

        /**
         * Same four business fields as RenovationGenzong and ProjectGenzong; FollowupPics is a
         * single String, so several pictures have to be packed into it by the caller.
         */
        @Headers("Accept: application/json")
        @POST(" NewHouse/NewHouseGenzong")
        @FormUrlEncoded
        Observable<R> NewHouseGenzong(@Field("ID") String ID,
                                      @Field("ReportingUid") String ReportingUid,
                                      @Field("FollowupContent") String FollowupContent,
                                      @Field("FollowupPics") String FollowupPics,
                                      @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                      @Field("Nonce") String ServerNonce);

        /**
         * Identical parameter list to HouseCustomerList and the same result type; only the path
         * differs. State is an int and goes out as its decimal text.
         */
        @Headers("Accept: application/json")
        @POST("NewHouse/NewHouseXiajiList")
        @FormUrlEncoded
        Observable<HouseCustomerList> NewHouseXiajiList(@Field("UserID") String UserID,
                                                        @Field("State") int State,
                                                        @Field("Keyword") String Keyword,
                                                        @Field("PageIndex") int PageIndex,
                                                        @Field("PageSize") int PageSize,
                                                        @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                                        @Field("Nonce") String ServerNonce);

        /**
         * State is sent as an int here, unlike the String State of DecorateCustomerList.
         */
        @Headers("Accept: application/json")
        @POST("NewHouse/HouseCustomerList")
        @FormUrlEncoded
        Observable<HouseCustomerList> HouseCustomerList(@Field("UserID") String UserID,
                                                        @Field("State") int State,
                                                        @Field("Keyword") String Keyword,
                                                        @Field("PageIndex") int PageIndex,
                                                        @Field("PageSize") int PageSize,
                                                        @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                                        @Field("Nonce") String ServerNonce);

        /**
         * Keyed only by UserID.
         */
        @Headers("Accept: application/json")
        @POST("Account/CancelAccount")
        @FormUrlEncoded
        Observable<R> CancelAccount(
                @Field("UserID") String UserID,
                @Field("Signature") String Signature, @Field("Timestamp") String Timestamp,
                @Field("Nonce") String Nonce);


        /**
         * PageSize comes before PageIndex, as in ShengqingList and HehuorenList.
         */
        @Headers("Accept: application/json")
        @POST("Home/DynamicsList")
        @FormUrlEncoded
        Observable<DynamicsList> DynamicsList(

                @Field("PageSize") int PageSize,
                @Field("PageIndex") int PageIndex,

                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * Same Uid plus ArticleID shape as the other share calls returning R.
         */
        @Headers("Accept: application/json")
        @POST("Home/DynamicsShare")
        @FormUrlEncoded
        Observable<R> DynamicsShare(
                @Field("Uid") String Uid, @Field("ArticleID") String ArticleID,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * Sends only Uid with the signing fields.
         */
        @Headers("Accept: application/json")
        @POST("Home/UpdateLastLogin")
        @FormUrlEncoded
        Observable<R> UpdateLastLogin(
                @Field("Uid") String Uid,
              @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * A GET like HotPic, but here the signing values come last, so they trail the query string
         * after Uid, Mtype, PageIndex and PageSize.
         */
        @Headers("Accept: application/json")
        @GET("User/MyMessage")
        Observable<MyMessage> MyMessage(
                @Query("Uid") String Uid, @Query("Mtype") int Mtype,
                @Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize,
                @Query("Signature") String AppSignature, @Query("Timestamp") String ServerTimestamp,
                @Query("Nonce") String ServerNonce);

        /**
         * Sends Uid and MesID.
         */
        @Headers("Accept: application/json")
        @POST("User/SysMesIsRead")
        @FormUrlEncoded
        Observable<R> SysMesIsRead(@Field("Uid") String Uid,
                                   @Field("MesID") String MesID,
                                   @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                                   @Field("Nonce") String ServerNonce);

        /**
         * Keyed by Uid; the reply parses into MessageRed.
         */
        @Headers("Accept: application/json")
        @POST("User/MessageRed")
        @FormUrlEncoded
        Observable<MessageRed> MessageRed(@Field("Uid") String Uid,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);


        /**
         * Sends Code, Uid and RealName with the signing fields.
         */
        @Headers("Accept: application/json")
        @POST("Account/WechatOpenid")
        @FormUrlEncoded
        Observable<R> WechatOpenid(
                @Field("Code") String Code,
                @Field("Uid") String Uid,
                @Field("RealName") String RealName,
                @Field("Signature") String Signature, @Field("Timestamp") String Timestamp,
                @Field("Nonce") String Nonce);

        /**
         * The Account argument is sent as UAccount; because this is a form POST, UPwd travels in
         * the request body, not in the URL.
         */
        @Headers("Accept: application/json")
        @POST("Account/PasswordLogin")
        @FormUrlEncoded
        Observable<PasswordLogin> PasswordLogin(
                @Field("UAccount") String Account,
                @Field("UPwd") String UPwd,
                @Field("Signature") String Signature, @Field("Timestamp") String Timestamp,
                @Field("Nonce") String Nonce);


        /**
         * Sends UserID, OldPwd and NewPwd.
         */
        @Headers("Accept: application/json")
        @POST("Account/UpdatePwd")
        @FormUrlEncoded
        Observable<R> UpdatePwd(
                @Field("UserID") String UserID,
                @Field("OldPwd") String OldPwd,
                @Field("NewPwd") String NewPwd,

                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);


        /**
         * Same Uid plus ArticleID shape as the other share calls returning R.
         */
        @Headers("Accept: application/json")
        @POST("Home/ProjectCooShare")
        @FormUrlEncoded
        Observable<R> ProjectCooShare(
                @Field("Uid") String Uid, @Field("ArticleID") String ArticleID,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * A GET carrying only the signing values as query parameters, parsed into pushNetworkModel
         * from the push package rather than a server pojo.
         */
        @Headers("Accept: application/json")
        @GET("Home/CompanyDyDetai")
        Observable<pushNetworkModel> CompanyDyDetai(
                @Query("Signature") String AppSignature, @Query("Timestamp") String ServerTimestamp,
                @Query("Nonce") String ServerNonce);

        /**
         * Unlike the other share calls it takes CompanyDyID instead of Uid and ArticleID, and
         * parses into CompayDyShare instead of R.
         */
        @Headers("Accept: application/json")
        @POST("Home/CompayDyShare")
        @FormUrlEncoded
        Observable<CompayDyShare> CompayDyShare(
                @Field("CompanyDyID") String CompanyDyID,
                @Field("Signature") String AppSignature,
                @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        @FormUrlEncoded
        @Headers("Accept: application/json")
        @POST("Home/DelJiangli")
        Observable<R> DelJiangli(
                @Field("JinagliID") String JinagliID,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * ProfitType is a String filter placed before the int paging fields.
         */
        @Headers("Accept: application/json")
        @POST("User/MyProfit")
        @FormUrlEncoded
        Observable<MyProfit> MyProfit(
                @Field("Uid") String Uid,
                @Field("ProfitType") String ProfitType,
                @Field("PageIndex") int PageIndex,
                @Field("PageSize") int PageSize,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * Uid then PageIndex and PageSize, the same shape as RewardDetails.
         */
        @Headers("Accept: application/json")
        @POST("User/MyRecommendUsers")
        @FormUrlEncoded
        Observable<MyRecommendUsers> MyRecommendUsers(
                @Field("Uid") String Uid,
                @Field("PageIndex") int PageIndex,
                @Field("PageSize") int PageSize,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * Same shape as MyRecommendUsers, differing in path and result type.
         */
        @Headers("Accept: application/json")
        @POST("User/RewardDetails")
        @FormUrlEncoded
        Observable<RewardDetails> RewardDetails(
                @Field("Uid") String Uid,
                @Field("PageIndex") int PageIndex,
                @Field("PageSize") int PageSize,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * WithdrawalType comes before the paging fields and is sent as a String, as in
         * CashWithdrawal.
         */
        @Headers("Accept: application/json")
        @POST("User/UserWithdrawal")
        @FormUrlEncoded
        Observable<UserWithdrawal> UserWithdrawal(
                @Field("Uid") String Uid,
                @Field("WithdrawalType") String WithdrawalType,
                @Field("PageIndex") int PageIndex,
                @Field("PageSize") int PageSize,

                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * HongbaoType is an int; Uid comes after the paging fields here rather than first.
         */
        @Headers("Accept: application/json")
        @POST("User/HongbaoList")
        @FormUrlEncoded
        Observable<HongbaoList> HongbaoList(

                @Field("CityID") String CityID,
                @Field("HongbaoType") int HongbaoType,
                @Field("PageIndex") int PageIndex,
                @Field("PageSize") int PageSize,
                @Field("Uid") String Uid,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);


        /**
         * Same Uid plus ArticleID shape as the other share calls, but under the User path instead
         * of Home.
         */
        @Headers("Accept: application/json")
        @POST("User/HongbaoShare")
        @FormUrlEncoded
        Observable<R> HongbaoShare(
                @Field("Uid") String Uid, @Field("ArticleID") String ArticleID,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * Same Uid plus ArticleID shape as the other share calls returning R.
         */
        @Headers("Accept: application/json")
        @POST("Home/HotPicShare")
        @FormUrlEncoded
        Observable<R> HotPicShare(
                @Field("Uid") String Uid, @Field("ArticleID") String ArticleID,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * Same Uid plus ArticleID shape as the other share calls returning R.
         */
        @Headers("Accept: application/json")
        @POST("Home/FocusPicShare")
        @FormUrlEncoded
        Observable<R> FocusPicShare(
                @Field("Uid") String Uid, @Field("ArticleID") String ArticleID,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);


        /**
         * PageSize precedes PageIndex, so callers must pass the size first.
         */
        @Headers("Accept: application/json")
        @POST("Home/HehuorenList")
        @FormUrlEncoded
        Observable<HehuorenList> HehuorenList(
                @Field("PageSize") int PageSize,
                @Field("PageIndex") int PageIndex,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * The argument named UID is sent under the key Uid.
         */
        @Headers("Accept: application/json")
        @POST("Renovation/RenovationList")
        @FormUrlEncoded
        Observable<RenovationList> RenovationList(
                @Field("Uid") String UID,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * Only the signing fields are sent.
         */
        @Headers("Accept: application/json")
        @POST("Renovation/RenovationShouyeList")
        @FormUrlEncoded
        Observable<RenovationShouyeList> RenovationShouyeList(
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * Same four business fields as ProjectGenzong and NewHouseGenzong, under the Renovation
         * path.
         */
        @Headers("Accept: application/json")
        @POST("Renovation/RenovationGenzong")
        @FormUrlEncoded
        Observable<R> RenovationGenzong(
                @Field("ID") String ID,
                @Field("ReportingUid") String ReportingUid,
                @Field("FollowupContent") String FollowupContent,
                @Field("FollowupPics") String FollowupPics,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * Same four business fields as RenovationGenzong, under the ProjectCoo path.
         */
        @Headers("Accept: application/json")
        @POST("ProjectCoo/ProjectGenzong")
        @FormUrlEncoded
        Observable<R> ProjectGenzong(
                @Field("ID") String ID,
                @Field("ReportingUid") String ReportingUid,
                @Field("FollowupContent") String FollowupContent,
                @Field("FollowupPics") String FollowupPics,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);


        /**
         * ImgList is one String, so the caller decides how several images are joined into it;
         * Phone goes last among the business fields.
         */
        @Headers("Accept: application/json")
        @POST("User/GotoFeedback")
        @FormUrlEncoded
        Observable<R> GotoFeedback(
                @Field("Uid") String Uid,

                @Field("FeedbackContent") String FeedbackContent,
                @Field("ImgList") String ImgList,
                @Field("Phone") String Phone,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * Uid then PageIndex and PageSize.
         */
        @Headers("Accept: application/json")
        @POST("User/HouseMyFavorite")
        @FormUrlEncoded
        Observable<HouseMyFavorite> HouseMyFavorite(
                @Field("Uid") String Uid,
                @Field("PageIndex") int PageIndex,
                @Field("PageSize") int PageSize,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * A GET, so CityID and the paging values are added to the query string in parameter order
         * ahead of the signing values.
         */
        @Headers("Accept: application/json")
        @GET("NewHouse/HouseProjectList")
        Observable<HouseProjectList> HouseProjectList(
                @Query("CityID") String CityID,
                @Query("PageIndex") int PageIndex,
                @Query("PageSize") int PageSize,
                @Query("Signature") String AppSignature, @Query("Timestamp") String ServerTimestamp,
                @Query("Nonce") String ServerNonce);

        /**
         * A GET; ProjectName and CityID go into the query string, and Retrofit URL-encodes the
         * values.
         */
        @Headers("Accept: application/json")
        @GET("Home/HProjectList")
        Observable<HProjectList> HProjectList(
                @Query("ProjectName") String ProjectName,
                @Query("CityID") String CityID,
                @Query("Signature") String AppSignature, @Query("Timestamp") String ServerTimestamp,
                @Query("Nonce") String ServerNonce);

        /**
         * Same Uid plus ArticleID shape as the other share calls returning R.
         */
        @Headers("Accept: application/json")
        @POST("Home/HouseShare")
        @FormUrlEncoded
        Observable<R> HouseShare(
                @Field("Uid") String Uid, @Field("ArticleID") String ArticleID,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * The Java name differs from the path User/UpdateUserEquipment; EquipmentID and
         * EquipmentType are sent as given.
         */
        @Headers("Accept: application/json")
        @POST("User/UpdateUserEquipment")
        @FormUrlEncoded
        Observable<R> UpdateEquipmentID(
                @Field("Uid") String Uid, @Field("EquipmentID") String EquipmentID, @Field("EquipmentType") String EquipmentType,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * IsDingyueDy is a String, so whatever text the caller passes is sent as the flag value.
         */
        @Headers("Accept: application/json")
        @POST("User/UpdateDingyueDy")
        @FormUrlEncoded
        Observable<R> UpdateDingyueDy(
                @Field("Uid") String Uid,
                @Field("IsDingyueDy") String IsDingyueDy,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * Keyed only by Uid.
         */
        @Headers("Accept: application/json")
        @POST("User/UserDetail")
        @FormUrlEncoded
        Observable<UserDetail> UserDetail(
                @Field("Uid") String Uid,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);

        /**
         * Five profile fields follow Uid; any passed as null is left out of the form body rather
         * than sent empty.
         */
        @Headers("Accept: application/json")
        @POST("User/UserUpdate")
        @FormUrlEncoded
        Observable<R> UserUpdate(
                @Field("Uid") String Uid,
                @Field("URealName") String URealName,
                @Field("USex") String USex,
                @Field("UHeadSculpture") String UHeadSculpture,
                @Field("UEmail") String UEmail,
                @Field("UBirthday") String UBirthday,
                @Field("Signature") String AppSignature, @Field("Timestamp") String ServerTimestamp,
                @Field("Nonce") String ServerNonce);


        /**
         * Only the signing fields are sent; the reply parses into AppUpgrade.
         */
        @Headers("Accept: application/json")
        @POST("Home/AppUpgrade")
        @FormUrlEncoded
        Observable<AppUpgrade> AppUpgrade(
                @Field("Signature") String Signature, @Field("Timestamp") String Timestamp,
                @Field("Nonce") String Nonce);
    }


}
