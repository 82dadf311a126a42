package com.eltadex.lewan.main.mine.photo;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.openNext;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.tapRow;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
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
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.io.File;
import java.io.IOException;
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

/** Photo albums, from Mine's "my photos". */
@RunWith(RobolectricTestRunner.class)
public class UserPhotoListActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    static UserPhotoListActivity openMyAlbums(String phone) {
        return openMyAlbums(MineFragmentTest.openMine(phone, "Al"));
    }

    /** Mine tab › "my photos". */
    static UserPhotoListActivity openMyAlbums(MainActivity main) {
        click(main.findViewById(R.id.myphoto_tv));
        return Robolectric.buildActivity(UserPhotoListActivity.class, nextStarted(main)).setup().get();
    }

    public static RecyclerView laidOut(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    static RecyclerView laidOut(Dialog d, int id) {
        RecyclerView list = d.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /** The picture selector ignores a second opening within 600 ms of its static clock, which outlives each test's fake clock. */
    public static void openPicker() throws ReflectiveOperationException {
        java.lang.reflect.Field f = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, 0L);
        SelectorProviders.getInstance().destroy();
    }

    /** A picture file as the gallery holds it. */
    public static File picture(String name) throws IOException {
        File photo = File.createTempFile(name, ".jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        return photo;
    }

    /** Chooses these pictures in the picture selector that the page opened (its result listener gets them). */
    static void pick(File... photos) {
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        for (File photo : photos) {
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getAbsolutePath());
            media.setRealPath(photo.getAbsolutePath());
            media.setFileName(photo.getName());
            chosen.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Lets the page read the gallery, as the user allows it. */
    public static void allowGallery(Activity page) {
        Shadows.shadowOf(page.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void createAPrivateAlbumWithAPhotoAndAnEmptyNameIsRefused() throws Exception {
        UserPhotoListActivity list = openMyAlbums("15010000001");
        waitFor("the create cell", () -> count(list.findViewById(R.id.recycler_photos)) == 1);
        click(laidOut(list, R.id.recycler_photos).getChildAt(0).findViewById(R.id.iv_useralbum_img));
        Intent createIntent = Shadows.shadowOf(list).peekNextStartedActivity();
        AddPhotoActivity add = Robolectric.buildActivity(AddPhotoActivity.class, nextStarted(list)).setup().get();

        click(add.findViewById(R.id.tv_userphoto_create));
        assertEquals(add.getString(R.string.userphoto_create_toast), ShadowToast.getTextOfLatestToast());

        ((TextView) add.findViewById(R.id.edit_userphoto_mingcheng)).setText("Trip");
        click(add.findViewById(R.id.ll_userphototype));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_private));
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_userphoto_setpwsd).getVisibility());
        ((TextView) add.findViewById(R.id.edit_userphoto_mima)).setText("1234");

        allowGallery(add);
        openPicker();
        click(laidOut(add, R.id.recycler).getChildAt(0).findViewById(R.id.item_image_iv));
        pick(picture("beach"));
        click(add.findViewById(R.id.tv_userphoto_create));
        waitFor("the album", add::isFinishing);

        List<Integer> ids = server().backend().albumIds(IMKitClient.account());
        assertEquals(1, ids.size());
        JsonObject album = server().backend().albumView(ids.get(0));
        assertEquals("Trip", album.getAsJsonObject("userAlbum").get("name").getAsString());
        assertEquals(3, album.getAsJsonObject("userAlbum").get("type").getAsInt());
        assertEquals("1234", album.getAsJsonObject("userAlbum").get("password").getAsString());
        assertEquals(1, album.get("fileCount").getAsInt());
        assertTrue(album.get("lastFile").getAsString().contains("/media/"));

        Shadows.shadowOf(list).receiveResult(createIntent, Activity.RESULT_OK, new Intent());
        waitFor("the new album", () -> count(list.findViewById(R.id.recycler_photos)) == 2);
        View cell = laidOut(list, R.id.recycler_photos).getChildAt(1);
        assertEquals("Trip", text(cell, R.id.tv_useralbum_title));
        assertEquals("1", text(cell, R.id.tv_useralbum_number));
        assertEquals(View.VISIBLE, cell.findViewById(R.id.iv_useralbum_type).getVisibility());
    }

    /** Main › chat tab › contacts › the friend's row › profile › "TA's albums". */
    static UserPhotoListActivity openFriendsAlbums(MainActivity main, String name) {
        click(main.findViewById(R.id.view_contactclick));
        Activity contacts = openNext(main);
        tapRow(contacts.findViewById(R.id.contactfriends), name);
        Activity profile = openNext(contacts);
        View friendActions = profile.findViewById(R.id.friend_ly);
        android.widget.TextView shownName = profile.findViewById(R.id.user_name_tv);
        waitFor("the friend's profile", () -> friendActions.getVisibility() == View.VISIBLE
                && shownName.getText().toString().startsWith(name));
        click(profile.findViewById(R.id.btn_album));
        return (UserPhotoListActivity) openNext(profile);
    }

    @Test
    public void aFriendsPrivateAlbumOpensOnlyWithItsPasswordAndTheFriendsOnlyOneOpens() {
        String owner = server().backend().createUser("+86", "15010000003", "abc12345", "Owner");
        server().backend().addAlbum(owner, "Secret", 3, "4321", List.of(server().url() + "media/x/a.jpg"));
        server().backend().addAlbum(owner, "Pals", 2, null, List.of(server().url() + "media/x/b.jpg", server().url() + "media/x/c.jpg"));
        MainActivity main = MineFragmentTest.openMine("15010000002", "Guest");
        server().im().makeFriends(IMKitClient.account(), owner);
        UserPhotoListActivity list = openFriendsAlbums(main, "Owner");
        waitFor("the albums", () -> count(list.findViewById(R.id.recycler_photos)) == 2);
        View cell = laidOut(list, R.id.recycler_photos).getChildAt(0);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.layout_useralbum_inputpwd).getVisibility());
        while (nextStarted(list) != null) {
            // the pages opened on the way here
        }
        click(cell.findViewById(R.id.layout_useralbum_inputpwd));
        Dialog ask = ShadowDialog.getLatestDialog();
        ((TextView) ask.findViewById(R.id.content_input)).setText("0000");
        click(ask.findViewById(R.id.sumbit_tv));
        // the list holds no password: the album page sends the one typed, and the server refuses a wrong one
        UserPhotoDetailsActivity refused = (UserPhotoDetailsActivity) openNext(list);
        waitFor("the wrong-password notice", () -> list.getString(R.string.userphoto_jiesuoalbum_toast).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count(refused.findViewById(R.id.recycler_photos)));

        ((TextView) ask.findViewById(R.id.content_input)).setText("4321");
        click(ask.findViewById(R.id.sumbit_tv));
        UserPhotoDetailsActivity details = (UserPhotoDetailsActivity) openNext(list);
        waitFor("the photos", () -> count(details.findViewById(R.id.recycler_photos)) == 1);
        RecyclerView day = laidOut(details, R.id.recycler_photos).getChildAt(0).findViewById(R.id.item_recyclerview);
        assertEquals(1, count(day));

        click(laidOut(list, R.id.recycler_photos).getChildAt(1).findViewById(R.id.iv_useralbum_img));
        UserPhotoDetailsActivity pals = (UserPhotoDetailsActivity) openNext(list);
        waitFor("the friends' photos", () -> count(pals.findViewById(R.id.recycler_photos)) == 1);
        assertEquals(2, count(laidOut(pals, R.id.recycler_photos).getChildAt(0).findViewById(R.id.item_recyclerview)));
    }
}
