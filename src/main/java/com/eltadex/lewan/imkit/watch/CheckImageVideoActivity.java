/*
 * Declares a chat activity for image and video messages whose static launch helper starts the chat
 * kit's WatchImageActivity, not this class, passing the message list and the first index as intent
 * extras. The fields and the two color overrides belong to this activity, which launch never
 * opens.
 */
package com.eltadex.lewan.imkit.watch;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.viewpager2.widget.ViewPager2;

import com.eltadex.lewan.base.LllChatBaseActivity;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.page.WatchImageActivity;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.WatchImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class CheckImageVideoActivity extends LllChatBaseActivity {

    private static final String TAG = "WatchImageActivity";
    /**
     * These key strings are the extra names that launch writes, so whatever reads those extras
     * must use the same values.
     */
    public static final String EXT_FIRST_DISPLAY_INDEX_KEY = "EXT_FIRST_DISPLAY_INDEX_KEY";
    public static final String EXT_MESSAGE_LIST_KEY = "EXT_MESSAGE_LIST_KEY";

    private ViewPager2 viewPager2;

    private List<IMMessage> messages;
    private WatchImageAdapter watchImageAdapter;
    private int firstDisplayImageIndex = 0;

    private boolean newPageSelected = false;

    protected ActivityResultLauncher<String[]> permissionLauncher;

    // Opens the kit's own image viewer with the given messages.
    public static void launch(Context context, ArrayList<IMMessage> messages, int firstDisplayIndex) {
        Intent intent = new Intent(context, WatchImageActivity.class);
        // An ArrayList matches the Serializable overload of putExtra, so each IMMessage in the
        // list is serialized into the intent.
        intent.putExtra(EXT_MESSAGE_LIST_KEY, messages);
        intent.putExtra(EXT_FIRST_DISPLAY_INDEX_KEY, firstDisplayIndex);
        // When context is not an Activity and the intent has no FLAG_ACTIVITY_NEW_TASK, Android
        // may reject this call.
        context.startActivity(intent);
    }

    @Override
    public int initNavigationBarColor() {
        // Hands 0 to the base activity's bar color hook; read as an ARGB int, 0 is fully
        // transparent.
        return 0;
    }

    @Override
    public int initStatusBarColor() {
        return 0;
    }
}
