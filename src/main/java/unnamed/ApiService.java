/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps to one GET or POST
 * path, and calling it returns an RxJava Observable that runs the request on subscribe and emits
 * the body converted into the declared bean type. Most POST methods take a ready-built
 * RequestBody, so callers serialize their own content. GET methods pass data through @Path
 * segments and @Query parameters, and several methods also send accessToken as a query parameter.
 */
package unnamed;

import com.dranolor.learn.model.BackResponse;
import com.dranolor.learn.model.ad.AdMessageBean;
import com.dranolor.learn.model.bean.ActivityListBean;
import com.dranolor.learn.model.bean.BackPwdBean;
import com.dranolor.learn.model.bean.ColumnListBean;
import com.dranolor.learn.model.bean.CouponListBean;
import com.dranolor.learn.model.bean.H5Bean;
import com.dranolor.learn.model.bean.MyCourseList;
import com.dranolor.learn.model.bean.MyListBean;
import com.dranolor.learn.model.bean.PayStatus;
import com.dranolor.learn.model.bean.WareDetailBean;
import com.dranolor.learn.model.bean.WareTalkCountBean;
import com.dranolor.learn.model.course.AlltypeBean;
import com.dranolor.learn.model.course.CourseDetailBean;
import com.dranolor.learn.model.course.CourseList;
import com.dranolor.learn.model.course.CourseTypeBean;
import com.dranolor.learn.model.course.SearchResponse;
import com.dranolor.learn.model.course.talk.TalkResponse;
import com.dranolor.learn.model.discount.DiscountListBean;
import com.dranolor.learn.model.first.ArticleList;
import com.dranolor.learn.model.first.NoticeList;
import com.dranolor.learn.model.learn.MyErrorSubjectBean;
import com.dranolor.learn.model.learn.MyExamListBean;
import com.dranolor.learn.model.learn.MyExerListBean;
import com.dranolor.learn.model.login.AliAuthIdInfo;
import com.dranolor.learn.model.login.AliAuthSignInfo;
import com.dranolor.learn.model.login.LabelListResponse;
import com.dranolor.learn.model.login.LoginRequest;
import com.dranolor.learn.model.login.WAuthIdInfo;
import com.dranolor.learn.model.main.HomeActivityInfo;
import com.dranolor.learn.model.mall.HotWordsResponse;
import com.dranolor.learn.model.me.AppVersionInfo;
import com.dranolor.learn.model.me.AppVersionListResponse;
import com.dranolor.learn.model.me.SaveImgResponse;
import com.dranolor.learn.model.pay.PayInfoResponse;
import com.dranolor.learn.model.show.BannerResponse;
import com.dranolor.learn.model.show.WareResponseBean;
import com.dranolor.learn.profile.bean.UserInfo;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

	/** 获取课程分类列表 */
	@POST("admin/course/JxSort/queryList")
	Observable<CourseTypeBean> getCourseTypeList(@Body RequestBody requestBody);

	@POST("admin//course/JxCourseUserinfoLink/insert")
	Observable<BackResponse> insertCourseUserLink(@Body RequestBody requestBody);

	/**
	 * Same path as queryAppCourseList; only the bean type the response body is read into differs.
	 */
	@POST("admin/course/jxcoursemanager/appQueryCourseList")
	Observable<CourseList> getCourseList(@Body RequestBody requestBody);

	@POST("admin/course/jxcoursemanager/appUserQueryList")
	Observable<CourseList> getUserCourseList(@Body RequestBody requestBody);

	@POST("admin/course/JxCourseRecord/update")
	Observable<BackResponse> updateCourseRecord(@Body RequestBody requestBody);

	/**
	 * The type argument fills the last path segment, so one method reaches any action under
	 * jxcoursemanager; Retrofit URL-encodes it, so a slash in type does not add a segment.
	 */
	@POST("admin/course/jxcoursemanager/{type}")
	Observable<CourseList> postCourseManagerType(@Path("type") String type, @Body RequestBody requestBody);

	@POST("admin/course/jxcoursemanager/appQueryCourseList")
	Observable<SearchResponse> queryAppCourseList(@Body RequestBody requestBody);

	@POST("admin/course/jxcoursemanager/queryNiceList")
	Observable<SearchResponse> getNiceCourseList(@Body RequestBody requestBody);

	@POST("admin/course/jxcoursemanager/courseDetail")
	Observable<CourseDetailBean> getCourseDetail(@Body RequestBody requestBody);

	@POST("admin/course/jxcoursemanager/appQueryList")
	Observable<SearchResponse> searchCourseList(@Body RequestBody requestBody);

	/** 获取课程分类列表，All*/
	@GET("admin/course/jxcoursemanager/queryAllSort")
	Observable<AlltypeBean> getAllCourseTypes();

	/**
	 * The leading slash makes Retrofit resolve this path from the host root, dropping any path
	 * part of the base URL, unlike the relative paths around it.
	 */
	@POST("/admin/course/jxcoursemanager/myCourse")
	Observable<MyCourseList> getMyCourseList(@Body RequestBody requestBody);

	@POST("admin/course/JxCollection/update")
	Observable<BackResponse> updateCollection(@Body RequestBody requestBody);

	/**
	 * The mobile number travels in the URL path, not in a body.
	 */
	@GET("admin/userCenter/getMessageCode/{mobile}")
	Observable<BackResponse> getMessageCode(@Path("mobile") String mobile);

	@POST("admin/userCenter/getEmailCode")
	Observable<BackResponse> getEmailCode(@Body RequestBody requestBody);

	@POST("admin/userCenter/getMessageIsCorrect")
	Observable<BackResponse> checkMessageCorrect(@Body RequestBody requestBody);

	/**
	 * Puts the phone in a path segment and adds the accessToken query parameter; a null
	 * accessToken is left out of the URL, because Retrofit skips null query values.
	 */
	@GET("admin/userCenter/checkMobile/{phone}")
	Observable<BackResponse> checkMobile(@Path("phone") String phone, @Query("accessToken") String accessToken);

	@GET("admin/userCenter/checkEmail/{regEmail}")
	Observable<BackResponse> checkEmail(@Path("regEmail") String regEmail);

	@POST("admin/regist/userRegister")
	Observable<BackResponse> registerUser(@Query("accessToken") String accessToken, @Body RequestBody requestBody);

	@GET("admin/userCenter/getUserInfoDetail/{mPhone}/{utype}")
	Observable<UserInfo> getUserInfoDetail(@Path("mPhone") String mPhone, @Path("utype") String utype, @Query("accessToken") String accessToken);

	@POST("user/login/loginByAlipayUserId")
	Observable<LoginRequest> loginByAlipayUserId(@Query("accessToken") String accessToken, @Body RequestBody requestBody);

	/**
	 * As with postCourseManagerType, type picks the final segment, here under admin/login, and
	 * every variant shares the LoginRequest response type.
	 */
	@POST("admin/login/{type}")
	Observable<LoginRequest> loginByType(@Path("type") String type, @Query("accessToken") String accessToken, @Body RequestBody requestBody);

	@POST("user/userCenter/aliPayAndWxUnBind")
	Observable<BackResponse> unbindAliPayAndWx(@Query("accessToken") String accessToken, @Body RequestBody requestBody);

	@POST("user/userCenter/aliPayAndWxBind")
	Observable<BackResponse> aliPayAndWxBind(@Query("accessToken") String accessToken, @Body RequestBody requestBody);

	@POST("admin/userCenter/{type}")
	Observable<BackResponse> postUserCenterAction(@Path("type") String type, @Query("accessToken") String accessToken, @Body RequestBody requestBody);

	@GET("capability/alipay/getAuthStr")
	Observable<AliAuthSignInfo> getAuthStr(@Query("accessToken") String accessToken);

	/**
	 * The authCode from the client-side authorization goes in the path and is exchanged for an
	 * AliAuthIdInfo.
	 */
	@GET("capability/alipay/getUserId/{authCode}")
	Observable<AliAuthIdInfo> getAlipayUserId(@Path("authCode") String authCode, @Query("accessToken") String accessToken);

	@POST("user/login/userBindWxUnionid")
	Observable<LoginRequest> bindWxUnionid(@Query("accessToken") String accessToken, @Body RequestBody requestBody);

	@POST("user/login/userBindAlipayUserId")
	Observable<LoginRequest> bindAlipayUserId(@Query("accessToken") String accessToken, @Body RequestBody requestBody);

	@POST("user/login/loginByWxUnionid")
	Observable<LoginRequest> loginByWxUnionid(@Query("accessToken") String accessToken, @Body RequestBody requestBody);

	/**
	 * Counterpart of getAlipayUserId for wx: the auth code in the path yields a WAuthIdInfo.
	 */
	@GET("capability/wx/getUnionid/{authCode}")
	Observable<WAuthIdInfo> getWxUnionid(@Path("authCode") String authCode, @Query("accessToken") String accessToken);

	@POST("admin/userCenter/updateUserInfo")
	Observable<LoginRequest> updateUserInfo(@Query("accessToken") String accessToken, @Body RequestBody requestBody);

	@POST("admin/exammgr/appquery/myExamList")
	Observable<MyExamListBean> getMyExamList(@Body RequestBody requestBody);

	@POST("admin/exammgr/appquery/myExerciseList")
	Observable<MyExerListBean> getMyExerciseList(@Query("accessToken") String accessToken, @Body RequestBody requestBody);

	@POST("admin/exammgr/errorsubject/myErrorSubjectList")
	Observable<MyErrorSubjectBean> getErrorSubjectList(@Body RequestBody requestBody);

	@POST("user/userCenter/getMobileUserAdvertisingpage")
	Observable<AdMessageBean> getMobileAdvertisingPage(@Query("accessToken") String accessToken, @Body RequestBody requestBody);

	/**
	 * The user to delete is identified only by what the request body holds.
	 */
	@POST("admin/webmgr/userinfo/deleteUser")
	Observable<BackResponse> deleteUser(@Body RequestBody requestBody);

	/**
	 * Both query values are strings; a null curversionid is dropped from the URL rather than sent
	 * empty.
	 */
	@GET("admin/tJttversion/appInfo")
	Observable<AppVersionInfo> getAppInfo(@Query("devicetype") String devicetype, @Query("curversionid") String curversionid);

	@GET("admin/tJttversion/versionList")
	Observable<AppVersionListResponse> getVersionList(@Query("devicetype") String devicetype);

	/**
	 * The only input is the accessToken query parameter.
	 */
	@GET("admin/webmgr/AppMymenu/queryList")
	Observable<MyListBean> getMyMenu(@Query("accessToken") String accessToken);

	/**
	 * The Java parameter pageType is sent as the pageNo query parameter; int values are always
	 * sent, since they cannot be null.
	 */
	@GET("shopping/home/activityList")
	Observable<ActivityListBean> getActivityList(@Query("userId") String userId,
												 @Query("pageNo") int pageType, @Query("pageSize") int pageSize);

	@GET("shopping/home/couponCenter")
	Observable<CouponListBean> getCouponList(@Query("userId") String userid);

	/**
	 * Multipart upload: each map entry becomes one part named by its key, with its RequestBody as
	 * content. The request also carries a header named baseUrl with a fixed value.
	 */
	@Multipart
	@Headers("baseUrl:http://upload.example:10084/")
	@POST("admin/common/uploadFile")
	Observable<SaveImgResponse> uploadFile(@PartMap Map<String, RequestBody> params);

	@GET("shopping/home/homeActivity")
	Observable<HomeActivityInfo> getHomeActivity(@Query("userId") String userId);

	/**
	 * path picks the endpoint under shopping/home, so several lists share the DiscountListBean
	 * response type; paging works as in getActivityList.
	 */
	@GET("shopping/home/{path}")
	Observable<DiscountListBean> getDiscountList(@Path("path") String path,
												 @Query("userId") String userId, @Query("flag") String flag,
												 @Query("pageNo") int pageType, @Query("pageSize") int pageSize);

	/**
	 * The order to look up is read from the request body, and its state comes back as a PayStatus.
	 */
	@POST("admin/course/ShoppingOrderform/detail")
	Observable<PayStatus> getShoppingOrderDetail(@Body RequestBody requestBody);

	///**取得banner**/
	@POST("admin/course/JxBanner/queryList")
	Observable<BannerResponse> getBannerList(@Body RequestBody requestBody);

	@POST("admin/course/jxware/queryList")
	Observable<WareResponseBean> searchWareList(@Body RequestBody requestBody);

	@POST("admin/course/jxware/appUserDetail")
	Observable<WareDetailBean> getWareDetail(@Body RequestBody requestBody);

	/**
	 * Three calls on the same JxCourseAnswer resource (list, count and insert) differ only in the
	 * last path segment and the bean each returns.
	 */
	@POST("admin/course/JxCourseAnswer/queryList")
	Observable<TalkResponse> getCourseAnswerList(@Body RequestBody requestBody);

	@POST("admin/course/JxCourseAnswer/count")
	Observable<WareTalkCountBean> getCourseAnswerCount(@Body RequestBody requestBody);

	@POST("admin/course/JxCourseAnswer/insert")
	Observable<BackResponse> insertCourseAnswer(@Body RequestBody requestBody);

	/**
	 * catalogCode selects which dictionary catalog's values come back as an H5Bean.
	 */
	@GET("admin/webmgr/datadictionary/values/{catalogCode}")
	Observable<H5Bean> getDataDictionaryValues(@Path("catalogCode") String catalogCode);

	/**检索关键字列表**/
	@GET("shopping/home/hotSearchWords")
	Observable<HotWordsResponse> getHotSearchWords();

	/**
	 * Takes no arguments, so the request carries no query string or body.
	 */
	@GET("logstatistics/information/column")
	Observable<ColumnListBean> getColumnList();

	/**
	 * Goes to the pay/ path family rather than admin/ or shopping/, still resolved against the
	 * same base URL.
	 */
	@POST("pay/appPay/InPayment")
	Observable<PayInfoResponse> payInPayment(@Body RequestBody requestBody);

	/**兑换优惠券**/
	@POST("shopping/home/grantCoupon")
	Observable<BackResponse> grantCoupon(@Body RequestBody requestBody);

	/**兑换活动优惠券**/
	@POST("shopping/home/grantActivityCoupon")
	Observable<BackResponse> grantActivityCoupon(@Body RequestBody requestBody);

	/**根据邮箱获取重置密码邮件**/
	@POST("admin/userCenter/getEmailResetPwd")
	Observable<BackPwdBean> getEmailResetPwd(@Body RequestBody requestBody);

	/*资讯发表列表*/
	@POST("admin/course/JxPublish/queryList")
	Observable<ArticleList> getPublishList(@Body RequestBody requestBody);

	//资讯数据请求
	@GET("logstatistics/information/list")
	Observable<NoticeList> getNoticeList(@Query("columnId") String columnId,
										 @Query("pageNo") int pageType, @Query("pageSize") int pageSize,
										 @Query("recomId") String recomId);

	/**
	 * Sends accessToken in the query and the rest in the body, so both must be ready before the
	 * call.
	 */
	@POST("community/comm/labelList")
	Observable<LabelListResponse> getLabelList(@Query("accessToken")String accessToken,
													@Body RequestBody requestBody);
}
