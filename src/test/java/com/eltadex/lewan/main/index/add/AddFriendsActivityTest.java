package com.eltadex.lewan.main.index.add;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.utils.DataUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.netease.yunxin.kit.corekit.im.IMKitClient;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The add-friends page's "my QR card": shown, copied, saved and shared as a picture to a chat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddFriendsActivityTest {

    /** The device's picture gallery (MediaStore): each inserted picture is a file. */
    public static class Gallery extends ContentProvider {
        private int next;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, ++next);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The device's phone book: the numbers given, each with a name. */
    public static class PhoneBook extends ContentProvider {
        static String[] numbers = new String[0];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{
                android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER});
            for (String n : numbers) {
                cursor.addRow(new Object[]{"contact " + n, n});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The gallery's picture files, kept in memory. */
    public static void galleryFiles() {
        org.robolectric.shadows.ShadowContentResolver resolver =
            org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver());
        for (int i = 1; i <= 4; i++) {
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i);
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            resolver.registerOutputStreamSupplier(uri, () -> bytes);
            resolver.registerInputStreamSupplier(uri, () -> new java.io.ByteArrayInputStream(bytes.toByteArray()));
        }
    }

    /** Lays the sheet out at a phone's size, as the device does when it shows it. */
    public static void layOut(Dialog dialog) {
        android.view.View decor = dialog.getWindow().getDecorView();
        decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
    }

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void myQrCardShowsMyCodeCopiesTheLinkSavesAndSharesItToAChat() {
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        galleryFiles();
        String wes = server().backend().createUser("+86", "13666001001", "pw123456", "Wes");
        MainActivity main = signIn("13666001002", "pw123456", "Xan");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        String me = IMKitClient.account();
        server().im().makeFriends(me, wes);
        server().im().sendAs(wes, "P2P", me, "text", "hi Xan", null);
        waitFor("the chat with Wes", () -> server().im().recents(me).containsKey("P2P|" + wes));
        // the page gathers the chats and friends to share to when it opens
        waitFor("Wes known as a friend", () -> com.netease.yunxin.kit.chatkit.repo.ContactRepo.isFriend(wes));

        click(main.findViewById(R.id.view_friendgclick));
        AddFriendsActivity page = Robolectric.buildActivity(AddFriendsActivity.class, nextStarted(main)).setup().get();
        click(page.findViewById(R.id.qrcode_tv));
        Dialog card = ShadowDialog.getLatestDialog();
        layOut(card);
        Bitmap code = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.qrcode_iv)).getDrawable()).getBitmap();
        String invite = DataUtils.getLocUserInfo().getUser().getInviteCode();
        String link = String.format(IMUIKitConfig.SHARE_ADD_USER, invite, me);
        assertEquals(link, ScanUtil.decodeWithBitmap(page, code, null)[0].getOriginalValue());

        click(card.findViewById(R.id.copy_tv));
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.format(IMUIKitConfig.SHARE_INVCODE, invite, me), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(card.findViewById(R.id.save_tv));
        assertEquals(page.getString(R.string.qrcode_generate_activity_qr_save_sucess), ShadowToast.getTextOfLatestToast());

        // the chats to share to load when the page opens: until they have, the page says there are none
        Dialog[] sheet = new Dialog[1];
        com.eltadex.lewan.AppTestSupport.waitForTime("the share sheet", () -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != card && latest.findViewById(R.id.share_bt) != null) {
                sheet[0] = latest;
                return true;
            }
            card.findViewById(R.id.share_tv).performClick();
            return false;
        });
        Dialog share = sheet[0];
        layOut(share);
        click(share.findViewById(R.id.share_bt));
        assertEquals(page.getString(R.string.qxxzyfxddx_txt), ShadowToast.getTextOfLatestToast());
        RecyclerView chats = share.findViewById(R.id.recycler);
        waitFor("the chat to share to", () -> chats.getChildCount() == 1);
        click(chats.getChildAt(0).findViewById(R.id.big_bg));
        click(share.findViewById(R.id.share_bt));
        com.eltadex.lewan.AppTestSupport.waitForTime("the picture sent to Wes", () -> server().im().history(me, "P2P", wes).size() == 2);
        assertTrue(server().im().history(me, "P2P", wes).get(1).contains("url"));
    }

    @Test
    public void phoneBookSuggestsRegisteredStrangersOnlyAndAsksThemToBeFriends() {
        String ann = server().backend().createUser("+86", "13666001301", "pw123456", "Ann");
        String ben = server().backend().createUser("+86", "13666001302", "pw123456", "Ben");
        PhoneBook.numbers = new String[]{"+86 136-6600-1301", "13666001302", "13666001303", "13999999999"};
        Robolectric.setupContentProvider(PhoneBook.class, android.provider.ContactsContract.AUTHORITY);
        MainActivity main = signIn("13666001303", "pw123456", "Cal");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        String me = IMKitClient.account();
        server().im().makeFriends(me, ann);
        // the page leaves out the friends the app knows of when it opens
        waitFor("Ann known as a friend", () -> com.netease.yunxin.kit.chatkit.repo.ContactRepo.isFriend(ann));

        click(main.findViewById(R.id.view_friendgclick));
        AddFriendsActivity page = Robolectric.buildActivity(AddFriendsActivity.class, nextStarted(main)).setup().get();
        com.eltadex.lewan.utils.ShareDateUtils friends = org.robolectric.util.ReflectionHelpers.getField(page, "shareDateUtils");
        waitFor("the page's friends", () -> friends.getLocUserListInfo().size() == 1);
        org.robolectric.Shadows.shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        click(page.findViewById(R.id.qiyong_tv));
        RecyclerView list = page.findViewById(R.id.recycler);
        waitFor("the suggestions", () -> list.getVisibility() == android.view.View.VISIBLE && list.getChildCount() == 1);
        assertEquals("Ben", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.item_title_tv)).getText().toString());

        click(list.getChildAt(0).findViewById(R.id.add_friend_iv));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.edit_addfriends_verifymsg)).setText("from your phone book");
        click(dialog.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.tv_addfriends_send));
        waitFor("the request to Ben", () -> server().im().friendRequestsTo(ben).contains(me + ":from your phone book"));
    }
}
