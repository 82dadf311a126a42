package com.eltadex.lewan.main.mine;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.main.mine.UserInfoActivityTest.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.google.gson.JsonElement;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.yunxin.kit.common.ui.photo.TransActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** Avatar and homepage background, from the profile: the picture is picked, uploaded, kept by the server and shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserHeadEditActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** A red picture of the given size, as a JPEG file in the gallery. */
    static File picture(String name, int width, int height) throws Exception {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        File f = File.createTempFile(name, ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return f;
    }

    static String field(String name) {
        JsonElement e = server().backend().userView(IMKitClient.account()).get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The picture selector ignores a second opening within 600 ms of its static clock, which outlives each test's fake clock. */
    public static void resetPictureSelector() throws ReflectiveOperationException {
        java.lang.reflect.Field f = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, 0L);
        SelectorProviders.getInstance().destroy();
    }

    static boolean showsRed(ImageView image) {
        Drawable d = image.getDrawable();
        if (!(d instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        return Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60;
    }

    @Test
    public void avatarPickedFromTheAlbumIsUploadedSavedAndShown() throws Exception {
        UserInfoActivity profile = UserInfoActivityTest.openProfile("15040000061", "Pic");
        ImageView shown = (ImageView) ((ViewGroup) profile.findViewById(R.id.cavAvatar)).getChildAt(0);
        assertFalse(showsRed(shown));
        click(profile.findViewById(R.id.edithead_fy));
        UserHeadEditActivity head = open(UserHeadEditActivity.class, profile);
        Shadows.shadowOf(head.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);

        click(head.findViewById(R.id.to_photo_ry));
        TransActivity trans = open(TransActivity.class, head);
        Intent pick = Shadows.shadowOf(trans).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File chosen = picture("mine", 300, 200);
        Shadows.shadowOf(trans).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));

        waitFor("the avatar saved", () -> field("userAvatarFileName").startsWith(IMUIKitConfig.OSS_URL + "media/userAvatarFileName/"));
        // the server keeps the cropped square picture under that address
        byte[] stored;
        try (InputStream in = new URL(field("userAvatarFileName")).openStream()) {
            stored = in.readAllBytes();
        }
        Bitmap square = android.graphics.BitmapFactory.decodeByteArray(stored, 0, stored.length);
        assertEquals(square.getWidth(), square.getHeight());
        assertEquals(200, square.getWidth());

        head.onBackPressed();
        profile.onResume();
        waitFor("the new avatar on the profile", () -> showsRed(shown));
    }

    @Test
    public void backgroundPickedIsUploadedAndSaved() throws Exception {
        UserInfoActivity profile = UserInfoActivityTest.openProfile("15040000062", "Bg");
        click(profile.findViewById(R.id.edithead_fy));
        UserHeadEditActivity head = open(UserHeadEditActivity.class, profile);
        Shadows.shadowOf(head.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);

        resetPictureSelector();
        click(head.findViewById(R.id.to_photo_ry1));
        File bg = picture("sky", 40, 20);
        LocalMedia media = new LocalMedia();
        media.setPath(bg.getAbsolutePath());
        media.setRealPath(bg.getAbsolutePath());
        media.setFileName(bg.getName());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        waitFor("the background", () -> field("postHomepageBackground").startsWith("media/postHomepageBackground/"));
        byte[] stored;
        try (InputStream in = new URL(IMUIKitConfig.OSS_URL + field("postHomepageBackground")).openStream()) {
            stored = in.readAllBytes();
        }
        assertArrayEquals(java.nio.file.Files.readAllBytes(bg.toPath()), stored);
    }
}
