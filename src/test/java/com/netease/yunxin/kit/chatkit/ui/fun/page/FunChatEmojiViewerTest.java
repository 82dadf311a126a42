package com.netease.yunxin.kit.chatkit.ui.fun.page;

import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.openConversation;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivityTest.messageRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.page.WatchMediaActivity;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiFragment;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Arrays;
import java.util.List;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The chat's emoji and GIF picker, the full-screen text, and the picture/video viewer. */
@RunWith(RobolectricTestRunner.class)
public class FunChatEmojiViewerTest {

    private static final String PW = "pw123456";

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** The grid of the picker's page of this type, once it shows its entries. */
    private static RecyclerView pickerGrid(Activity chat, int type) {
        RecyclerView[] grid = new RecyclerView[1];
        waitFor("the picker page " + type, () -> {
            for (Fragment f : ((FragmentActivity) chat).getSupportFragmentManager().getFragments()) {
                if (f instanceof EmojiFragment && f.getView() != null && f.requireArguments().getInt("type") == type) {
                    grid[0] = f.requireView().findViewById(R.id.recyclerView);
                }
            }
            return grid[0] != null && grid[0].getChildCount() > 0;
        });
        return grid[0];
    }

    private static DialogFragment textDialog(Activity chat) {
        DialogFragment[] d = new DialogFragment[1];
        waitFor("the full-screen text", () -> (d[0] = (DialogFragment) ((FragmentActivity) chat).getSupportFragmentManager()
            .findFragmentByTag("WatchTextMessageDialog")) != null && d[0].getView() != null);
        return d[0];
    }

    @Test
    public void anEmojiGoesIntoTheInputAndAGifIsSentAtOnceAndShownFullScreen() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "15060000101", PW, "Bob");
        MainActivity main = signIn("15060000102", PW, "Me");
        String me = IMKitClient.account();
        im.sendAs(bob, "P2P", me, "text", "a rather long story", null);
        Activity chat = openConversation(main, "Bob").get();
        RecyclerView rv = chat.findViewById(R.id.messageView);
        waitFor("the history", () -> rv.getAdapter().getItemCount() == 1);

        chat.findViewById(R.id.inputEmojiRb).performClick();
        pickerGrid(chat, 0).getChildAt(0).findViewById(R.id.icon_iv).performClick();
        assertEquals("[Smile]", ((EditText) chat.findViewById(R.id.inputEt)).getText().toString());
        chat.findViewById(R.id.emoji_fsong_tv).performClick();
        waitFor("the emoji sent", () -> im.history(me, "P2P", bob).size() == 2);

        ViewPager2 pages = (ViewPager2) ((android.view.ViewGroup) chat.findViewById(R.id.emojiPickerView)).getChildAt(0);
        pages.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        pickerGrid(chat, 3).getChildAt(0).findViewById(R.id.icon_iv1).performClick();
        waitFor("the GIF sent", () -> im.history(me, "P2P", bob).size() == 3);
        assertEquals(Arrays.asList("a rather long story", "[Smile]", "[樂樂開心]"), im.history(me, "P2P", bob));
        assertEquals("", ((EditText) chat.findViewById(R.id.inputEt)).getText().toString());

        // the GIF's row shows the animated picture; a tap shows it full screen
        waitFor("the GIF row", () -> rv.getAdapter().getItemCount() == 3);
        View gifRow = messageRow(chat, 2);
        assertEquals(View.VISIBLE, gifRow.findViewById(R.id.messageTextGif).getVisibility());
        assertEquals(View.GONE, gifRow.findViewById(R.id.messageText).getVisibility());
        gifRow.findViewById(R.id.messageTextGif).performClick();
        DialogFragment gif = textDialog(chat);
        assertEquals(View.VISIBLE, gif.requireView().findViewById(R.id.messageGif).getVisibility());
        gif.requireView().findViewById(R.id.messageGif).performClick();
        ShadowLooper.idleMainLooper();

        // a text full screen, on the chat's preview background; a tap closes it
        messageRow(chat, 0).findViewById(R.id.messageText).performClick();
        waitFor("the GIF dialog gone", () -> textDialog(chat) != gif);
        DialogFragment text = textDialog(chat);
        TextView shown = text.requireView().findViewById(R.id.message);
        assertEquals("a rather long story", shown.getText().toString());
        assertEquals(chat.getResources().getColor(R.color.color_ededed),
            ((ColorDrawable) text.requireView().getBackground()).getColor());
        shown.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(text.isAdded());
    }

    @Test
    public void aTappedPictureOpensTheViewerOnItAmongTheChatsMedia() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "15060000111", PW, "Bob");
        MainActivity main = signIn("15060000112", PW, "Me");
        String me = IMKitClient.account();
        byte[] png = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        String picture = im.storeFile("image/png", png);
        String clip = im.storeFile("video/mp4", new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        im.sendAs(bob, "P2P", me, "video", null,
            "{\"url\":\"" + clip + "\",\"name\":\"clip.mp4\",\"ext\":\"mp4\",\"size\":8,\"dur\":3000,\"w\":1,\"h\":1}");
        im.sendAs(bob, "P2P", me, "text", "look at this", null);
        im.sendAs(bob, "P2P", me, "image", null,
            "{\"url\":\"" + picture + "\",\"name\":\"dot.png\",\"ext\":\"png\",\"size\":" + png.length + ",\"w\":1,\"h\":1}");
        Activity chat = openConversation(main, "Bob").get();
        RecyclerView rv = chat.findViewById(R.id.messageView);
        waitFor("the history", () -> rv.getAdapter().getItemCount() == 3);

        messageRow(chat, 2).findViewById(R.id.thumbnail).performClick();
        Intent intent = nextStarted(chat);
        assertEquals(WatchMediaActivity.class.getName(), intent.getComponent().getClassName());
        List<?> media = (List<?>) intent.getSerializableExtra(WatchMediaActivity.EXT_MESSAGE_LIST_KEY);
        assertEquals(2, media.size());
        assertEquals(1, intent.getIntExtra(WatchMediaActivity.EXT_FIRST_DISPLAY_INDEX_KEY, -1));

        WatchMediaActivity viewer = Robolectric.buildActivity(WatchMediaActivity.class, intent).setup().get();
        RecyclerView pages = viewer.findViewById(R.id.recycler_media);
        assertEquals(2, pages.getAdapter().getItemCount());
        viewer.findViewById(R.id.media_close).performClick();
        assertTrue(viewer.isFinishing());
    }
}
