package com.eltadex.lewan.imkit.team;

import android.text.TextUtils;

import com.eltadex.lewan.utils.GsonUtils;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.chatkit.ui.model.TeamExtensionBean;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.model.ErrorMsg;
import com.netease.yunxin.kit.corekit.model.ResultInfo;
import com.netease.yunxin.kit.corekit.model.ResultObserver;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** 群相关的路由动作：创建高级群、邀请入群、发送群提示消息 */
public final class TeamActions {

    private TeamActions() {
    }

    /** imkit://team/createAdvancedTeam.fun.action：selected_friends、team_teamName、team_teamIcon、autoinvited、allowaddfriends */
    @SuppressWarnings("unchecked")
    public static void createAdvancedTeam(XKitRouter.Navigation navigation, ResultObserver<Object> observer) {
        List<String> accounts = (List<String>) navigation.getParam("selected_friends");
        String name = (String) navigation.getParam("team_teamName");
        String icon = (String) navigation.getParam("team_teamIcon");
        boolean autoInvited = !Boolean.FALSE.equals(navigation.getParam("autoinvited"));
        boolean allowAddFriends = !Boolean.FALSE.equals(navigation.getParam("allowaddfriends"));
        String extension = GsonUtils.beanToJSONString(new TeamExtensionBean(1, allowAddFriends ? 1 : 0));
        TeamRepo.createAdvanceTeam(name, icon, extension,
                autoInvited ? TeamBeInviteModeEnum.NoAuth : TeamBeInviteModeEnum.NeedAuth,
                accounts == null ? new ArrayList<>() : accounts, callback(observer));
    }

    /** imkit://team/inviteJoinTeam.action：team_teamId、selected_friends */
    @SuppressWarnings("unchecked")
    public static void inviteJoinTeam(XKitRouter.Navigation navigation, ResultObserver<Object> observer) {
        String teamId = (String) navigation.getParam("team_teamId");
        List<String> accounts = (List<String>) navigation.getParam("selected_friends");
        if (TextUtils.isEmpty(teamId) || accounts == null || accounts.isEmpty()) {
            result(observer, new ResultInfo<>(new ErrorMsg(-1, "nobody to invite", null)));
            return;
        }
        TeamRepo.inviteUser(teamId, accounts, callback(observer));
    }

    /** imkit://chat/sendTeamTip.action：chat_sessionId、chat_remoteExtension(team_createTip 为提示文字) */
    @SuppressWarnings("unchecked")
    public static void sendTeamTip(XKitRouter.Navigation navigation, ResultObserver<Object> observer) {
        String teamId = (String) navigation.getParam("chat_sessionId");
        Map<String, Object> extension = (Map<String, Object>) navigation.getParam("chat_remoteExtension");
        IMMessage tip = MessageBuilder.createTipMessage(teamId, SessionTypeEnum.Team);
        tip.setRemoteExtension(extension);
        Object text = extension == null ? null : extension.get("team_createTip");
        tip.setContent(text == null ? null : String.valueOf(text));
        ChatRepo.sendMessage(tip, false, callback(observer));
    }

    private static void result(ResultObserver<Object> observer, ResultInfo<Object> info) {
        if (observer != null) {
            observer.onResult(info);
        }
    }

    private static <T> FetchCallback<T> callback(ResultObserver<Object> observer) {
        return new FetchCallback<T>() {
            @Override
            public void onSuccess(T param) {
                result(observer, new ResultInfo<>(param, true, null));
            }

            @Override
            public void onFailed(int code) {
                result(observer, new ResultInfo<>(new ErrorMsg(code)));
            }

            @Override
            public void onException(Throwable exception) {
                result(observer, new ResultInfo<>(new ErrorMsg(-1, exception == null ? null : exception.getMessage(), exception)));
            }
        };
    }
}
