/*
 * Retrofit interface for the chat backend: each method maps to one HTTP call and returns an RxJava
 * Observable of Result, whose code is then judged by BaseObserver or Result.isSuccessful. Path
 * templates are filled from the @Path arguments, while the POST endpoints take a Map sent as the
 * request body, so its keys aren't checked at compile time.
 */
package com.netease.yunxin.kit.chatkit.ui.network;

import com.netease.yunxin.kit.chatkit.ui.model.BindBean;
import com.netease.yunxin.kit.chatkit.ui.model.RedpacketBean;
import com.netease.yunxin.kit.chatkit.ui.model.RedpacketGroupBean;
import com.netease.yunxin.kit.chatkit.ui.model.SwitchGroupBean;
import com.netease.yunxin.kit.chatkit.ui.model.TransferBean;
import com.netease.yunxin.kit.chatkit.ui.model.UserAlbumBean1;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {

    /**
     * Base URL; since every path below starts with a slash, Retrofit resolves it against the host
     * root, dropping any path on this base.
     */
    String URL = "https://api.chat.example/";


    String SUBSTATIONID1 = "1703655363476242434";
    /**
     * Holds the same string as SUBSTATIONID1.
     */
    String SUBSTATIONID = "1703655363476242434";

    @GET("/auth/user/bind/{userId}")
    Observable<Result<BindBean>> bindInfo(@Path("userId")String userId);

    @DELETE("/auth/user/block/{userId}")
    Observable<Result> deleteBlock(@Path("userId") String userId);

    @POST("/auth/user/block/{userId}")
    Observable<Result> toBlock(@Path("userId") String userId);

    /**
     * Returns the blocked list as integers, while the block calls take the user id as a string.
     */
    @GET("/auth/user/blocks")
    Observable<Result<List<Integer>>> blocks();

    @GET("/album/user/{userId}")
    Observable<Result<List<UserAlbumBean1>>> getUserAlbums(@Path("userId")String userId);

    @GET("/group/{groupId}/switches")
    Observable<Result<List<SwitchGroupBean>>> groupSwitches(@Path("groupId")String groupId);

    //接收私聊红包
    @POST("/redEnvelope/private/receive")
    Observable<Result<RedpacketBean>> receiveRedpacket(@Body Map<String, Object> map);

    @GET("/redEnvelope/private/{recordId}")
    Observable<Result<RedpacketBean>> redPacketInfo(@Path("recordId") String recordId);

    @GET("/redEnvelope/group/{recordId}")
    Observable<Result<RedpacketGroupBean>> redGroupPacketInfo(@Path("recordId") String recordId);

    @GET("/redEnvelope/gift/{recordId}")
    Observable<Result<RedpacketGroupBean>> redGroupGiftPacketInfo(@Path("recordId") String recordId);

    //接收群聊红包
    @POST("/redEnvelope/group/grab")
    Observable<Result<RedpacketGroupBean>> recGroupRedpacket(@Body Map<String, Object> map);

    //接收群聊专属红包
    @POST("/redEnvelope/gift/grab")
    Observable<Result<RedpacketGroupBean>> recGroupGiftRedpacket(@Body Map<String, Object> map);

    //转账
    @POST("/wallet/transferMoney/receive")
    Observable<Result<TransferBean>> receiveTransferMoney(@Body Map<String, Object> map);

    //转账点击
    @GET("/wallet/transferMoney/{recordId}")
    Observable<Result<TransferBean>> receiveTransferMoney(@Path("recordId") String recordId);
}
