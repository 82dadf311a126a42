package com.eltadex.lewan.main.mine.photo;

import static com.eltadex.lewan.AppTestSupport.callAs;
import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.openNext;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.tapRow;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static com.eltadex.lewan.main.mine.photo.UserPhotoDetailsActivityTest.photos;
import static com.eltadex.lewan.main.mine.photo.UserPhotoListActivityTest.count;
import static com.eltadex.lewan.main.mine.photo.UserPhotoListActivityTest.laidOut;
import static com.eltadex.lewan.main.mine.photo.UserPhotoListActivityTest.openFriendsAlbums;
import static com.eltadex.lewan.main.mine.photo.UserPhotoListActivityTest.openMyAlbums;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.main.mine.MineFragmentTest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An album's photos full screen: swiping, and what the owner and others do with the shown photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchImagesActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    final List<ByteArrayOutputStream> saved = new ArrayList<>();

    /** Installs the gallery; the bytes of its pictures are kept in {@link #saved}. */
    void gallery() {
        Robolectric.setupContentProvider(com.eltadex.lewan.main.index.add.AddFriendsActivityTest.Gallery.class, MediaStore.AUTHORITY);
        ShadowContentResolver resolver = Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        for (int i = 1; i <= 3; i++) {
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            saved.add(bytes);
            resolver.registerOutputStreamSupplier(uri, () -> bytes);
            resolver.registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes.toByteArray()));
        }
    }

    /** A picture that the account uploaded to the file store, as its app does; returns its public URL. */
    static String uploaded(String uid, String name, int color) throws IOException {
        String token = callAs(uid, "GET", "/file/stsCredentials", null).get("data").getAsString();
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        String key = "media/user_album/" + name;
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token).addFormDataPart("key", key)
                .addFormDataPart("file", name, RequestBody.create(png.toByteArray(), MediaType.parse("image/png"))).build();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server().url() + "qiniu/upload").post(form).build()).execute()) {
            assertTrue(r.isSuccessful());
        }
        return server().url() + key;
    }

    /** Taps the photo at this place in the opened album; returns the full-screen page. */
    static WatchImagesActivity watch(Activity list, int photo) {
        UserPhotoDetailsActivity details = (UserPhotoDetailsActivity) openNext(list);
        waitFor("the photos", () -> count(details.findViewById(R.id.recycler_photos)) == 1);
        click(photos(details).getChildAt(photo).findViewById(R.id.big_ly));
        return (WatchImagesActivity) openNext(details);
    }

    static int shownPage(WatchImagesActivity watch) {
        return ((LinearLayoutManager) ((RecyclerView) watch.findViewById(R.id.recycler_photos)).getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    @Test
    public void theOwnerSwipesToAPhotoSavesItAndDeletesIt() throws Exception {
        gallery();
        MainActivity main = MineFragmentTest.openMine("15010000021", "Al");
        String me = IMKitClient.account();
        int album = server().backend().addAlbum(me, "Sea", 1, null,
                List.of(uploaded(me, "15010000021-a.png", Color.BLUE), uploaded(me, "15010000021-b.png", Color.RED)));
        UserPhotoListActivity list = openMyAlbums(main);
        waitFor("my album", () -> count(list.findViewById(R.id.recycler_photos)) == 2);
        click(laidOut(list, R.id.recycler_photos).getChildAt(1).findViewById(R.id.iv_useralbum_img));
        WatchImagesActivity watch = watch(list, 1);
        waitForTime("the second photo", () -> shownPage(watch) == 1);

        RecyclerView pages = watch.findViewById(R.id.recycler_photos);
        pages.smoothScrollToPosition(0);
        waitForTime("the first photo", () -> shownPage(watch) == 0 && pages.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        click(watch.findViewById(R.id.iv_left));
        waitForTime("the photo saved", () -> saved.get(0).size() > 0);
        assertEquals(watch.getString(R.string.chat_message_image_save), ShadowToast.getTextOfLatestToast());

        click(watch.findViewById(R.id.iv_right));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sumbit_tv));
        waitFor("the photo deleted", watch::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(watch).getResultCode());
        assertEquals(1, server().backend().albumView(album).get("fileCount").getAsInt());
        assertTrue(server().backend().albumView(album).get("lastFile").getAsString().endsWith("-b.png"));
    }

    @Test
    public void anotherUsersPhotoIsSharedIntoAChat() throws Exception {
        gallery();
        String bob = server().backend().createUser("+86", "15010000023", "abc12345", "Bob");
        String cy = server().backend().createUser("+86", "15010000024", "abc12345", "Cy");
        server().backend().addAlbum(bob, "Hills", 1, null, List.of(uploaded(bob, "15010000023-c.png", Color.GREEN)));
        MainActivity main = signIn("15010000022", "abc12345", "Al");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        String me = IMKitClient.account();
        server().im().makeFriends(me, bob);
        server().im().makeFriends(me, cy);
        FriendService friends = NIMClient.getService(FriendService.class);
        waitFor("the friends", () -> friends.isMyFriend(bob) && friends.isMyFriend(cy));
        UserPhotoListActivity list = openFriendsAlbums(main, "Bob");
        waitFor("Bob's album", () -> count(list.findViewById(R.id.recycler_photos)) == 1);
        click(laidOut(list, R.id.recycler_photos).getChildAt(0).findViewById(R.id.iv_useralbum_img));
        WatchImagesActivity watch = watch(list, 0);

        BottomSheetDialog[] sheet = new BottomSheetDialog[1];
        waitForTime("the chats to share to", () -> {
            click(watch.findViewById(R.id.iv_left));
            return ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && (sheet[0] = (BottomSheetDialog) ShadowDialog.getLatestDialog()).isShowing();
        });
        tapRow(sheet[0].findViewById(R.id.recycler), "Cy");
        click(sheet[0].findViewById(R.id.share_bt));
        waitForTime("the photo sent to Cy", () -> server().im().history(me, "P2P", cy).size() == 1);
        assertTrue(server().im().history(me, "P2P", cy).get(0).contains("url"));
    }
}
