// Stand-in for the NetEase NIM SDK's TeamService: groups and their members.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface TeamService {

    /** Creates a group owned by the current account from these fields and invites the members (per BeInviteMode). */
    InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type,
        String postscript, List<String> members);

    /** Invites accounts into a group: they join at once when its BeInviteMode is NoAuth; returns those who joined. */
    InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts);

    /** The groups the current account is in. */
    InvocationFuture<List<Team>> queryTeamList();

    /** A group (loaded from the IM cloud when this device does not hold it), or null. */
    Team queryTeamBlock(String teamId);

    /** Finds a group by its id on the IM cloud. */
    InvocationFuture<Team> searchTeam(String teamId);

    /** Asks to join a group: 808 = sent for approval, 809 = already a member, 806 = the group is full. */
    InvocationFuture<Team> applyJoinTeam(String teamId, String postscript);

    InvocationFuture<TeamMember> queryTeamMember(String teamId, String account);

    InvocationFuture<List<TeamMember>> queryMemberList(String teamId);

    TeamMember queryTeamMemberBlock(String teamId, String account);

    InvocationFuture<List<TeamMember>> addManagers(String teamId, List<String> accounts);

    /** The owner makes managers normal members again. */
    InvocationFuture<List<TeamMember>> removeManagers(String teamId, List<String> accounts);

    InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value);

    InvocationFuture<Void> updateTeamFields(String teamId, Map<TeamFieldEnum, Serializable> fields);

    InvocationFuture<Void> removeMembers(String teamId, List<String> accounts);

    /** Hands the group to another member (the owner becomes a normal member, or leaves when quit). */
    InvocationFuture<List<TeamMember>> transferTeam(String teamId, String account, boolean quit);

    InvocationFuture<Void> dismissTeam(String teamId);

    /** Leaves a group (not for its owner). */
    InvocationFuture<Void> quitTeam(String teamId);

    InvocationFuture<Void> muteTeamMember(String teamId, String account, boolean mute);

    /** Which of the group's messages notify the current account. */
    InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType);
}
