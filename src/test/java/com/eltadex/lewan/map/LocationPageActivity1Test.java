package com.eltadex.lewan.map;

import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A location message's detail page, opened from the message in a chat. */
@RunWith(RobolectricTestRunner.class)
public class LocationPageActivity1Test {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void tappingALocationMessageShowsItsPlaceAndAddress() {
        String kai = server().backend().createUser("+86", "13677000401", "pw123456", "Kai");
        String me;
        MainActivity main = signIn("13677000402", "pw123456", "Lou");
        me = IMKitClient.account();
        server().im().makeFriends(me, kai);
        server().im().sendAs(kai, "P2P", me, "location", "Harbour Cafe", "{\"lat\":22.28,\"lng\":114.16,\"title\":\"1 Pier Road\"}");

        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) main.findViewById(
            com.netease.yunxin.kit.conversationkit.ui.R.id.conversationView)).getChildAt(0);
        View[] conv = new View[1];
        waitForTime("the conversation with Kai", () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(com.netease.yunxin.kit.conversationkit.ui.R.id.nameTv);
                if ("Kai".equals(name.getText().toString())) {
                    conv[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        conv[0].performClick();
        Activity chat = org.robolectric.Robolectric.buildActivity(com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity.class, nextStarted(main)).setup().get();
        waitForTime("the chat's rows", () -> ((RecyclerView) chat.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageView)).getChildCount() > 0);
        RecyclerView rows = chat.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageView);
        View[] place = new View[1];
        waitForTime("the location message", () -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                View v = rows.getChildAt(i).findViewById(R.id.location_click);
                if (v != null) {
                    place[0] = v;
                    return true;
                }
            }
            return false;
        });
        place[0].performClick();
        LocationPageActivity1 detail = Robolectric.buildActivity(LocationPageActivity1.class, nextStarted(chat)).setup().get();
        assertEquals("Harbour Cafe", ((TextView) detail.findViewById(R.id.map_detail_title)).getText().toString());
        assertEquals("1 Pier Road", ((TextView) detail.findViewById(R.id.map_detail_address)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.location_search_list).getVisibility());
    }
}
