/*
 * Declares the server endpoints for Retrofit; AppClient.retrofit().create builds the
 * implementation that BasePresenter holds. Each call returns an rx Observable that sends nothing
 * until subscribed, and Gson turns the JSON answer into the named result class. Calls that answer
 * only success or failure return OrdinalResultEntity. Paths have no leading slash, so they append
 * to the base URL AppClient chooses, and every call also gets the token header its interceptor
 * adds.
 */
package www.wanny.hifoyping.com.framework_net;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;
import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.yiping_business.accep_detail_mvp.AcceptBody;
import www.wanny.hifoyping.com.yiping_business.accep_detail_mvp.FileResult;
import www.wanny.hifoyping.com.yiping_business.accep_detail_mvp.HandlerResult;
import www.wanny.hifoyping.com.yiping_business.accept_mvp.AcceptResult;
import www.wanny.hifoyping.com.yiping_business.callobject_mvp.SaveObjectTemp;
import www.wanny.hifoyping.com.yiping_business.callprice_mvp.CallObjectResult;
import www.wanny.hifoyping.com.yiping_business.callprice_mvp.OperatNameResult;
import www.wanny.hifoyping.com.yiping_business.callprice_mvp.OperateResult;
import www.wanny.hifoyping.com.yiping_business.case_community_mvp.CaseResult;
import www.wanny.hifoyping.com.yiping_business.crab_task_mvp.CrubBody;
import www.wanny.hifoyping.com.yiping_business.crab_task_mvp.CrubTaskReslut;
import www.wanny.hifoyping.com.yiping_business.login_mvp.LoginBody;
import www.wanny.hifoyping.com.yiping_business.login_mvp.LoginResult;
import www.wanny.hifoyping.com.yiping_business.mywork_mvp.MyWorkResult;
import www.wanny.hifoyping.com.yiping_business.mywork_mvp.MyWorkSubmitBody;
import www.wanny.hifoyping.com.yiping_business.project_detail_mvp.AttruteResult;
import www.wanny.hifoyping.com.yiping_business.project_detail_mvp.LogResult;
import www.wanny.hifoyping.com.yiping_business.project_detail_mvp.ProjectDetailResult;
import www.wanny.hifoyping.com.yiping_business.project_detail_mvp.SetAttributeBody;
import www.wanny.hifoyping.com.yiping_business.save_gps_mvp.SaveGpsBody;
import www.wanny.hifoyping.com.yiping_business.survey_mvp.SurveyResult;
import www.wanny.hifoyping.com.yiping_business.yp_pricelist_mvp.PriceListResult;
import www.wanny.hifoyping.com.yiping_business.yp_project_mvp.ProjectResult;

/**
 * The server's interface: a read is a GET with query parameters, a write a POST with a JSON body.
 */
public interface ApiStores {

    /**
     * Gson writes the LoginBody fields as the JSON object; Retrofit rejects a null body before any
     * request goes out.
     */
    @POST("api/login")
    Observable<LoginResult> login(@Body LoginBody body);

    @GET("api/loginOut")
    Observable<OrdinalResultEntity> loginOut(@Query("token") String token);

    /**
     * Query parameters follow the argument order: crubTask(1, 10, 0) requests
     * api/crubTask?page=1&pageSize=10&status=0.
     */
    @GET("api/crubTask")
    Observable<CrubTaskReslut> crubTask(@Query("page") int page, @Query("pageSize") int pageSize, @Query("status") int status);

    @POST("api/saveCrub")
    Observable<OrdinalResultEntity> saveCrub(@Body CrubBody body);

    /**
     * Same paging shape as crubTask: page, pageSize, status.
     */
    @GET("api/getAccpetList")
    Observable<AcceptResult> getAccpetList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("status") int status);

    /**
     * Both this and getFileResult take a single id query.
     */
    @GET("api/getAcceptDetail")
    Observable<HandlerResult> getAcceptDetail(@Query("id") String id);

    @GET("api/getFileResult")
    Observable<FileResult> getFileResult(@Query("id") String id);

    @POST("api/saveAccept")
    Observable<OrdinalResultEntity> saveAccept(@Body AcceptBody body);

    /**
     * The boolean goes out as the text true or false.
     */
    @GET("api/getMyWork")
    Observable<MyWorkResult> getMyWork(@Query("isCommon") boolean isCommon, @Query("type") int type);

    @POST("api/submitCustmer")
    Observable<OrdinalResultEntity> submitCustmer(@Body MyWorkSubmitBody body);

    @GET("api/getPriceProject")
    Observable<CallObjectResult> getPriceProject(@Query("projectId") String projectId, @Query("objectId") String objectId);

    @GET("api/getOpearte")
    Observable<OperateResult> getOpearte(@Query("projectId") String projectId, @Query("type") int type);

    @GET("api/getOperatename")
    Observable<OperatNameResult> getOperatename(@Query("projectId") String projectId, @Query("nextAction") String nextAction);

    /**
     * savePrice, submitShenhe and saveObjectTemp post the same SaveObjectTemp body; only the path
     * tells the server which action is meant.
     */
    @POST("api/savePrice")
    Observable<OrdinalResultEntity> savePrice(@Body SaveObjectTemp body);

    @POST("api/submitShenhe")
    Observable<OrdinalResultEntity> submitShenhe(@Body SaveObjectTemp body);

    @POST("api/saveObjectTemp")
    Observable<OrdinalResultEntity> saveObjectTemp(@Body SaveObjectTemp body);

    /**
     * All three values are sent as given strings; any null one is left out of the URL.
     */
    @GET("api/getCaseData")
    Observable<CaseResult> getCaseData(@Query("communityId") String communityId, @Query("caseType") String caseType, @Query("time") String time);

    @GET("api/getLogData")
    Observable<LogResult> getLogData(@Query("projectId") String projectId);

    @GET("api/getProjectDetail")
    Observable<ProjectDetailResult> getProjectDetail(@Query("projectId") String projectId);

    @GET("api/getDistrubeData")
    Observable<AttruteResult> getDistrubeData(@Query("projectId") String projectId);

    @POST("api/setAttribute")
    Observable<OrdinalResultEntity> setAttribute(@Body SetAttributeBody body);

    /**
     * keyword sits between pageSize and status; a null keyword is omitted from the query.
     */
    @GET("api/getProject")
    Observable<ProjectResult> getProject(@Query("page") int page, @Query("pageSize") int pageSize, @Query("keyword") String keyword, @Query("status") int status);

    /**
     * Argument order differs from the other paged calls, with type between page and pageSize:
     * getBackPriceList(1, 2, 10, k) means page 1, type 2, pageSize 10.
     */
    @GET("api/getBackPriceList")
    Observable<PriceListResult> getBackPriceList(@Query("page") int page, @Query("type") int type, @Query("pageSize") int pageSize, @Query("key") String key);

    /**
     * Takes no parameters, so the request carries only the token header.
     */
    @GET("api/getSurveyData")
    Observable<SurveyResult> getSurveyData();

    @POST("api/saveGps")
    Observable<OrdinalResultEntity> saveGps(@Body SaveGpsBody body);
}
