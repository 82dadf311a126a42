/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps one request, and a
 * Retrofit instance builds the implementation, so the interface keeps no state of its own. Every
 * method returns an RxJava 2 Observable. The request is assembled from the arguments when the
 * method is called but goes out only when something subscribes. The Retrofit instance therefore
 * needs an RxJava 2 call adapter and a converter for the bean types. Most calls are read into the
 * Result envelope, two nearby-search calls use ResultNew, and the WeChat OAuth calls parse the
 * bare body.
 */
package com.eltadex.lewan.network;

import com.eltadex.lewan.model.AccountsBean;
import com.eltadex.lewan.model.ActivityMsgBean;
import com.eltadex.lewan.model.AdBean;
import com.eltadex.lewan.model.AfterCountBean;
import com.eltadex.lewan.model.AiConvertBean;
import com.eltadex.lewan.model.AlbumBean;
import com.eltadex.lewan.model.AuthorizeBean;
import com.eltadex.lewan.model.AvaterBean;
import com.eltadex.lewan.model.BankBean;
import com.eltadex.lewan.model.BankListBean;
import com.eltadex.lewan.model.BillBean;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.ChargingBean;
import com.eltadex.lewan.model.ChongZhiLogBean;
import com.eltadex.lewan.model.ChongZhiQuDaoBean;
import com.eltadex.lewan.model.ConfigBean;
import com.eltadex.lewan.model.CreditsConfBean;
import com.eltadex.lewan.model.ExchangeConfBean;
import com.eltadex.lewan.model.ForBiddenInfoBean;
import com.eltadex.lewan.model.FukuanResultBean;
import com.eltadex.lewan.model.GameBean;
import com.eltadex.lewan.model.GroupActionBean;
import com.eltadex.lewan.model.GroupBeanResult;
import com.eltadex.lewan.model.InstallmentBean;
import com.eltadex.lewan.model.InviteDetailsBean;
import com.eltadex.lewan.model.InviteInfoBean;
import com.eltadex.lewan.model.LinkBean;
import com.eltadex.lewan.model.ListBeanResult;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.model.LoginBeanJiaXu;
import com.eltadex.lewan.model.MessageBean;
import com.eltadex.lewan.model.NearbySearchBean;
import com.eltadex.lewan.model.NewsBean;
import com.eltadex.lewan.model.NotifyCountBean;
import com.eltadex.lewan.model.PassWordLoginBean;
import com.eltadex.lewan.model.PayInfoBean;
import com.eltadex.lewan.model.PayInfoWxBean;
import com.eltadex.lewan.model.QuesListBean;
import com.eltadex.lewan.model.ReadMessageBean;
import com.eltadex.lewan.model.RedLogBean;
import com.eltadex.lewan.model.RegisteredBean;
import com.eltadex.lewan.model.RtcTokenBean;
import com.eltadex.lewan.model.RtcTokenResBean;
import com.eltadex.lewan.model.SendOrderBean;
import com.eltadex.lewan.model.SeqBeanTop;
import com.eltadex.lewan.model.SetUpdatesBean;
import com.eltadex.lewan.model.StaffServiceIdBean;
import com.eltadex.lewan.model.StatisticsBean;
import com.eltadex.lewan.model.StsCredentialsBean;
import com.eltadex.lewan.model.TaskBean;
import com.eltadex.lewan.model.TiXianConfBean;
import com.eltadex.lewan.model.TiXianLogBean;
import com.eltadex.lewan.model.TopBean;
import com.eltadex.lewan.model.TopOrderBean;
import com.eltadex.lewan.model.TopUpBean;
import com.eltadex.lewan.model.TrcGroupBean;
import com.eltadex.lewan.model.UserAlbumBean;
import com.eltadex.lewan.model.UserRankBean;
import com.eltadex.lewan.model.UsersExistBean;
import com.eltadex.lewan.model.VersionBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.model.WithCashBean;
import com.eltadex.lewan.model.WorldChatBean;
import com.eltadex.lewan.wxapi.bean.WeiXinInfo;
import com.eltadex.lewan.wxapi.bean.WeiXinToken;
import com.netease.yunxin.kit.chatkit.ui.model.RedpacketBean;
import com.netease.yunxin.kit.chatkit.ui.model.RedpacketGroupBean;
import com.netease.yunxin.kit.chatkit.ui.model.TransferBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit checks a method's annotations when the method is first used (or up front if eager
 * validation is switched on), so a wrongly annotated method fails at run time, not at compile
 * time.
 */
public interface ApiService {

    /**
     * Ends in a slash, which Retrofit requires of a base URL. Paths below that start with a slash
     * resolve from the host root, so any path segment added to this base would be ignored by them.
     */
    String URL = "https://api.chat-app.example/";
    /**
     * A constant kept next to the endpoints; no method in this interface adds it to a request.
     */
    String AREA_CODE = "+86";

    /**
     * The converter serializes the map as one JSON object, so the caller's keys become the field
     * names exactly as written. Retrofit throws before sending if the body argument is null.
     */
    @POST("/auth/checkNickname")
    Observable<Result<RegisteredBean>> checkNickname(@Body Map<String, Object> registration);

