/*
 * Suspend transform that returns the same team list it receives, unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.Team

class ContactRepoGetTeamListClosure1x1 : suspend (List<Team>) -> List<Team> {

    override suspend operator fun invoke(teamList: List<Team>): List<Team> {
        return teamList
    }
}
