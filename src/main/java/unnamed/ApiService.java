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
	ao0<CourseTypeBean> getCourseTypeList(@Body RequestBody requestBody);

	@POST("admin//course/JxCourseUserinfoLink/insert")
	ao0<BackResponse> insertCourseUserLink(@Body RequestBody requestBody);

	@POST("admin/course/jxcoursemanager/appQueryCourseList")
	ao0<CourseList> getCourseList(@Body RequestBody requestBody);

	@POST("admin/course/jxcoursemanager/appUserQueryList")
	ao0<CourseList> getUserCourseList(@Body RequestBody requestBody);

	@POST("admin/course/JxCourseRecord/update")
	ao0<BackResponse> updateCourseRecord(@Body RequestBody requestBody);

	/**
	 * type picks the action under jxcoursemanager. A slash in it is percent-encoded, so it stays a
	 * single path segment.
	 */
	@POST("admin/course/jxcoursemanager/{type}")
	ao0<CourseList> postCourseManagerType(@Path("type") String type, @Body RequestBody requestBody);

	/**
	 * Same path as getCourseList, but the reply is parsed into SearchResponse instead of
	 * CourseList.
	 */
	@POST("admin/course/jxcoursemanager/appQueryCourseList")
	ao0<SearchResponse> queryAppCourseList(@Body RequestBody requestBody);

	@POST("admin/course/jxcoursemanager/queryNiceList")
	ao0<SearchResponse> getNiceCourseList(@Body RequestBody requestBody);

	@POST("admin/course/jxcoursemanager/courseDetail")
	ao0<CourseDetailBean> getCourseDetail(@Body RequestBody requestBody);

	@POST("admin/course/jxcoursemanager/appQueryList")
	ao0<SearchResponse> searchCourseList(@Body RequestBody requestBody);

	/** 获取课程分类列表，All*/
	@GET("admin/course/jxcoursemanager/queryAllSort")
	ao0<AlltypeBean> getAllCourseTypes();

	/**
	 * The leading slash makes this resolve from the host root, dropping any path the base URL
	 * carries.
	 */
	@POST("/admin/course/jxcoursemanager/myCourse")
	ao0<MyCourseList> getMyCourseList(@Body RequestBody requestBody);

	@POST("admin/course/JxCollection/update")
	ao0<BackResponse> updateCollection(@Body RequestBody requestBody);

	/**
	 * mobile becomes a path segment, and no access token is sent with this call.
	 */
	@GET("admin/userCenter/getMessageCode/{mobile}")
	ao0<BackResponse> getMessageCode(@Path("mobile") String mobile);

	@POST("admin/userCenter/getEmailCode")
	ao0<BackResponse> getEmailCode(@Body RequestBody requestBody);

	@POST("admin/userCenter/getMessageIsCorrect")
	ao0<BackResponse> checkMessageCorrect(@Body RequestBody requestBody);

	@GET("admin/userCenter/checkMobile/{phone}")
	ao0<BackResponse> checkMobile(@Path("phone") String phone, @Query("accessToken") String accessToken);

	@GET("admin/userCenter/checkEmail/{regEmail}")
	ao0<BackResponse> checkEmail(@Path("regEmail") String regEmail);

	/**
	 * accessToken travels in the query string, so it becomes part of the request URL. The same
	 * holds for every accessToken parameter in this interface.
	 */
	@POST("admin/regist/userRegister")
	ao0<BackResponse> registerUser(@Query("accessToken") String accessToken, @Body RequestBody requestBody);

	/**
	 * Phone number and user type are both path segments, in that order.
	 */
	@GET("admin/userCenter/getUserInfoDetail/{mPhone}/{utype}")
	ao0<UserInfo> getUserInfoDetail(@Path("mPhone") String mPhone, @Path("utype") String utype, @Query("accessToken") String accessToken);

	@POST("user/login/loginByAlipayUserId")
	ao0<LoginRequest> loginByAlipayUserId(@Query("accessToken") String accessToken, @Body RequestBody requestBody);

	/**
	 * type selects the login action under admin/login.
	 */
	@POST("admin/login/{type}")
	ao0<LoginRequest> loginByType(@Path("type") String type, @Query("accessToken") String accessToken, @Body RequestBody requestBody);

	/**
	 * Called by AuthBindPresenter.saveUserMark with regCellPhone plus userMark3 for Alipay or
	 * userMark4 for WeChat.
	 */
	@POST("user/userCenter/aliPayAndWxUnBind")
	ao0<BackResponse> unbindAliPayAndWx(@Query("accessToken") String accessToken, @Body RequestBody requestBody);

	/**
	 * Called by AuthBindPresenter.postUserMarks with regCellPhone plus userMark1 and userMark3 for
	 * Alipay, or userMark2 and userMark4 for WeChat.
	 */
	@POST("user/userCenter/aliPayAndWxBind")
	ao0<BackResponse> aliPayAndWxBind(@Query("accessToken") String accessToken, @Body RequestBody requestBody);

	@POST("admin/userCenter/{type}")
	ao0<BackResponse> postUserCenterAction(@Path("type") String type, @Query("accessToken") String accessToken, @Body RequestBody requestBody);

	/**
	 * First Alipay step: the returned auth string is passed to the Alipay auth call.
	 */
	@GET("capability/alipay/getAuthStr")
	ao0<AliAuthSignInfo> getAuthStr(@Query("accessToken") String accessToken);

	/**
	 * Second Alipay step: the id from Alipay auth goes in the path, and the reply carries the user
	 * id and nickname.
	 */
	@GET("capability/alipay/getUserId/{authCode}")
	ao0<AliAuthIdInfo> getAlipayUserId(@Path("authCode") String authCode, @Query("accessToken") String accessToken);

	@POST("user/login/userBindWxUnionid")
	ao0<LoginRequest> bindWxUnionid(@Query("accessToken") String accessToken, @Body RequestBody requestBody);

	@POST("user/login/userBindAlipayUserId")
	ao0<LoginRequest> bindAlipayUserId(@Query("accessToken") String accessToken, @Body RequestBody requestBody);

	/**
	 * Sent by bindThirdPartyAccount. A result code "104" makes that caller open phone binding
	 * instead of logging in.
	 */
	@POST("user/login/loginByWxUnionid")
	ao0<LoginRequest> loginByWxUnionid(@Query("accessToken") String accessToken, @Body RequestBody requestBody);

	@GET("capability/wx/getUnionid/{authCode}")
	ao0<WAuthIdInfo> getWxUnionid(@Path("authCode") String authCode, @Query("accessToken") String accessToken);

	@POST("admin/userCenter/updateUserInfo")
	ao0<LoginRequest> updateUserInfo(@Query("accessToken") String accessToken, @Body RequestBody requestBody);

	@POST("admin/exammgr/appquery/myExamList")
	ao0<MyExamListBean> getMyExamList(@Body RequestBody requestBody);

	@POST("admin/exammgr/appquery/myExerciseList")
	ao0<MyExerListBean> getMyExerciseList(@Query("accessToken") String accessToken, @Body RequestBody requestBody);

	@POST("admin/exammgr/errorsubject/myErrorSubjectList")
	ao0<MyErrorSubjectBean> getErrorSubjectList(@Body RequestBody requestBody);

	@POST("user/userCenter/getMobileUserAdvertisingpage")
	ao0<AdMessageBean> getMobileAdvertisingPage(@Query("accessToken") String accessToken, @Body RequestBody requestBody);

	@POST("admin/webmgr/userinfo/deleteUser")
	ao0<BackResponse> deleteUser(@Body RequestBody requestBody);

	/**
	 * A null curversionid is left out of the query entirely.
	 */
	@GET("admin/tJttversion/appInfo")
	ao0<AppVersionInfo> getAppInfo(@Query("devicetype") String devicetype, @Query("curversionid") String curversionid);

	@GET("admin/tJttversion/versionList")
	ao0<AppVersionListResponse> getVersionList(@Query("devicetype") String devicetype);

	@GET("admin/webmgr/AppMymenu/queryList")
	ao0<MyListBean> getMyMenu(@Query("accessToken") String accessToken);

	/**
	 * The pageType argument is sent as pageNo. Int query values are always sent.
	 */
	@GET("shopping/home/activityList")
	ao0<ActivityListBean> getActivityList(@Query("userId") String userId,
												 @Query("pageNo") int pageType, @Query("pageSize") int pageSize);

	@GET("shopping/home/couponCenter")
	ao0<CouponListBean> getCouponList(@Query("userId") String userid);

	/**
	 * Multipart upload in which each map key names one part. Retrofit itself treats baseUrl as an
	 * ordinary header, so the path still resolves against the client's base URL.
	 */
	@Multipart
	@Headers("baseUrl:http://upload.example:10084/")
	@POST("admin/common/uploadFile")
	ao0<SaveImgResponse> uploadFile(@PartMap Map<String, RequestBody> params);

	@GET("shopping/home/homeActivity")
	ao0<HomeActivityInfo> getHomeActivity(@Query("userId") String userId);

	/**
	 * path picks the list under shopping/home, and pageType is sent as pageNo.
	 */
	@GET("shopping/home/{path}")
	ao0<DiscountListBean> getDiscountList(@Path("path") String path,
												 @Query("userId") String userId, @Query("flag") String flag,
												 @Query("pageNo") int pageType, @Query("pageSize") int pageSize);

	@POST("admin/course/ShoppingOrderform/detail")
	ao0<PayStatus> getShoppingOrderDetail(@Body RequestBody requestBody);

	///**取得banner**/
	@POST("admin/course/JxBanner/queryList")
	ao0<BannerResponse> getBannerList(@Body RequestBody requestBody);

	@POST("admin/course/jxware/queryList")
	ao0<WareResponseBean> searchWareList(@Body RequestBody requestBody);

	@POST("admin/course/jxware/appUserDetail")
	ao0<WareDetailBean> getWareDetail(@Body RequestBody requestBody);

	@POST("admin/course/JxCourseAnswer/queryList")
	ao0<TalkResponse> getCourseAnswerList(@Body RequestBody requestBody);

	@POST("admin/course/JxCourseAnswer/count")
	ao0<WareTalkCountBean> getCourseAnswerCount(@Body RequestBody requestBody);

	@POST("admin/course/JxCourseAnswer/insert")
	ao0<BackResponse> insertCourseAnswer(@Body RequestBody requestBody);

	@GET("admin/webmgr/datadictionary/values/{catalogCode}")
	ao0<H5Bean> getDataDictionaryValues(@Path("catalogCode") String catalogCode);

	/**检索关键字列表**/
	@GET("shopping/home/hotSearchWords")
	ao0<HotWordsResponse> getHotSearchWords();

	@GET("logstatistics/information/column")
	ao0<ColumnListBean> getColumnList();

	@POST("pay/appPay/InPayment")
	ao0<PayInfoResponse> payInPayment(@Body RequestBody requestBody);

	/**兑换优惠券**/
	@POST("shopping/home/grantCoupon")
	ao0<BackResponse> grantCoupon(@Body RequestBody requestBody);

	/**兑换活动优惠券**/
	@POST("shopping/home/grantActivityCoupon")
	ao0<BackResponse> grantActivityCoupon(@Body RequestBody requestBody);

	/**根据邮箱获取重置密码邮件**/
	@POST("admin/userCenter/getEmailResetPwd")
	ao0<BackPwdBean> getEmailResetPwd(@Body RequestBody requestBody);

	/*资讯发表列表*/
	@POST("admin/course/JxPublish/queryList")
	ao0<ArticleList> getPublishList(@Body RequestBody requestBody);

	//资讯数据请求
	@GET("logstatistics/information/list")
	ao0<NoticeList> getNoticeList(@Query("columnId") String columnId,
										 @Query("pageNo") int pageType, @Query("pageSize") int pageSize,
										 @Query("recomId") String recomId);

	@POST("community/comm/labelList")
	ao0<LabelListResponse> getLabelList(@Query("accessToken")String accessToken,
													@Body RequestBody requestBody);
}