    @POST("/auth/phoneRegister")
    Observable<Result<String>> phoneRegister(@Body Map<String, Object> registration);

    @POST("/auth/passwordLogin")
    Observable<Result<LoginBean>> passwordLogin(@Body PassWordLoginBean passWordLoginBean);

    /**
     * The raw Result type gives the payload no type, so callers can rely only on the envelope
     * fields, not on typed data.
     */
    @POST("/auth/passwordChangeBindPhone")
    Observable<Result> passwordChangeBindPhone(@Body Map<String, String> registration);

    @POST("/auth/smsLogin")
    Observable<Result<LoginBean>> smsLogin(@Body Map<String, Object> registration);

    @POST("/auth/smsChangeBindPhone")
    Observable<Result> smsChangeBindPhone(@Body Map<String, String> registration);

    /**
     * Takes the same WeiXinInfo type that getAccessUserInfo returns, so that result can be posted
     * here unchanged.
     */
    @POST("/auth/wechatLogin")
    Observable<Result<LoginBean>> wechatLogin(@Body WeiXinInfo weiXinInfo);

    @POST("/auth/refreshToken")
    Observable<Result<LoginBean>> refreshToken(@Body Map<String, Object> registration);

    /**
     * mid is URL-encoded into the path segment; Retrofit throws instead of sending if it is null.
     */
    @POST("/auth/qrCodeLogin/{mid}")
    Observable<Result> qrCodeLogin(@Path("mid") String mid, @Body Map<String, Object> map);

    /**
     * The list body is written as a JSON array of strings, and the answer is a list of
     * UsersExistBean rather than a page.
     */
    @POST("/auth/usersExist")
    Observable<Result<List<UsersExistBean>>> usersExist(@Body List<String> str);

    @GET("/auth/user/rank")
    Observable<Result<UserRankBean>> getUserRank();

    @GET("/auth/followList")
    Observable<Result<ListBeanResult<UsersExistBean>>> followList();

    /**
     * Field parameters require FormUrlEncoded. Retrofit leaves out a field whose value is null, so
     * a null remark is simply absent from the form body.
     */
    @FormUrlEncoded
    @POST("/auth/follow")
    Observable<Result> follow(@Field("userId") String userId, @Field("remark") String remark);

    @FormUrlEncoded
    @POST("/auth/follow/cancel")
    Observable<Result> followCancel(@Field("userId") String userId);

    /**
     * This path has no leading slash, so it resolves relative to the base URL's path. The base
     * path here is just "/", so both forms reach the same address.
     */
    @FormUrlEncoded
    @POST("auth/follow/addRemark")
    Observable<Result<RegisteredBean>> addRemark(@Field("userId") String userId, @Field("remark") String remark);

    @GET("/config/list")
    Observable<Result<List<ConfigBean>>> getConfig();

    @GET("/auth/{userId}/dailyTasks")
    Observable<Result<List<TaskBean>>> dailyTasks(@Path("userId") String userId);

    @POST("/auth/dailyTask/receiveCredits")
    Observable<Result> receiveCredits(@Body Map<String, Object> map);

    /**
     * page and size are primitive ints, so both are always present in the query; results come back
     * wrapped in ListBeanResult.
     */
    @GET("/auth/{userId}/inviteDetails")
    Observable<Result<ListBeanResult<InviteDetailsBean>>> inviteDetails(@Path("userId") String userId, @Query("page") int page, @Query("size") int size);


    /**
     * 获取发送验证码
     */

    @POST("/auth/sendSmsForRegister")
    Observable<Result<String>> sendSmsForRegister(@Body Map<String, String> map);

    /**
     * Same map-of-strings body shape as the other SMS senders; only the path differs, and the
     * payload is read as a plain string.
     */
    @POST("/auth/sendSmsForLogin")
    Observable<Result<String>> sendSmsForLogin(@Body Map<String, String> map);

    @POST("/auth/sendSmsForBindPhone")
    Observable<Result<String>> sendSmsForBindPhone(@Body Map<String, String> map);

    @POST("/auth/sendSmsForChangeBindPhone")
    Observable<Result<String>> sendSmsForChangeBindPhone(@Body Map<String, String> map);

    @POST("/auth/sendSmsForSetPassword")
    Observable<Result<String>> sendSmsForSetPassword(@Body Map<String, String> map);

    @POST("/auth/smsSetPassword")
    Observable<Result<String>> smsSetPassword(@Body Map<String, String> map);

    /**
     * Sits under /wallet, not /auth, like sendSmsForSetPayPassword just below it.
     */
    @POST("/wallet/setPayPasswordByVerifyCode")
    Observable<Result<String>> setPayPasswordByVerifyCode(@Body Map<String, String> map);

    @POST("/wallet/sendSmsForSetPayPassword")
    Observable<Result<String>> sendSmsForSetPayPassword(@Body Map<String, String> map);

    @POST("/auth/buyAccount")
    Observable<Result> buyAccount(@Body Map<String, Object> map);

    @POST("/auth/phone/registered")
    Observable<Result<RegisteredBean>> registered(@Body Map<String, Object> map);

