package com.eltadex.lewan.voom;

import static com.eltadex.lewan.AppTestSupport.callAs;
import static com.eltadex.lewan.AppTestSupport.click;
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
        UserInfoActivity profile = com.eltadex.lewan.contact.UserInfoActivityTest.openProfile(main, name);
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

        // a post of two pictures: a tab for each, with no text
        com.google.android.material.tabs.TabLayout tabs = scrollTo(page, 1).findViewById(R.id.tablayout);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(2, tabs.getTabCount());
        assertEquals("", String.valueOf(tabs.getTabAt(1).getText()));

        // 32 posts: the first page holds 30; near its end the next page comes, ending with the oldest, a video
        View last = scrollTo(page, 31);
        assertEquals("a video post", text(last, R.id.mTitle1));
        assertEquals(View.VISIBLE, last.findViewById(R.id.mVideoView).getVisibility());
        assertEquals(View.VISIBLE, last.findViewById(R.id.daodile_txt).getVisibility());
    }

    /** The post as the server shows it to this user. */
    static JsonObject post(String uid, String postId) {
        return callAs(uid, "GET", "/post/" + postId, null).getAsJsonObject("data");
    }

    /** Taps the view now and then (its listener follows the post's refresh, a second after each change) until done. */
    static void tapUntil(String what, View view, java.util.function.BooleanSupplier done) {
        int[] round = {0};
        waitForTime(what, () -> {
            if (done.getAsBoolean()) {
                return true;
            }
            if (round[0]++ % 15 == 0) {
                view.performClick();
            }
            return false;
        });
    }

    @Test
    public void likeUnlikeCommentAndDeleteMyCommentOnAFriendsPost() {
        MainActivity main = signIn("15020000111", "pw123456", "Bo");
        String me = IMKitClient.account();
        friendWithPosts("15020000112", "Kai", 2, me);
        TiktokActivityMe page = openPosts(main, "Kai");
        // the next post has been shown too: a change to the first one still reaches the first one's page
        scrollTo(page, 1);
        View item = scrollTo(page, 0);
        String postId = TiktokActivityMe.titlesAlbumBean.get(0).getPostId();

        tapUntil("the like", item.findViewById(R.id.item_like_tv), () -> post(me, postId).getAsJsonArray("likes").size() == 1);
        waitForTime("the like count", () -> "1".equals(text(item, R.id.item_like_tv)));
        tapUntil("the unlike", item.findViewById(R.id.item_like_tv), () -> post(me, postId).getAsJsonArray("likes").size() == 0);

        click(item.findViewById(R.id.item_comment_tv));
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View root = sheet.getWindow().getDecorView();
        waitFor("the comment box", () -> root.findViewById(R.id.comment_et) != null);
        TextView box = root.findViewById(R.id.comment_et);
        box.setText("  ");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        box.setText("Nice shot");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        waitFor("the comment", () -> post(me, postId).getAsJsonArray("comments").size() == 1);
        assertEquals("Nice shot", post(me, postId).getAsJsonArray("comments").get(0).getAsJsonObject().get("text").getAsString());
        waitForTime("the box emptied once sent", () -> box.getText().length() == 0);
        TextView[] shown = new TextView[1];
        waitForTime("the comment listed", () -> (shown[0] = com.eltadex.lewan.AppTestSupport.findText(root, "Nice shot")) != null);
        View row = shown[0];
        while (row.getId() != R.id.big_bg) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        click(root.findViewById(R.id.delete_tv));
        waitFor("the comment deleted", () -> post(me, postId).getAsJsonArray("comments").size() == 0);
    }

    @Test
    public void reportingAFriendsPostOpensTheReportForThatPost() {
        MainActivity main = signIn("15020000121", "pw123456", "Cy");
        friendWithPosts("15020000122", "Lu", 1, IMKitClient.account());
        TiktokActivityMe page = openPosts(main, "Lu");
        click(shownPage(page).findViewById(R.id.item_more_tv));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.jubao_tv));
        android.content.Intent report = waitForStart(page, com.eltadex.lewan.contact.ReportActivity.class);
        assertEquals(2, report.getIntExtra("type", 0));
        assertEquals(TiktokActivityMe.titlesAlbumBean.get(0).getPostId(),
                ((com.eltadex.lewan.model.AlbumBean) report.getSerializableExtra("bean")).getPostId());
    }

    @Test
    public void sharingAPostSendsItsCardToTheFriendPickedAndTheCardOpensThePost() {
        MainActivity main = signIn("15020000131", "pw123456", "Di");
        String me = IMKitClient.account();
        String kai = friendWithPosts("15020000132", "Mo", 1, me);
        TiktokActivityMe page = openPosts(main, "Mo");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        click(shownPage(page).findViewById(R.id.item_share_tv));
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        com.eltadex.lewan.AppTestSupport.tapRow(sheet, "Mo");
        click(sheet.findViewById(R.id.share_bt));
        // the sticker card carries the post's text
        waitFor("the post's card at Mo's", () -> server().im().history(kai, "P2P", me).contains("a video post"));

        android.app.Activity chat = com.eltadex.lewan.AppTestSupport.openConversation(main, "Mo").get();
        View[] card = new View[1];
        waitForTime("the card in the chat", () -> (card[0] = shown(chat.getWindow().getDecorView(), R.id.card_1)) != null);
        click(card[0]);
        android.content.Intent info = waitForStart(chat, TiktoInfokActivity.class);
        assertEquals(TiktokActivityMe.titlesAlbumBean.get(0).getPostId(),
                ((com.eltadex.lewan.model.AlbumBean) info.getSerializableExtra("bean")).getPostId());
    }

    @Test
    public void myPostIsMadeFriendsOnlyThenDeletedFromMyOwnPostsPage() {
        MainActivity main = signIn("15020000141", "pw123456", "Ed");
        String me = IMKitClient.account();
        String pal = server().backend().createUser("+86", "15020000142", "pw123456", "Pia");
        server().im().makeFriends(me, pal);
        server().backend().addPost(me, "older day", List.of("media/o.jpg"), null);
        String postId = server().backend().addPost(me, "my day", List.of("media/d.jpg"), null);
        server().im().sendAs(me, "P2P", pal, "text", "see my post", null);
        // my avatar on my message in the chat opens my profile, and its posts button my posts
        android.app.Activity chat = com.eltadex.lewan.AppTestSupport.openConversation(main, "Pia").get();
        View[] avatar = new View[1];
        waitForTime("my avatar", () -> (avatar[0] = shown(chat.getWindow().getDecorView(),
                com.netease.yunxin.kit.chatkit.ui.R.id.myAvatar)) != null);
        click(avatar[0]);
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, waitForStart(chat, UserInfoActivity.class)).setup().get();
        TextView name = profile.findViewById(R.id.user_name_tv);
        waitFor("my profile", () -> name.getText().toString().startsWith("Ed"));
        click(profile.findViewById(R.id.private_tv));
        TiktokActivityMe page = Robolectric.buildActivity(TiktokActivityMe.class, waitForStart(profile, TiktokActivityMe.class)).setup().get();
        waitForTime("my post", () -> shownPage(page) != null);

        click(shownPage(page).findViewById(R.id.item_more_tv));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.haoyou_ly));
        waitFor("friends only", () -> post(me, postId).get("visible").getAsInt() == 1);
        click(shownPage(page).findViewById(R.id.item_more_tv));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.delete_ly));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.sumbit_tv));
        waitFor("the post deleted", () -> callAs(me, "GET", "/post/" + postId, null).get("code").getAsInt() != 1);
        waitForTime("the next post in its place", () -> "older day".equals(text(shownPage(page), R.id.mTitle1)));
    }

    /** The first shown view under root with this id, or null. */
    static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = shown(((android.view.ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
