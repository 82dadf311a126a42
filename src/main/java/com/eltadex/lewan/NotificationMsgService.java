/*
 * Shows a status-bar notification for incoming one-to-one chat messages while no activity of the
 * app is visible, running as a foreground service so it keeps receiving them. onCreate puts the
 * service in the foreground, onStartCommand reads the detail flag and registers the receive
 * observer, and onDestroy unregisters it. The observer filters each batch by its first message
 * and, on Android O and later, passes it to setNotifications, which reads isShowNoDetail to choose
 * the notification text.
 */
package com.eltadex.lewan;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.eltadex.lewan.utils.LogUtils;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatObserverRepo;
import com.netease.yunxin.kit.chatkit.ui.common.ChatDataUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.EventObserver;
import com.netease.yunxin.kit.corekit.im.provider.FriendProvider;
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo;

import java.util.List;
import java.util.Map;

public class NotificationMsgService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    /**
     * Receives batches of new messages once registered in onStartCommand; only the first message
     * of each batch is examined.
     */
    private final EventObserver<List<IMMessageInfo>> receiveMessageObserver =
            new EventObserver<List<IMMessageInfo>>() {
                @Override
                public void onEvent(List<IMMessageInfo> imMessageInfos) {
                    // A count of zero means no activity is in the foreground, so notifications
                    // appear only while the app is in the background.
                    if (IMApplication.getForegroundActCount() == 0) {
                        LogUtils.d("messagechat收到通知收到通知");
                        IMMessage message = imMessageInfos.get(0).getMessage();
                        if (message.getMsgType() == MsgTypeEnum.tip) {
                            Map<String, Object> payload = message.getPushPayload();
                            if (payload != null && payload.containsKey("sound")) {
                                // tip 消息带有 sound 推送参数时不进行通知栏提示
                                return;
                            }
                        }
                        // All four conditions must hold: push notifications are enabled in
                        // settings, the message is not a network call, the session is P2P, and
                        // notifications are not muted for the sender.
                        if (SettingRepo.isPushNotify()
                                && message.getMsgType() != MsgTypeEnum.nrtc_netcall
                                && message.getSessionType() == SessionTypeEnum.P2P
                                && FriendProvider.INSTANCE.isNotify(message.getFromAccount())) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                setNotifications(message);
                            }

                        }
                    }else{
                        LogUtils.d("messagechat没有收到");
                        LogUtils.d("不在前台");
                    }
                }

            };
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setNotifications(IMMessage messageInfo) {
        PendingIntent contentIntent;

        // The intent targets the app's launcher component, so tapping the notification opens the
        // entry activity; SINGLE_TOP with CLEAR_TOP reuses an existing instance instead of
        // stacking a new one.
        Intent msgIntent = new Intent();
        msgIntent.setComponent(getApplication().getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName()).getComponent());
        msgIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        msgIntent.setAction(Intent.ACTION_VIEW);
        msgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Request code 0 and an intent that never varies mean every notification carries an
        // equivalent PendingIntent.
        contentIntent = PendingIntent.getActivity(this, 0, msgIntent, PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager= (NotificationManager) IMApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id is the user's chosen message bell name, so each bell gets its own channel
        // with its own sound.
        String channelId=  ChatDataUtils.getMessageBell(IMKitClient.getUserInfo());
        LogUtils.d("channelId=="+channelId);
        if (Build.VERSION.SDK_INT >= 26) {
            // 通知渠道以提示音命名（同 MainActivity.createNotifyChannel）；主页已关闭时这里也须有该渠道
            if (notificationManager.getNotificationChannel(channelId) == null) {
                NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.bell_default), NotificationManager.IMPORTANCE_DEFAULT);
                // The URI ends in the numeric id of the raw resource whose name equals channelId;
                // getIdentifier returns 0 when no such resource exists.
                channel.setSound(Uri.parse("android.resource://" + getPackageName() + "/raw/"
                        + getResources().getIdentifier(channelId, "raw", getPackageName())), Notification.AUDIO_ATTRIBUTES_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
            String content = "";
            // When isShowNoDetail is false the real message text is shown. Otherwise a generic
            // line is chosen by session type, so a P2P message gets the friend string, and content
            // stays empty if no branch matches.
            if (!isShowNoDetail) {
                content = messageInfo.getContent();
            } else if (messageInfo.getSessionType() == SessionTypeEnum.Team) {
                content= getString(R.string.message_notifycontent_team);
            } else if (messageInfo.getSessionType() == SessionTypeEnum.P2P) {
                content= getString(R.string.message_notifycontent_friend);
            } else if (messageInfo.getMsgType() == MsgTypeEnum.avchat) {
                content= getString(R.string.message_notifycontent_friend);
            }

            Notification notification = new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.logo_letu)
                        .setContentTitle(messageInfo.getFromNick())
                        .setContentText(content)
                        .setContentIntent(contentIntent)
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .build();

            // The fixed id 0 makes each new message replace the previous notification instead of
            // adding another.
            notificationManager.notify(0, notification);

        }
    }

    /**
     * Defaults to true, so message text stays hidden until a start intent passes false.
     */
    private boolean isShowNoDetail=true;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent keeps the current value, while an intent without the extra resets the flag
        // to true.
        isShowNoDetail=intent == null ? isShowNoDetail : intent.getBooleanExtra("isShowNoDetail",true);
        // Runs on every start command after the flag is set, so the next notification uses the new
        // value.
        ChatObserverRepo.registerReceiveMessageObserve(receiveMessageObserver);
        return super.onStartCommand(intent, flags, startId);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The foreground notice uses its own channel "1" and notification id 1, separate from
            // message notifications on the bell channel with id 0.
            NotificationChannel notificationChannel = new NotificationChannel("1", "前台服务", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            Notification notification = new Notification.Builder(getApplicationContext(), "1").build();
            startForeground(1, notification);
        }

    }
    @Override
    public void onDestroy() {
        // Unregistering here stops the observer from firing after the service is destroyed.
        ChatObserverRepo.unregisterReceiveMessageObserve(receiveMessageObserver);
        super.onDestroy();

    }
}
