package com.netease.yunxin.kit.contactkit.ui.fun.search;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Searching friends and groups from the chat tab's search box. */
@RunWith(RobolectricTestRunner.class)
public class FunSearchActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    static List<String> shown(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.tv_title);
            out.add(title != null ? "# " + title.getText() : ((TextView) row.findViewById(R.id.nameTv)).getText().toString());
        }
        return out;
    }

    @Test
    public void searchFindsFriendsAndMyGroupsByNameAndOpensTheChat() {
        String yan = server().backend().createUser("+86", "13666001101", "pw123456", "Yanni");
        String zed = server().backend().createUser("+86", "13666001102", "pw123456", "Zed");
        MainActivity main = signIn("13666001103", "pw123456", "Ada");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        String me = IMKitClient.account();
        server().im().makeFriends(me, yan);
        server().im().makeFriends(me, zed);
        server().im().seedTeam(zed, "Kayak club", Collections.singletonList(me));
        server().im().seedTeam(zed, "Yacht owners", Collections.emptyList());

        click(main.findViewById(com.eltadex.lewan.R.id.layout_chatfm_common_search));
        FunSearchActivity search = Robolectric.buildActivity(FunSearchActivity.class, nextStarted(main)).setup().get();
        RecyclerView list = search.findViewById(R.id.rvSearch);
        EditText input = search.findViewById(R.id.etSearch);
        String friends = "# " + search.getString(R.string.global_search_friend_title);
        String groups = "# " + search.getString(R.string.global_search_team_title);

        waitFor("the friends to be known", () -> com.netease.yunxin.kit.chatkit.repo.ContactRepo.isFriend(yan));
        input.setText("ya");
        try {
            waitFor("a friend and a group found", () -> shown(list).equals(Arrays.asList(friends, "Yanni", groups, "Kayak club")));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", shown " + shown(list) + " of " + list.getAdapter().getItemCount());
        }

        input.setText("nobody");
        waitFor("nothing found", () -> search.findViewById(R.id.empty_ll).getVisibility() == View.VISIBLE);

        input.setText("Yan");
        waitFor("Yanni again", () -> shown(list).contains("Yanni"));
        click(list.getChildAt(1));
        Intent chat = nextStarted(search);
        assertEquals(FunChatP2PActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(yan, chat.getStringExtra("chat_account_id"));
    }
}
