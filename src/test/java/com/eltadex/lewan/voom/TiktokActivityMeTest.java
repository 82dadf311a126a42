package com.eltadex.lewan.voom;

import static com.eltadex.lewan.AppTestSupport.callAs;
import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForStart;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.contact.UserInfoActivity;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.main.chat.ContactActivity;
import com.google.gson.JsonObject;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A user's posts, full screen (TiktokActivityMe), opened from the user's profile. */
@RunWith(RobolectricTestRunner.class)
public class TiktokActivityMeTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** Main › contacts › the friend's profile › "posts": the friend's posts page. */
    static TiktokActivityMe openPosts(MainActivity main, String name) {
        click(main.findViewById(R.id.view_contactclick));
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class, nextStarted(main)).setup().get();
        RecyclerView friends = contacts.findViewById(R.id.contactfriends);
        View[] row = new View[1];
        waitFor("the friend's row", () -> {
            for (int i = 0; i < friends.getChildCount(); i++) {
                if (name.equals(((TextView) friends.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                    row[0] = friends.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        click(row[0]);
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, nextStarted(contacts)).setup().get();
        View friendActions = profile.findViewById(R.id.friend_ly);
        waitFor("the friend's profile", () -> friendActions.getVisibility() == View.VISIBLE);
        click(profile.findViewById(R.id.private_tv));
        // the profile also asks for permissions: take the start of the posts page itself
        TiktokActivityMe page = Robolectric.buildActivity(TiktokActivityMe.class, waitForStart(profile, TiktokActivityMe.class)).setup().get();
        waitForTime("the first post", () -> shownPage(page) != null);
        return page;
    }

    /** The page on screen (the pager shows one post at a time). */
    static View shownPage(TiktokActivityMe page) {
        RecyclerView rv = page.findViewById(R.id.mRecycler);
        return rv.getChildCount() == 0 ? null : rv.getChildAt(0);
    }

    static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /** Scrolls the pager to a post and returns its page. */
    static View scrollTo(TiktokActivityMe page, int position) {
        RecyclerView rv = page.findViewById(R.id.mRecycler);
        View[] item = new View[1];
        waitForTime("post " + position, () -> {
            // the pager holds what has loaded so far; showing its end loads the next page
            rv.scrollToPosition(Math.min(position, rv.getAdapter().getItemCount() - 1));
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
            return h != null && (item[0] = h.itemView) != null;
        });
        return item[0];
    }

    static String friendWithPosts(String phone, String name, int count, String me) {
        String uid = server().backend().createUser("+86", phone, "pw123456", name);
        server().backend().addPost(uid, "a video post", null, "media/clip.mp4");
        for (int i = 1; i < count; i++) {
            server().backend().addPost(uid, "post " + i, List.of("media/p" + i + ".jpg", "media/q" + i + ".jpg"), null);
        }
        server().im().makeFriends(me, uid);
        return uid;
    }

    @Test
    public void aFriendsPostsShowNewestFirstWithFullTextAndTheNextPageOnScroll() {
        MainActivity main = signIn("15020000101", "pw123456", "Ada");
        String uid = friendWithPosts("15020000102", "Nia", 31, IMKitClient.account());
        String longText = "line one of a long story\nline two\nline three\nline four";
        server().backend().addPost(uid, longText, List.of("media/long.jpg"), null);

        TiktokActivityMe page = openPosts(main, "Nia");
        View first = shownPage(page);
        assertEquals("@Nia", text(first, R.id.mTitle));
        assertEquals(longText, text(first, R.id.mTitle1));
        assertEquals(View.VISIBLE, first.findViewById(R.id.show_pic_ry).getVisibility());
        TextView full = first.findViewById(R.id.mTitle2);
        waitForTime("the full-text switch", () -> full.getVisibility() == View.VISIBLE);
        assertEquals(2, ((TextView) first.findViewById(R.id.mTitle1)).getMaxLines());
        click(full);
        assertEquals("Collapse", full.getText().toString());
        assertEquals(100, ((TextView) first.findViewById(R.id.mTitle1)).getMaxLines());
        click(full);
        assertEquals(2, ((TextView) first.findViewById(R.id.mTitle1)).getMaxLines());

        // 32 posts: the first page holds 30; near its end the next page comes, ending with the oldest, a video
        View last = scrollTo(page, 31);
        assertEquals("a video post", text(last, R.id.mTitle1));
        assertEquals(View.VISIBLE, last.findViewById(R.id.mVideoView).getVisibility());
        assertEquals(View.VISIBLE, last.findViewById(R.id.daodile_txt).getVisibility());
    }
}
