package com.eltadex.lewan.main.mine.photo;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.openConversation;
import static com.eltadex.lewan.AppTestSupport.openNext;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.tapRow;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static com.eltadex.lewan.main.mine.photo.UserPhotoListActivityTest.allowGallery;
import static com.eltadex.lewan.main.mine.photo.UserPhotoListActivityTest.count;
import static com.eltadex.lewan.main.mine.photo.UserPhotoListActivityTest.laidOut;
import static com.eltadex.lewan.main.mine.photo.UserPhotoListActivityTest.openMyAlbums;
import static com.eltadex.lewan.main.mine.photo.UserPhotoListActivityTest.openPicker;
import static com.eltadex.lewan.main.mine.photo.UserPhotoListActivityTest.pick;
import static com.eltadex.lewan.main.mine.photo.UserPhotoListActivityTest.picture;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.main.mine.MineFragmentTest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** One album: its photos added, moved and deleted; the album edited, deleted, shared into a chat and opened from the card. */
@RunWith(RobolectricTestRunner.class)
public class UserPhotoDetailsActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    int first;
    int second;

    UserPhotoDetailsActivity openFirstAlbum(String phone) {
        return openFirstAlbum(MineFragmentTest.openMine(phone, "Al"));
    }

    /** Opens my first album (two photos; a second album holds one) from Mine's album list. */
    UserPhotoDetailsActivity openFirstAlbum(MainActivity main) {
        String me = IMKitClient.account();
        String media = server().url() + "media/user_album/";
        first = server().backend().addAlbum(me, "First", 1, null, List.of(media + "a.jpg", media + "b.jpg"));
        second = server().backend().addAlbum(me, "Second", 1, null, List.of(media + "c.jpg"));
        UserPhotoListActivity list = openMyAlbums(main);
        waitFor("my albums", () -> count(list.findViewById(R.id.recycler_photos)) == 3);
        click(laidOut(list, R.id.recycler_photos).getChildAt(1).findViewById(R.id.iv_useralbum_img));
        UserPhotoDetailsActivity details = Robolectric.buildActivity(UserPhotoDetailsActivity.class, nextStarted(list)).setup().get();
        waitFor("the photos", () -> count(details.findViewById(R.id.recycler_photos)) == 1);
        return details;
    }

    static RecyclerView photos(UserPhotoDetailsActivity details) {
        return laidOut(details, R.id.recycler_photos).getChildAt(0).findViewById(R.id.item_recyclerview);
    }

    static int files(int albumId) {
        return server().backend().albumView(albumId).get("fileCount").getAsInt();
    }

    static JsonObject info(int albumId) {
        return server().backend().albumView(albumId).getAsJsonObject("userAlbum");
    }

    /** The latest dialog, once the page has shown one of this kind. */
    static <T extends Dialog> T shown(Class<T> kind) {
        waitForTime("a " + kind.getSimpleName(), () -> kind.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return kind.cast(ShadowDialog.getLatestDialog());
    }

    /** The chat's message row whose card shows this title, once shown (scrolling the list to it, as a user does). */
    static View cardRow(Activity chat, String title) {
        RecyclerView rv = chat.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageView);
        View[] row = new View[1];
        waitFor("the card " + title, () -> {
            for (int p = 0; rv.getAdapter() != null && p < rv.getAdapter().getItemCount(); p++) {
                rv.scrollToPosition(p);
                rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
                rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
                for (int i = 0; i < rv.getChildCount(); i++) {
                    TextView tv = rv.getChildAt(i).findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.title_tv);
                    if (tv != null && title.equals(tv.getText().toString())) {
                        row[0] = rv.getChildAt(i);
                        return true;
                    }
                }
            }
            return false;
        });
        return row[0];
    }

    /** Taps the album card with this title in the chat; returns the album page it opens. */
    static UserPhotoDetailsActivity openCard(Activity chat, String title) {
        cardRow(chat, title).findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.card_1).performClick();
        return (UserPhotoDetailsActivity) openNext(chat);
    }

    @Test
    public void movingAndDeletingSelectedPhotos() {
        UserPhotoDetailsActivity details = openFirstAlbum("15010000011");
        assertEquals(2, count(photos(details)));
        click(details.findViewById(R.id.tv_editphoto_manager));
        click(details.findViewById(R.id.tv_editphoto_move));
        assertEquals(details.getString(R.string.userphoto_edit_movetoast), ShadowToast.getTextOfLatestToast());

        click(photos(details).getChildAt(0).findViewById(R.id.big_ly));
        Dialog[] move = new Dialog[1];
        waitForTime("my other album to move to", () -> {
            // the page loads my other albums after the photos; until then the user closes the empty list and taps again
            click(details.findViewById(R.id.tv_editphoto_move));
            move[0] = ShadowDialog.getLatestDialog();
            if (laidOut(move[0], R.id.recycler_myalbums).getChildCount() == 1) {
                return true;
            }
            move[0].dismiss();
            return false;
        });
        click(laidOut(move[0], R.id.recycler_myalbums).getChildAt(0).findViewById(R.id.cl_root));
        click(move[0].findViewById(R.id.tv_dialog_move));
        waitFor("the move", () -> files(second) == 2 && files(first) == 1);
        waitFor("the album left", () -> count(photos(details)) == 1);

        click(details.findViewById(R.id.tv_editphoto_manager));
        click(photos(details).getChildAt(0).findViewById(R.id.big_ly));
        click(details.findViewById(R.id.tv_editphoto_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sumbit_tv));
        waitFor("the delete", () -> files(first) == 0);
        assertEquals(2, files(second));
    }

    @Test
    public void addingPhotosUploadsThemIntoTheAlbum() throws Exception {
        UserPhotoDetailsActivity details = openFirstAlbum("15010000013");
        allowGallery(details);
        openPicker();
        click(details.findViewById(R.id.btn_editphoto_add));
        File lake = picture("lake");
        pick(lake, picture("hill"));
        waitFor("the uploaded photos", () -> files(first) == 4);
        waitFor("the photos shown", () -> count(photos(details)) == 4);

        List<String> urls = new ArrayList<>();
        for (var day : server().backend().albumView(first).getAsJsonObject("files").entrySet()) {
            for (JsonElement item : day.getValue().getAsJsonArray()) {
                urls.add(item.getAsJsonObject().get("fileUrl").getAsString());
            }
        }
        String added = urls.stream().filter(u -> u.contains(lake.getName())).findFirst().orElseThrow();
        assertTrue(added.startsWith(server().url() + "media/user_album/"));
        try (var in = new URL(added).openStream()) {
            assertArrayEquals(Files.readAllBytes(lake.toPath()), in.readAllBytes());
        }

        // a photo that cannot be uploaded (gone from the gallery since it was picked) is told, and nothing is added
        File gone = picture("gone");
        assertTrue(gone.delete());
        ShadowToast.reset();
        openPicker();
        click(details.findViewById(R.id.btn_editphoto_add));
        pick(picture("sea"), gone);
        waitForTime("the failed upload told", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(4, files(first));
    }

    @Test
    public void renamingThenDeletingTheAlbum() {
        UserPhotoDetailsActivity details = openFirstAlbum("15010000012");
        click(details.findViewById(R.id.tv_editphoto_edit));
        Intent editIntent = Shadows.shadowOf(details).peekNextStartedActivity();
        EditPhotoActivity edit = Robolectric.buildActivity(EditPhotoActivity.class, nextStarted(details)).setup().get();
        assertEquals("First", ((TextView) edit.findViewById(R.id.edit_userphoto_mingcheng)).getText().toString());
        ((TextView) edit.findViewById(R.id.edit_userphoto_mingcheng)).setText("");
        click(edit.findViewById(R.id.tv_userphoto_create));
        assertEquals(edit.getString(R.string.userphoto_editname_toast), ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.edit_userphoto_mingcheng)).setText("Holidays");
        click(edit.findViewById(R.id.tv_userphoto_create));
        waitFor("the save", edit::isFinishing);
        assertEquals("Holidays", info(first).get("name").getAsString());

        Shadows.shadowOf(details).receiveResult(editIntent, Activity.RESULT_OK, new Intent());
        waitFor("the new title", () -> "Holidays".equals(
                ((com.netease.yunxin.kit.common.ui.widgets.BackTitleBar) details.findViewById(R.id.userphoto_title_bar)).getTitleTextView().getText().toString()));

        click(details.findViewById(R.id.tv_editphoto_edit));
        EditPhotoActivity again = Robolectric.buildActivity(EditPhotoActivity.class, nextStarted(details)).setup().get();
        click(again.findViewById(R.id.btn_editphoto_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sumbit_tv));
        waitFor("the album deleted", again::isFinishing);
        assertNull(server().backend().albumView(first));
        assertFalse(server().backend().albumIds(IMKitClient.account()).contains(first));
    }

    @Test
    public void makingTheAlbumPrivateWithAPasswordAndAChosenCover() {
        UserPhotoDetailsActivity details = openFirstAlbum("15010000014");
        click(details.findViewById(R.id.tv_editphoto_edit));
        EditPhotoActivity edit = (EditPhotoActivity) openNext(details);
        click(edit.findViewById(R.id.ll_userphototype));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_private));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_userphoto_setpwsd).getVisibility());
        ((TextView) edit.findViewById(R.id.edit_userphoto_mima)).setText("2468");

        click(edit.findViewById(R.id.ll_userphotocover));
        Intent coverIntent = Shadows.shadowOf(edit).peekNextStartedActivity();
        UserSelectPhotoActivity cover = (UserSelectPhotoActivity) openNext(edit);
        waitFor("the photos to choose from", () -> count(cover.findViewById(R.id.recycler_photos)) == 1);
        RecyclerView choices = laidOut(cover, R.id.recycler_photos).getChildAt(0).findViewById(R.id.item_recyclerview);
        click(choices.getChildAt(1).findViewById(R.id.big_ly));
        assertTrue(cover.isFinishing());
        Shadows.shadowOf(edit).receiveResult(coverIntent, Shadows.shadowOf(cover).getResultCode(), Shadows.shadowOf(cover).getResultIntent());

        click(edit.findViewById(R.id.tv_userphoto_create));
        waitFor("the saved album", () -> info(first).get("type").getAsInt() == 3
                && !info(first).get("coverImg").isJsonNull());
        assertEquals("2468", info(first).get("password").getAsString());
        assertTrue(info(first).get("coverImg").getAsString().endsWith("/b.jpg"));
    }

    @Test
    public void sharingTheAlbumIntoAChatSendsItsCardThatOpensTheAlbum() {
        String bob = server().backend().createUser("+86", "15010000016", "abc12345", "Bob");
        MainActivity main = MineFragmentTest.openMine("15010000015", "Al");
        String me = IMKitClient.account();
        server().im().makeFriends(me, bob);
        waitFor("the friend", () -> NIMClient.getService(FriendService.class).isMyFriend(bob));
        UserPhotoDetailsActivity details = openFirstAlbum(main);

        BottomSheetDialog[] sheet = new BottomSheetDialog[1];
        waitForTime("the chats to share to", () -> {
            click(details.findViewById(R.id.tv_editphoto_share));
            return ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && (sheet[0] = (BottomSheetDialog) ShadowDialog.getLatestDialog()).isShowing();
        });
        tapRow(sheet[0].findViewById(R.id.recycler), "Bob");
        ((TextView) sheet[0].findViewById(R.id.comment_et)).setText("our trip");
        click(sheet[0].findViewById(R.id.share_bt));
        waitFor("the card and the comment sent", () -> server().im().history(me, "P2P", bob).size() == 2);
        assertTrue(server().im().history(me, "P2P", bob).containsAll(List.of("First", "our trip")));

        click(main.findViewById(R.id.conversation_btn_group));
        Activity chat = openConversation(main, "Bob").get();
        assertEquals("2", ((TextView) cardRow(chat, "First").findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.tv_useralbum_number)).getText().toString());
        UserPhotoDetailsActivity opened = openCard(chat, "First");
        waitFor("the album's photos", () -> count(opened.findViewById(R.id.recycler_photos)) == 1);
        assertEquals(2, count(photos(opened)));
    }

    static String card(int albumId, String owner, String name, int type, String password) {
        return "{\"type\":1007,\"data\":{\"albumId\":" + albumId + ",\"userId\":\"" + owner + "\",\"name\":\"" + name
                + "\",\"albumType\":" + type + ",\"password\":\"" + password + "\",\"fileCount\":1,\"cover\":\"\"}}";
    }

    @Test
    public void anotherUsersCardsAskThePrivateAlbumsPasswordAndKeepFriendsOnlyAlbumsFromStrangers() {
        String bob = server().backend().createUser("+86", "15010000018", "abc12345", "Bob");
        String media = server().url() + "media/user_album/";
        int secret = server().backend().addAlbum(bob, "Secret", 3, "4321", List.of(media + "s.jpg"));
        int pals = server().backend().addAlbum(bob, "Pals", 2, null, List.of(media + "p.jpg"));
        MainActivity main = signIn("15010000017", "abc12345", "Al");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        String me = IMKitClient.account();
        // a card sent before the album's password changed, and one sent since
        server().im().sendAs(bob, "P2P", me, "custom", null, card(secret, bob, "Secret", 3, "1234"));
        server().im().sendAs(bob, "P2P", me, "custom", null, card(secret, bob, "Secret now", 3, "4321"));
        server().im().sendAs(bob, "P2P", me, "custom", null, card(pals, bob, "Pals", 2, ""));
        Activity chat = openConversation(main, "Bob").get();

        UserPhotoDetailsActivity details = openCard(chat, "Secret");
        Dialog ask = shown(com.eltadex.lewan.dialog.ActionInputConfirmDialog.class);
        ((TextView) ask.findViewById(R.id.content_input)).setText("0000");
        click(ask.findViewById(R.id.sumbit_tv));
        waitForTime("the refusal", () -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(details.getString(R.string.userphoto_jiesuoalbum_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(details.findViewById(R.id.recycler_photos)));
        Dialog again = ShadowDialog.getLatestDialog();
        ((TextView) again.findViewById(R.id.content_input)).setText("4321");
        click(again.findViewById(R.id.sumbit_tv));
        waitFor("the photos", () -> count(details.findViewById(R.id.recycler_photos)) == 1);
        assertEquals(1, count(photos(details)));

        UserPhotoDetailsActivity shared = openCard(chat, "Secret now");
        waitFor("the photos the card's password opens", () -> count(shared.findViewById(R.id.recycler_photos)) == 1);

        UserPhotoDetailsActivity friendsOnly = openCard(chat, "Pals");
        Dialog notFriend = shown(com.eltadex.lewan.dialog.ActionConfirmDialog.class);
        assertEquals(0, count(friendsOnly.findViewById(R.id.recycler_photos)));
        click(notFriend.findViewById(R.id.sumbit_tv));
        assertTrue(friendsOnly.isFinishing());
    }
}
