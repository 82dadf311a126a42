package com.eltadex.lewan.imkit.team;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.findText;
import static com.eltadex.lewan.AppTestSupport.openConversation;
import static com.eltadex.lewan.AppTestSupport.openNext;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.waitFor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;

/** The way to a group's pages as a user goes: its row in the chat tab, its chat, the settings icon. */
final class TeamPages {

    private TeamPages() {
    }

    /** Opens the group's chat from the chat tab (after a message from sender) and its settings; waits for its title. */
    static Activity openSettings(MainActivity main, String tid, String name, String sender) {
        server().im().sendAs(sender, "Team", tid, "text", "hello", null);
        ViewGroup list = main.findViewById(com.netease.yunxin.kit.conversationkit.ui.R.id.conversationView);
        View rows = list.getChildAt(0);
        waitFor("the group's row", () -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            return findText(rows, name) != null;
        });
        Activity chat = openConversation(main, name).get();
        click(chat.findViewById(R.id.iv_chatsetting));
        Activity settings = openNext(chat);
        android.widget.TextView title = settings.findViewById(R.id.tvTitle);
        waitFor("the group's settings", () -> title.getText().toString().startsWith(name + "(")
            && ((android.widget.TextView) settings.findViewById(R.id.tvmember)).getText().length() > 0);
        return settings;
    }
}
