// Part of the NetEase NIM SDK stand-in: TeamService, over "team/*" requests and the groups ImCore holds.
package com.netease.nimlib.client;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class TeamServiceImpl implements TeamService {

    private final ImCore core = ImCore.get();

    private static JsonObject team(String teamId) {
        JsonObject body = new JsonObject();
        body.addProperty("tid", teamId);
        return body;
    }

    private TeamImpl fetchTeam(String teamId) throws ImException {
        String account = core.account();
        TeamImpl t = TeamImpl.fromJson(core.call("team/get", team(teamId)).getAsJsonObject());
        keep(account, t);
        return t;
    }

    /** Holds a group fetched for this account, unless its session ended meanwhile (the next account's data differs). */
    private void keep(String account, TeamImpl t) {
        if (account != null && account.equals(core.account())) {
            core.teams.put(t.getId(), t);
        }
    }

    private List<TeamMember> fetchMembers(String teamId) throws ImException {
        List<TeamMember> out = new ArrayList<>();
        for (JsonObject o : Json.list(core.call("team/members", team(teamId)))) {
            TeamMemberImpl m = TeamMemberImpl.fromJson(o);
            core.putMember(m);
            out.add(m);
        }
        return out;
    }

    private static JsonObject fieldValues(Map<TeamFieldEnum, Serializable> fields) {
        JsonObject values = new JsonObject();
        for (Map.Entry<TeamFieldEnum, Serializable> e : fields.entrySet()) {
            Serializable v = e.getValue();
            values.addProperty(e.getKey().getFieldName(),
                v == null ? null : v instanceof Enum ? ((Enum<?>) v).name() : String.valueOf(v));
        }
        return values;
    }

    @Override
    public InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type,
        String postscript, List<String> members) {
        JsonObject body = new JsonObject();
        body.add("fields", fieldValues(fields));
        body.addProperty("postscript", postscript);
        body.add("members", Json.array(members == null ? Collections.emptyList() : members));
        return ImFuture.run(() -> {
            TeamImpl t = TeamImpl.fromJson(core.change("team/create", body).getAsJsonObject());
            core.teams.put(t.getId(), t);
            return new CreateTeamResult(t);
        });
    }

    @Override
    public InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts) {
        JsonObject body = team(teamId);
        body.add("accids", Json.array(accounts));
        return ImFuture.run(() -> {
            List<String> out = new ArrayList<>();
            for (JsonObject o : Json.list(core.change("team/addMembers", body))) {
                TeamMemberImpl m = TeamMemberImpl.fromJson(o);
                core.putMember(m);
                out.add(m.getAccount());
            }
            fetchTeam(teamId);
            return out;
        });
    }

    @Override
    public InvocationFuture<List<Team>> queryTeamList() {
        return ImFuture.run(() -> {
            String account = core.account();
            List<Team> out = new ArrayList<>();
            for (JsonObject o : Json.list(core.call("team/list", new JsonObject()))) {
                TeamImpl t = TeamImpl.fromJson(o);
                keep(account, t);
                out.add(t);
            }
            return out;
        });
    }

    @Override
    public Team queryTeamBlock(String teamId) {
        if (teamId == null) {
            return null;
        }
        Team t = core.teams.get(teamId);
        if (t != null || core.account() == null) {
            return t;
        }
        try {
            return core.block(() -> fetchTeam(teamId));
        } catch (ImException e) {
            return null;
        }
    }

    @Override
    public InvocationFuture<Team> searchTeam(String teamId) {
        return ImFuture.run(() -> fetchTeam(teamId));
    }

    @Override
    public InvocationFuture<Team> applyJoinTeam(String teamId, String postscript) {
        JsonObject body = team(teamId);
        body.addProperty("postscript", postscript);
        return ImFuture.run(() -> {
            TeamImpl t = TeamImpl.fromJson(core.change("team/apply", body).getAsJsonObject());
            core.teams.put(t.getId(), t);
            return t;
        });
    }

    @Override
    public InvocationFuture<TeamMember> queryTeamMember(String teamId, String account) {
        JsonObject body = team(teamId);
        body.addProperty("accid", account);
        return ImFuture.run(() -> {
            TeamMemberImpl m = TeamMemberImpl.fromJson(core.call("team/member", body).getAsJsonObject());
            core.putMember(m);
            return m;
        });
    }

    @Override
    public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        return ImFuture.run(() -> fetchMembers(teamId));
    }

    @Override
    public TeamMember queryTeamMemberBlock(String teamId, String account) {
        Map<String, TeamMemberImpl> map = core.members.get(teamId);
        if (map == null && core.account() != null) {
            try {
                core.block(() -> fetchMembers(teamId));
            } catch (ImException e) {
                return null;
            }
            map = core.members.get(teamId);
        }
        return map == null || account == null ? null : map.get(account);
    }

    @Override
    public InvocationFuture<List<TeamMember>> addManagers(String teamId, List<String> accounts) {
        JsonObject body = team(teamId);
        body.add("accids", Json.array(accounts));
        return ImFuture.run(() -> {
            List<TeamMember> out = new ArrayList<>();
            for (JsonObject o : Json.list(core.change("team/addManagers", body))) {
                TeamMemberImpl m = TeamMemberImpl.fromJson(o);
                core.putMember(m);
                out.add(m);
            }
            return out;
        });
    }

    @Override
    public InvocationFuture<List<TeamMember>> removeManagers(String teamId, List<String> accounts) {
        JsonObject body = team(teamId);
        body.add("accids", Json.array(accounts));
        return ImFuture.run(() -> {
            List<TeamMember> out = new ArrayList<>();
            for (JsonObject o : Json.list(core.change("team/removeManagers", body))) {
                TeamMemberImpl m = TeamMemberImpl.fromJson(o);
                core.putMember(m);
                out.add(m);
            }
            return out;
        });
    }

    @Override
    public InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value) {
        return updateTeamFields(teamId, Collections.singletonMap(field, value));
    }

    @Override
    public InvocationFuture<Void> updateTeamFields(String teamId, Map<TeamFieldEnum, Serializable> fields) {
        JsonObject values = new JsonObject();
        for (Map.Entry<TeamFieldEnum, Serializable> e : fields.entrySet()) {
            Serializable v = e.getValue();
            values.addProperty(e.getKey().getFieldName(),
                v == null ? null : v instanceof Enum ? ((Enum<?>) v).name() : String.valueOf(v));
        }
        JsonObject body = team(teamId);
        body.add("fields", values);
        return ImFuture.run(() -> {
            TeamImpl t = TeamImpl.fromJson(core.change("team/update", body).getAsJsonObject());
            core.teams.put(t.getId(), t);
            return null;
        });
    }

    @Override
    public InvocationFuture<Void> removeMembers(String teamId, List<String> accounts) {
        JsonObject body = team(teamId);
        body.add("accids", Json.array(accounts));
        return ImFuture.run(() -> {
            core.change("team/removeMembers", body);
            Map<String, TeamMemberImpl> map = core.members.get(teamId);
            if (map != null) {
                for (String a : accounts) {
                    map.remove(a);
                }
            }
            return null;
        });
    }

    @Override
    public InvocationFuture<List<TeamMember>> transferTeam(String teamId, String account, boolean quit) {
        JsonObject body = team(teamId);
        body.addProperty("accid", account);
        body.addProperty("quit", quit);
        return ImFuture.run(() -> {
            List<TeamMember> out = new ArrayList<>();
            for (JsonObject o : Json.list(core.change("team/transfer", body))) {
                TeamMemberImpl m = TeamMemberImpl.fromJson(o);
                if (!quit || !m.getAccount().equals(core.account())) {
                    core.putMember(m);
                }
                out.add(m);
            }
            if (quit) {
                core.members.remove(teamId);
            }
            return out;
        });
    }

    @Override
    public InvocationFuture<Void> dismissTeam(String teamId) {
        return ImFuture.run(() -> {
            core.change("team/dismiss", team(teamId));
            core.members.remove(teamId);
            return null;
        });
    }

    @Override
    public InvocationFuture<Void> quitTeam(String teamId) {
        return ImFuture.run(() -> {
            core.call("team/quit", team(teamId));
            core.members.remove(teamId);
            return null;
        });
    }

    @Override
    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        JsonObject body = team(teamId);
        body.addProperty("notifyType", notifyType.name());
        return ImFuture.run(() -> {
            TeamImpl t = TeamImpl.fromJson(core.change("team/notify", body).getAsJsonObject());
            core.teams.put(t.getId(), t);
            return null;
        });
    }

    @Override
    public InvocationFuture<Void> muteTeamMember(String teamId, String account, boolean mute) {
        JsonObject body = team(teamId);
        body.addProperty("accid", account);
        body.addProperty("mute", mute);
        return ImFuture.run(() -> {
            core.putMember(TeamMemberImpl.fromJson(core.change("team/muteMember", body).getAsJsonObject()));
            return null;
        });
    }
}