    @POST("/auth/preCheckVerifyCode")
    Observable<Result<RegisteredBean>> preCheckVerifyCode(@Body Map<String, Object> map);

    @POST("/auth/bindWechat")
    Observable<Result> bindWechat(@Body WeiXinInfo weiXinInfo);

    @POST("/auth/bindPhone")
    Observable<Result> bindPhone(@Body Map<String, String> map);

    @POST("/auth/bindInvitedBy")
    Observable<Result> bindInvitedBy(@Body Map<String, Object> map);

    /**
     * For a MultipartBody.Part argument the Part annotation must carry no name, so the caller
     * builds the form name and file name into the part itself.
     */
    @Multipart
    @POST("/auth/uploadUserAvatar")
    Observable<Result<AvaterBean>> uploadUserAvatar(@Part MultipartBody.Part photo);

    /**
     * The PUT body is whatever map the caller fills, so only the keys supplied are sent to the
     * user resource.
     */
    @PUT("/auth/user/{userId}")
    Observable<Result> authUser(@Path("userId") String userId, @Body Map<String, Object> map);

    @PUT("/auth/friendRoster/{friendId}")
    Observable<Result> friendRoster(@Path("friendId") String friendId, @Body Map<String, Object> map);

    @GET("/auth/user/bind/{userId}")
    Observable<Result<BindBean>> bindInfo(@Path("userId") String userId);

    @GET("/auth/accounts")
    Observable<Result<List<AccountsBean>>> accounts();

    /**
     * A POST that carries userId only as a query parameter; Retrofit sends an empty body because
     * POST needs one. A null userId drops the parameter entirely.
     */
    @POST("/auth/changeAccount")
    Observable<Result<LoginBean>> changeAccount(@Query("userId") String userId);

    @POST("/group/joinGroupByGroupCode")
    Observable<Result> joinGroupByGroupCode(@Body Map<String, Object> map);

    @GET("/auth/group/{groupId}")
    Observable<Result<GroupActionBean>> authGroup(@Path("groupId") String groupId);

    @PUT("/auth/group/{groupId}")
    Observable<Result> authGroupPut(@Path("groupId") String groupId, @Body Map<String, Object> map);

    @GET("/auth/banks")
    Observable<Result<List<BankBean>>> getBanks();

    @GET("/auth/payInfo")
    Observable<Result<PayInfoWxBean>> authPayInfo();

    /**
     * A null monthStr is left out of the URL, while page and size are always sent; authSend below
     * follows the same query layout.
     */
    @GET("/auth/receive")
    Observable<Result<RedLogBean>> authReceive(@Query("page") int page, @Query("size") int size, @Query("monthStr") String monthStr);

    @GET("/auth/send")
    Observable<Result<RedLogBean>> authSend(@Query("page") int page, @Query("size") int size, @Query("monthStr") String monthStr);

    @GET("/auth/user/{userId}")
    Observable<Result<LoginBean>> userInfo(@Path("userId") String userId);

    /**
     * QueryMap turns each entry into a query parameter using the value's toString. A null key or
     * value makes Retrofit throw, so callers must omit unused filters rather than put null.
     */
    @GET("/auth/user/search")
    Observable<Result<ListBeanResult<LoginBean>>> userSearch(@QueryMap Map<String, Object> map);


    /**
     * A list of parts lets one request carry any number of files and text fields, each part
     * holding its own name.
     */
    @Multipart
    @POST("/post/post")
    Observable<Result> CirPost(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("/report/report")
    Observable<Result> report(@Part List<MultipartBody.Part> parts);

    /**
     * This overload has no userId and reads /post/posts; the overload below adds userId as a path
     * segment, and both take the same paging map.
     */
    @GET("/post/posts")
    Observable<Result<ListBeanResult<AlbumBean>>> posts(@QueryMap Map<String, Object> map);

    @GET("/post/posts/{userId}")
    Observable<Result<ListBeanResult<AlbumBean>>> posts(@Path("userId") String userId, @QueryMap Map<String, Object> map);

    @POST("/post/postLike")
    Observable<Result> postLike(@Body Map<String, Object> map);

    /**
     * DELETE is declared through the generic HTTP annotation, because Retrofit's plain DELETE
     * annotation cannot be marked as having a body.
     */
    @HTTP(method = "DELETE", path = "/post/postLike/{postId}", hasBody = true)
    Observable<Result> postLikeDelete(@Path("postId") String postId);

    @POST("/post/postComment")
    Observable<Result> postComment(@Body Map<String, Object> map);

    @HTTP(method = "DELETE", path = "/post/postComment/{commentId}", hasBody = true)
    Observable<Result> postCommentDelete(@Path("commentId") String commentId);

    /**
     * The same /post/{postId} path is read here, deleted by postDelete and updated by changePost;
     * the three differ only in HTTP verb.
     */
    @GET("/post/{postId}")
    Observable<Result<AlbumBean>> postsInfo(@Path("postId") String postId);

    @HTTP(method = "DELETE", path = "/post/{postId}", hasBody = true)
    Observable<Result> postDelete(@Path("postId") String postId);

    @PUT("/post/{postId}")
    Observable<Result> changePost(@Path("postId") String postId, @Body Map<String, Object> map);

    /**
     * Multipart upload whose target user comes from the path; the single part supplies its own
     * form name.
     */
    @Multipart
    @POST("/auth/user/{userId}/postHomepageBackground")
    Observable<Result> postHomepageBackground(@Path("userId") String userId, @Part MultipartBody.Part photo);

    @PUT("/announcement/{announcementId}/viewTime")
    Observable<Result> announcementIdViewTime(@Path("announcementId") String announcementId);

    @GET("/announcement/announcements")
    Observable<Result<ListBeanResult<NewsBean>>> announcements(@Query("page") int page, @Query("size") int size);

    /**
     * Filters arrive through QueryMap, so the same null-key and null-value rule as userSearch
     * applies.
     */
    @GET("/announcement/afterCount")
    Observable<Result<AfterCountBean>> afterCount(@QueryMap Map<String, Object> map);

    /**
     * Same path and query as activitymessage below; the two differ only in the type the response
     * is read into, MessageBean pages versus ActivityMsgBean.
     */
    @GET("/offlineMessage/{userId}/activity")
    Observable<Result<ListBeanResult<MessageBean>>> notifiesmessage(@Path("userId") String userId, @Query("page") int page, @Query("size") int size, @Query("timeLine") String timeLine);

    /**
     * No leading slash, so it resolves against the base path like addRemark; timeLine is dropped
     * from the query when null.
     */
    @GET("offlineMessage/{toUserId}/systemCountNew")
    Observable<Result<NotifyCountBean>> notifiesmessageCountNew(@Path("toUserId") String toUserId, @Query("timeLine") String timeLine);

    @GET("/offlineMessage/{userId}/activity")
    Observable<Result<ActivityMsgBean>> activitymessage(@Path("userId") String userId, @Query("page") int page, @Query("size") int size, @Query("timeLine") String timeLine);

    /**
     * The detail is read into the nested ListDTO type rather than a whole ActivityMsgBean.
     */
    @GET("/offlineMessage/activity/{id}")
    Observable<Result<ActivityMsgBean.ListDTO>> activitymessagedetails(@Path("id") String id);

    @GET("/post/{userId}/notifies")
    Observable<Result<ListBeanResult<MessageBean>>> notifies(@Path("userId") String userId, @Query("page") int page, @Query("size") int size, @Query("timeLine") String timeLine);

    @POST("/wallet/gift/cabinet")
    Observable<Result> cabinet(@Body Map<String, Object> map);

    /**
     * Statistics take the user in the path and every other filter from the map, so each map entry
     * becomes one query parameter.
     */
    @GET("/wallet/statistics/{userId}")
    Observable<Result<StatisticsBean>> statistics(@Path("userId") String userId, @QueryMap Map<String, Object> map);

    /**
     * Gold, silver and gift details share the same map shape and BillBean rows; only the path
     * decides which list is read.
     */
    @GET("/wallet/goldDetails/{userId}")
    Observable<Result<ListBeanResult<BillBean>>> goldDetails(@Path("userId") String userId, @QueryMap Map<String, Object> map);

    @GET("/wallet/silverDetails/{userId}")
    Observable<Result<ListBeanResult<BillBean>>> silverDetails(@Path("userId") String userId, @QueryMap Map<String, Object> map);

    @GET("/wallet/giftDetails/{userId}")
    Observable<Result<ListBeanResult<BillBean>>> giftDetails(@Path("userId") String userId, @QueryMap Map<String, Object> map);

    @GET("/wallet/{userId}")
    Observable<Result<WalletBean>> walletInfo(@Path("userId") String userId);

    @POST("/wallet/danzhu/pay")
    Observable<Result> danzhuPay(@Body Map<String, Object> map);

    /**
     * The answer uses RegisteredBean, the same payload type as checkNickname and
     * preCheckVerifyCode.
     */
    @POST("/wallet/checkPayPassword")
    Observable<Result<RegisteredBean>> checkPayPassword(@Body Map<String, String> map);

    @GET("/wallet/bankCards/{userId}")
    Observable<Result<List<BankListBean>>> bankCards(@Path("userId") String userId);

    @GET("/wallet/banks")
    Observable<Result<List<BankBean>>> banks();

    /**
     * 添加银行卡
     */
    @POST("/wallet/bankCard")
    Observable<Result> bankCard(@Body Map<String, Object> map);

    /**
     * 删除银行卡
     */
    @HTTP(method = "DELETE", hasBody = true, path = "/wallet/bankCard/{userId}/{cardId}")
    Observable<Result> deleteCard(@Path("userId") String user, @Path("cardId") String cardId, @Body Map<String, String> map);

    @POST("/wallet/selfHelpATM/pay")
    Observable<Result> selfHelpATM(@Body Map<String, Object> map);

    /**
     * Both int values are always sent; a null substationId is dropped from the query. The payload
     * is a list, so several VersionBean entries may come back.
     */
    @GET("/version/latest")
    Observable<Result<List<VersionBean>>> version(@Query("deviceType") int deviceType, @Query("versionNumberGe") int versionNumberGe, @Query("substationId") String substationId);

    @POST("/oauth/auth/oauthChat/ephemeralLogin")
    Observable<Result<LoginBeanJiaXu>> ephemeralLogin(@Body Map<String, Object> map);

    /**
     * The trailing slash is part of the declared path and is sent as written.
     */
    @GET("/adList/")
    Observable<Result<List<AdBean>>> adList();

    @GET("/group/relatedGroups")
    Observable<Result<GroupBeanResult>> relatedGroups();

    @GET("/group/inviteInfo/{groupId}/{userId}")
    Observable<Result<InviteInfoBean>> inviteInfo(@Path("groupId") String groupId, @Path("userId") String userId);

    @GET("/group/detailByGroupCode/{groupCode}")
    Observable<Result<GroupActionBean>> detailByGroupCode(@Path("groupCode") String groupCode);

    /**
     * The payload is read straight into a map of strings to Long, so each JSON value must be a
     * number that fits a Long.
     */
    @GET("/group/member/activeTime")
    Observable<Result<Map<String, Long>>> teamMemberActiveTime(@Query("groupId") String groupId);

    @GET("/helpCenter/questionCategories/questions")
    Observable<Result<List<QuesListBean>>> questions();

    @PUT("/group/{groupId}/forbidAddFriendInGroup")
    Observable<Result<String>> forbidAddFriendInGroup(@Path("groupId") String groupId, @Body Map<String, Object> map);

    /**
     * The RtcTokenBean object is serialized as the JSON body; recordId below reads the same
     * RtcTokenResBean type by id.
     */
    @POST("/rtc/rtcToken/private")
    Observable<Result<RtcTokenResBean>> rtcTokenPrivate(@Body RtcTokenBean rtcTokenBean);

    @GET("/rtc/private/{recordId}")
    Observable<Result<RtcTokenResBean>> recordId(@Path("recordId") String recordId);

    @GET("/game/games")
    Observable<Result<ListBeanResult<GameBean>>> games(@Query("substationId") String substationId);

    @PUT("/helpCenter/question/{questionId}/viewTime")
    Observable<Result> viewTime(@Path("questionId") String questionId);

    /**
     * PUT on a group's member resource, with the change described entirely by the caller's map.
     */
    @PUT("/group/{groupId}/member")
    Observable<Result> groupMember(@Path("groupId") String groupId, @Body Map<String, Object> map);

    @POST("/group/groupCode")
    Observable<Result> groupCode(@Body Map<String, Object> map);

    /**
     * 充值/提现
     */
    @GET("/charge/conf")
    Observable<Result<ExchangeConfBean>> chargeConf();

    /**
     * The application returns only a string payload, unlike the structured ChargingBean from
     * charging.
     */
    @POST("/charge/apply")
    Observable<Result<String>> chargeApply(@Body Map<String, Object> map);

    @GET("/charge/charging")
    Observable<Result<ChargingBean>> charging();

    @GET("/charge")
    Observable<Result<ListBeanResult<ChongZhiLogBean>>> charge(@Query("page") int page, @Query("size") int size);

    @GET("/worldChat/messages")
    Observable<Result<ListBeanResult<WorldChatBean>>> worldChatMessages(@Query("page") int page, @Query("size") int size, @Query("groupId") String groupId);

    @POST("/worldChat/kick")
    Observable<Result> worldChatKick(@Body Map<String, Object> map);

    @POST("/worldChat/mute")
    Observable<Result> worldChatMute(@Body Map<String, Object> map);

    @GET("/worldChat/forbiddenInfo")
    Observable<Result<ForBiddenInfoBean>> forbiddenInfo(@Query("userId") String userId, @Query("groupId") String groupId);

    @POST("/worldChat/group/operate")
    Observable<Result<GroupActionBean>> operate(@Body Map<String, Object> map);

    @GET("/withdraw")
    Observable<Result<ListBeanResult<TiXianLogBean>>> withdraw(@Query("page") int page, @Query("size") int size);

    /**
     * A POST that returns a list of TiXianConfBean, so the map body acts as the query for the
     * config.
     */
    @POST("/withdraw/conf")
    Observable<Result<List<TiXianConfBean>>> withdrawConf(@Body Map<String, Object> map);

    @GET("/withdraw/{recordId}")
    Observable<Result> withdrawRecord(@Path("recordId") String recordId);

    @POST("/withdraw/apply")
    Observable<Result> withdrawApply(@Body Map<String, Object> map);

    @POST("/withdrawCash/bankCard/initiate")
    Observable<Result<WithCashBean>> withdrawCash(@Body Map<String, Object> map);

    @POST("/rtc/rtcToken/group/publisher")
    Observable<Result> publisher(@Body Map<String, String> body);

    /**
     * POST with no parameters; Retrofit sends an empty body, and the answer is a GroupActionBean
     * like operate and authGroup.
     */
    @POST("/group/ephemeralGroup")
    Observable<Result<GroupActionBean>> ephemeralGroup();

    @PUT("/auth/firebaseToken")
    Observable<Result> firebaseToken(@Body Map<String, Object> map);

    @PUT("/oauth/charge/initiate")
    Observable<Result> oauthChargeInitiate(@Body Map<String, Object> map);

    @GET("/auth/creditsConf")
    Observable<Result<CreditsConfBean>> creditsConf();

    /**
     * The transfer calls return TransferBean from the chat UI kit, as do transferMoneyReturn and
     * both receiveTransferMoney overloads.
     */
    @POST("/wallet/transferMoney/initiate")
    Observable<Result<TransferBean>> transferMoney(@Body Map<String, Object> map);

    @POST("/wallet/transferMoney/return")
    Observable<Result<TransferBean>> transferMoneyReturn(@Body Map<String, Object> map);


    @GET("/charge/bankCard/channels")
    Observable<Result<List<TopBean>>> channels();

    /**
     * Starts a bank-card charge. chargeCancel, chargRecordInfo and the multipart charged calls
     * also return TopOrderBean, so one order model is used throughout.
     */
    @POST("/charge/bankCard/initiate")
    Observable<Result<TopOrderBean>> chargeInitiate(@Body Map<String, Object> map);

    /**
     * The same path is also posted as multipart by bankCardChargedSingeOne and bankCardCharged;
     * this form sends a JSON map and keeps only the envelope.
     */
    @POST("/charge/bankCard/charged")
    Observable<Result> chargeCharged(@Body Map<String, Object> map);

    @POST("/charge/bankCard/cancel")
    Observable<Result<TopOrderBean>> chargeCancel(@Body Map<String, Object> map);

    @GET("/charge/{recordId}")
    Observable<Result<TopOrderBean>> chargRecordInfo(@Path("recordId") String recordId);


    /**
     * 地图
     */
    @GET("https://places.googleapis.com/v1/places/ChIJj61dQgK6j4AR4GeTYWZsKWw")
    Observable<Result> nearbysearch(@Query("fields") String fields, @Query("key") String key);

    /**
     * An absolute URL replaces the base URL, so this goes to Google's Places service, not the app
     * server. A five-argument call selects this overload and a six-argument call adds keyword;
     * Retrofit drops null query values, so a null keyword gives the same request as this overload.
     */
    @GET("https://maps.googleapis.com/maps/api/place/nearbysearch/json")
    Observable<ResultNew<List<NearbySearchBean>>> nearbysearch(@Query("location") String location, @Query("radius") String radius, @Query("type") String type, @Query("sensor") String sensor, @Query("key") String key);

    /**
     * 搜地图
     */
    @GET("https://maps.googleapis.com/maps/api/place/nearbysearch/json")
    Observable<ResultNew<List<NearbySearchBean>>> nearbysearch(@Query("location") String location, @Query("radius") String radius, @Query("type") String type, @Query("sensor") String sensor, @Query("key") String key, @Query("keyword") String keyword);

    /**
     * FieldMap with FormUrlEncoded writes each entry as a form field through toString, and a null
     * key or value makes Retrofit throw. The absolute URL sends this to an outside payment page.
     */
    @FormUrlEncoded
    @POST("https://payment-stage.funpoint.com.tw/Cashier/AioCheckOut/V5")
    Observable<Result> Cashier(@FieldMap Map<String, Object> map);

    /**
     * Sends two parts, file then quality; bankCardCharged below inserts starttime between them.
     * Parts appear in the body in parameter order.
     */
    @Multipart
    @POST("/charge/bankCard/charged")
    Observable<Result<TopOrderBean>> bankCardChargedSingeOne(@Part MultipartBody.Part file, @Part MultipartBody.Part quality);

    @Multipart
    @POST("/charge/bankCard/charged")
    Observable<Result<TopOrderBean>> bankCardCharged(@Part MultipartBody.Part file, @Part MultipartBody.Part starttime, @Part MultipartBody.Part quality);

    /**
     * albumId is an int path value, so it is always present; extra filters come from the query
     * map.
     */
    @GET("/album/{albumId}")
    Observable<Result<UserAlbumBean>> getAlbums(@Path("albumId") int albumId, @QueryMap Map<String, Object> map);

    @POST("/album/files")
    Observable<Result> addPhotos(@Body Map<String, Object> map);

    /**
     * Posts the nested UserAlbum object as JSON and gets the updated UserAlbumBean back.
     */
    @PUT("/album/{albumId}")
    Observable<Result<UserAlbumBean>> editAlbums(@Path("albumId") int albumId, @Body UserAlbumBean.UserAlbum album);

    @PUT("/album/{albumId}/coverImg")
    Observable<Result> setAlbumsCover(@Path("albumId") int albumId, @Body Map<String, Object> map);

    @GET("/album/user/{userId}")
    Observable<Result<List<UserAlbumBean>>> getUserAlbums(@Path("userId") String userId);

    @POST("/album/moveFiles")
    Observable<Result> movePhotos(@Body Map<String, Object> map);

    /**
     * A plain DELETE with no body, unlike deleteAlbumsPic, which needs the generic form to carry
     * its map.
     */
    @DELETE("/album/{albumId}")
    Observable<Result<UserAlbumBean>> deleteAlbums(@Path("albumId") int albumId);

    /**
     * Creation posts a UserAlbum object to the album path with its trailing slash.
     */
    @POST("/album/")
    Observable<Result> createAlbums(@Body UserAlbumBean.UserAlbum album);

    /**
     * The list of files to remove travels in the map body, which is why the generic HTTP
     * annotation with hasBody is used instead of DELETE.
     */
    @HTTP(method = "DELETE", path = "/album/files", hasBody = true)
    Observable<Result> deleteAlbumsPic(@Body Map<String, Object> map);

    @GET("/charge/staffServiceId")
    Observable<Result<StaffServiceIdBean>> staffServiceId();

    /**
     * staffServiceType is an int and always sent; the plural call below returns a list of id
     * strings for the same substation filter.
     */
    @GET("/helpCenter/staffServiceId")
    Observable<Result<StaffServiceIdBean>> helpCenterStaffServiceId(@Query("substationId") String substationId, @Query("staffServiceType") int staffServiceType);

    @GET("/helpCenter/staffServiceIds")
    Observable<Result<List<String>>> helpCenterStaffsServiceId(@Query("substationId") String substationId);

    @GET("/whiteLink/whiteLinks")
    Observable<Result<List<LinkBean>>> whiteLinks();

    /**
     * Private envelopes use RedpacketBean for both send and receive, while group and gift
     * envelopes use RedpacketGroupBean.
     */
    @POST("/redEnvelope/private/send")
    Observable<Result<RedpacketBean>> sendRedpacket(@Body Map<String, Object> map);

    @POST("/redEnvelope/gift/send")
    Observable<Result<RedpacketGroupBean>> sendGiftRedpacket(@Body Map<String, Object> map);

    /**
     * Grab and group send share RedpacketGroupBean, so one model describes the envelope after
     * either step.
     */
    @POST("/redEnvelope/group/grab")
    Observable<Result<RedpacketGroupBean>> recGroupRedpacket(@Body Map<String, Object> map);

    @POST("/redEnvelope/group/send")
    Observable<Result<RedpacketGroupBean>> sendGroupRedpacket(@Body Map<String, Object> map);

    /**
     * A paged list for one user; a null groupId is dropped from the query, while page and size are
     * always sent.
     */
    @GET("/redEnvelope/group/unclaimed/{userId}")
    Observable<Result<ListBeanResult<RedpacketGroupBean>>> unclaimed(@Path("userId") String userId, @Query("page") int page, @Query("size") int size, @Query("groupId") String groupId);

    @POST("/redEnvelope/private/receive")
    Observable<Result<RedpacketBean>> receiveRedpacket(@Body Map<String, Object> map);

    @GET("/redEnvelope/gift/{recordId}")
    Observable<Result<RedpacketGroupBean>> redGroupGiftPacketInfo(@Path("recordId") String recordId);

    @GET("/redEnvelope/group/{recordId}")
    Observable<Result<RedpacketGroupBean>> redGroupPacketInfo(@Path("recordId") String recordId);

    @GET("/redEnvelope/private/{recordId}")
    Observable<Result<RedpacketBean>> redPacketInfo(@Path("recordId") String recordId);

    /**
     * Overloaded by parameters: this POST takes a map body, and the GET below reads a transfer by
     * recordId; both yield TransferBean.
     */
    @POST("/wallet/transferMoney/receive")
    Observable<Result<TransferBean>> receiveTransferMoney(@Body Map<String, Object> map);

    @GET("/wallet/transferMoney/{recordId}")
    Observable<Result<TransferBean>> receiveTransferMoney(@Path("recordId") String recordId);

    @POST("/message/inviteCallback")
    Observable<Result> inviteCallback(@Body Map<String, Object> map);

    @POST("/group/switch")
    Observable<Result> groupSwitch(@Body Map<String, Object> map);

    /**
     * A typed ReadMessageBean body rather than a map, so its field names come from that class.
     */
    @POST("/message/readMessages")
    Observable<Result> readMessages(@Body ReadMessageBean readMessageBean);

    @POST("/biz/transferCash")
    Observable<Result> transferCashPay(@Body Map<String, Object> map);

    /**
     * 商户可以对用户的账号进行授权
     */
    @POST("/oauth/auth/authorize")
    Observable<Result<AuthorizeBean>> authorizeLogin(@Body Map<String, Object> body);

    /**
     * The SetUpdatesBean body is serialized as JSON, and a string payload comes back.
     */
    @PUT("/group/{groupId}/roles")
    Observable<Result<String>> groupRolePut(@Path("groupId") String groupId, @Body SetUpdatesBean setUpdates);

    @GET("/offlineMessage/{toUserId}")
    Observable<Result> offlineMessage(@Path("toUserId") String toUserId);

    /**
     * Same endpoint as stsCredentials below; the two differ only in whether the payload is read as
     * a String or as StsCredentialsBean.
     */
    @GET("/file/stsCredentials")
    Observable<Result<String>> stsCredentials1();

    @GET("/file/stsCredentials")
    Observable<Result<StsCredentialsBean>> stsCredentials();

    /**
     * Form-encoded overload: deviceId goes in as a form field and is left out when null. The next
     * overload posts a JSON map to the same path.
     */
    @FormUrlEncoded
    @POST("/charge/device/bind")
    Observable<Result<RegisteredBean>> deviceBind(@Field("deviceId") String deviceId);

    @POST("/charge/device/bind")
    Observable<Result<RegisteredBean>> deviceBind(@Body Map<String, Object> map);

    @POST("/charge/oauth/complete")
    Observable<Result<TopUpBean>> chargeComplete(@Body Map<String, Object> map);

    @GET("/charge/amounts")
    Observable<Result<SeqBeanTop>> chargeAmounts();

    /**
     * amount is an int, so it is always in the query; the answer lists the channels as
     * ChongZhiQuDaoBean.
     */
    @GET("/charge/channels")
    Observable<Result<List<ChongZhiQuDaoBean>>> chargeChannels(@Query("amount") int amount);

    /**
     * An absolute URL sends this outside the app server, and the answer is read into the Result
     * envelope.
     */
    @GET("https://www.mxnzp.com/api/convert/zh")
    Observable<Result<AiConvertBean>> convertzh(@Query("type") int type, @Query("content") String content, @Query("app_id") String app_id, @Query("app_secret") String app_secret);

    /**
     * WeChat OAuth code exchange. The body has no Result envelope and is parsed directly into
     * WeiXinToken; getAccessUserInfo then takes an access token and an openid.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Observable<WeiXinToken> getAccessToken(@Query("appid") String appid, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grant_type);

    /**
     * Returns WeiXinInfo directly, the same type that wechatLogin and bindWechat post as their
     * body.
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<WeiXinInfo> getAccessUserInfo(@Query("access_token") String accessToken, @Query("openid") String openid);

    @POST("/auth/recent")
    Observable<Result> recent(@Body Map<String, String> map);

    /**
     * The code travels only as a query parameter on a POST with an empty body.
     */
    @POST("/auth/getAccountByInviteCode")
    Observable<Result<LoginBean>> getAccountByInviteCode(@Query("code") String code);

    /**
     * sendOrder and sendOrderMap post to the same path. The map variant keeps every payload key
     * without a fixed model; V2 uses its own path with the same result type.
     */
    @POST("/payment/sendOrder")
    Observable<Result<SendOrderBean>> sendOrder(@Body Map<String, Object> map);

    @POST("/payment/sendOrder")
    Observable<Result<Map<String, Object>>> sendOrderMap(@Body Map<String, Object> map);

    @POST("/payment/sendOrder/V2")
    Observable<Result<SendOrderBean>> sendOrderV2(@Body Map<String, Object> map);

    /**
     * The bind calls below each post a map of strings and keep only the envelope.
     */
    @POST("/auth/bank")
    Observable<Result> AuthBank(@Body Map<String, String> map);

    @POST("/auth/bindAlipay")
    Observable<Result> AuthBindAlipay(@Body Map<String, String> map);

    @POST("/auth/bindWx")
    Observable<Result> AuthBindWx(@Body Map<String, String> map);

    @POST("/auth/bindUsdt")
    Observable<Result> AuthBindUsdt(@Body Map<String, String> map);

    /**
     * The TrcGroupBean object is serialized as the JSON body of the group publish request.
     */
    @POST("/rtc/publish/group")
    Observable<Result> rtcTokenGroup(@Body TrcGroupBean trcGroup);

    /**
     * The code comes back as a string payload, while getPayInfo reads its details as PayInfoBean.
     */
    @GET("/wallet/payOuterCode")
    Observable<Result<String>> payOuterCode();

    @GET("/wallet/payOuterCode/getPayInfo")
    Observable<Result<PayInfoBean>> getPayInfo();

    /**
     * The payload is read as a Long, so the JSON data must be a number.
     */
    @POST("/wallet/payOuterCode/scan")
    Observable<Result<Long>> payOuterCodeScan(@Body Map<String, Object> map);

    @POST("/wallet/payOuterCode/confirm")
    Observable<Result> payOuterCodeConfirm(@Body Map<String, Object> map);

    @POST("/wallet/payOuterCode/cancel")
    Observable<Result> payOuterCodeCancel(@Body Map<String, Object> map);

    @POST("/wallet/convertCoin")
    Observable<Result> convertCoin(@Body Map<String, String> body);

    /**
     * payId fills the path and is URL-encoded; the outcome is read as FukuanResultBean.
     */
    @GET("/wallet/payOuterCode/getPayResult/{payId}")
    Observable<Result<FukuanResultBean>> getPayResult(@Path("payId") String payId);

    /**
     * Fee options come back as a list of InstallmentBean, and payInstallment below posts to a
     * sub-path of sendOrder that returns a string payload.
     */
    @POST("/payment/zero_card/get_fee")
    Observable<Result<List<InstallmentBean>>> getFee(@Body Map<String, Object> body);

    @POST("/payment/sendOrder/zero_card")
    Observable<Result<String>> payInstallment(@Body Map<String, Object> map);
}
