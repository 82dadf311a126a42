/*
 * Shows one chat message enlarged in a full-screen dialog, either as text or as an animated emoji
 * image. getRootView inflates the layout and picks one of its two views: if the message is text
 * and its whole content equals an entry in isGif's list, an asset image is loaded with Glide;
 * otherwise the text view is filled by MessageHelper.checkidentifyExpression. Tapping anywhere
 * dismisses the dialog, and long-pressing the text copies it. getRootView reads messageInfo, so
 * the message must be set before the view is built; launchDialog sets it right after show(),
 * relying on the fragment transaction that show() commits running later.
 */
package com.netease.yunxin.kit.chatkit.ui.common;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.netease.nim.highavailable.LogUtils;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageDialogLayoutBinding;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiManager;
import com.netease.yunxin.kit.common.ui.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WatchTextMessageDialog extends BaseDialog {
  /**
   * Read only when the view is built, so a message set afterwards is not displayed, though the
   * long-press copy still uses the newest value.
   */
  private IMMessageInfo messageInfo;
  private ChatMessageDialogLayoutBinding viewBinding;
  /**
   * Optional background resource for the root view; null keeps the layout's own background.
   */
  private final Integer rootBgRes;
  /**
   * Position of the last ACTION_DOWN on the scroll view, used to tell a tap from a scroll.
   */
  private float curEventX, curEventY;

  /**
   * Passing null leaves the layout's background unchanged.
   */
  public WatchTextMessageDialog(@Nullable Integer rootBgRes) {
    this.rootBgRes = rootBgRes;
  }

  public WatchTextMessageDialog() {
    this(null);
  }

  /**
   * Must be called before the view is created for the message to be shown.
   */
  public void setMessageInfo(IMMessageInfo message) {
    messageInfo = message;
  }

  /**
   * Builds the view, wires the dismiss and copy gestures, then chooses between the image and text
   * views from messageInfo.
   */
  @Nullable
  @Override
  protected View getRootView(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false because the dialog adds the returned root view itself.
    viewBinding = ChatMessageDialogLayoutBinding.inflate(inflater, parent, false);
    if (rootBgRes != null) {
      viewBinding.getRoot().setBackgroundResource(rootBgRes);
    }
    // Returning true consumes the long press, so the click listener that dismisses does not also
    // fire.
    viewBinding.message.setOnLongClickListener(
        v -> {
          MessageHelper.copyTextMessage(messageInfo, true);
          return true;
        });
    viewBinding.dialogContainer.setOnClickListener(view1 -> {
      dismiss();
    });
    viewBinding.message.setOnClickListener(view1 -> {
      dismiss();
    });

    // A scroll view would swallow taps while handling scrolling, so a tap is detected by hand: an
    // ACTION_UP within 5 pixels of the ACTION_DOWN on both axes calls performClick, which reaches
    // the dismissing listener below. For example, a down at (100,200) and an up at (103,204) give
    // offsets 3 and 4, so the dialog closes; an up at (100,230) gives 30 on y, so it counts as a
    // scroll. Returning false otherwise lets the scroll view keep handling the events.
    viewBinding.dialogScrollview.setOnTouchListener((view, event) -> {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        curEventX = event.getX();
        curEventY = event.getY();
      }
      if (event.getAction() == MotionEvent.ACTION_UP) {
        if (Math.abs(event.getX() - curEventX) < 5 && Math.abs(event.getY() - curEventY) < 5) {
          return view.performClick();
        }
      }
      return false;
    });
    viewBinding.dialogScrollview.setOnClickListener(view1 -> {
      dismiss();
    });

    viewBinding.messageGif.setOnClickListener(view1 -> {
      dismiss();
    });
    // The text view is the default; null or non-text messages leave it visible and unfilled.
    viewBinding.message.setVisibility(View.VISIBLE);
    viewBinding.messageGif.setVisibility(View.GONE);
    if (messageInfo != null && messageInfo.getMessage().getMsgType() == MsgTypeEnum.text) {
      if (isGif(messageInfo.getMessage().getContent())) {
        viewBinding.message.setVisibility(View.GONE);
        viewBinding.messageGif.setVisibility(View.VISIBLE);
        LogUtils.i("XXXXXXXX", "XXXXXXXXXXX222：GIF");
        // Looks up the emoji's asset path by its content string, then rewrites it to the animated
        // file as the comment below describes.
        String uriPath = EmojiManager.getDrawablePath(viewBinding.getRoot().getContext(),
            messageInfo.getMessage().getContent());
        // GIF 资源：把 tlt_gif_ 改为 gtlt_gif_，扩展名改为 .gif
        if (uriPath != null && uriPath.contains("tlt_gif_")) {
          uriPath = uriPath.replace("tlt_gif_", "gtlt_gif_").replace(".png", ".gif");
        }
        Glide.with(viewBinding.getRoot().getContext())
            .load("file:///android_asset/" + uriPath)
            .into(viewBinding.messageGif);
      } else {
        // Ordinary text, which may contain inline emoji codes, is rendered into the text view by
        // MessageHelper.
        MessageHelper.checkidentifyExpression(viewBinding.getRoot().getContext()
            , viewBinding.message
            , messageInfo.getMessage());
      }
    }
    return viewBinding.getRoot();
  }

  @Override
  protected void setStyle() {
    // A full-screen theme with no title bar, so the enlarged message covers the whole screen.
    this.setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
  }

  @Override
  protected void initParams() {
    // requireNonNull throws if the dialog has not been created yet, so this must run once the
    // dialog exists.
    Window window = Objects.requireNonNull(getDialog()).getWindow();
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(layoutParams);
    // Cancelable, so the back key also dismisses the dialog.
    this.setCancelable(true);
  }

  /**
   * Shows a dialog with the layout's default background and attaches the message before the view
   * is built.
   */
  public static WatchTextMessageDialog launchDialog(
      FragmentManager manager, String tag, IMMessageInfo messageInfo) {
    WatchTextMessageDialog dialog = new WatchTextMessageDialog();
    dialog.show(manager, tag);
    dialog.setMessageInfo(messageInfo);
    return dialog;
  }

  /**
   * Same as the other launchDialog, but with a custom root background; null behaves like the other
   * overload.
   */
  public static WatchTextMessageDialog launchDialog(
          FragmentManager manager, String tag, IMMessageInfo messageInfo, @Nullable Integer rootBgRes) {
    WatchTextMessageDialog dialog = new WatchTextMessageDialog(rootBgRes);
    dialog.show(manager, tag);
    dialog.setMessageInfo(messageInfo);
    return dialog;
  }

  /**
   * Checks against the full list, big emoji included.
   */
  public static boolean isGif(String msg) {
    return isGif(msg, true);
  }

  /**
   * Builds the list anew on every call and returns true only when msg equals one entry exactly.
   * "[暈死]" matches, but "hi [暈死]" does not, and null gives false because the list holds no null.
   * With isBigEmoji false, only the 36 entries added first are checked.
   */
  public static boolean isGif(String msg, boolean isBigEmoji) {
    List<String> gifList = new ArrayList<>();
    gifList.add("[好喜歡你哦]");
    gifList.add("[加油鴨]");
    gifList.add("[老大駕到]");
    gifList.add("[老妹你真美]");
    gifList.add("[靈魂抓手]");
    gifList.add("[菩薩保佑]");
    gifList.add("[氣屎我了]");
    gifList.add("[什麼情況]");
    gifList.add("[送你好運]");
    gifList.add("[太感動了]");
    gifList.add("[為愛而戰]");
    gifList.add("[要得手了]");
    gifList.add("[勇冠三軍]");
    gifList.add("[有驚喜哦]");
    gifList.add("[抓不著就搗蛋]");
    gifList.add("[聊天結束]");
    gifList.add("[蒼天啊]");
    gifList.add("[暈死]");
    gifList.add("[幹就完了]");
    gifList.add("[發財了]");
    gifList.add("[對不起]");
    gifList.add("[關我屁事]");
    gifList.add("[嚇死我了]");
    gifList.add("[送S去咯]");
    gifList.add("[洗洗睡吧]");
    gifList.add("[我要滅了你]");
    gifList.add("[電不倒你]");
    gifList.add("[大過年的]");
    gifList.add("[有人放屁]");
    gifList.add("[好樣的]");
    gifList.add("[哇噢]");
    gifList.add("[同志們好]");
    gifList.add("[沒問題]");
    gifList.add("[怎麼辦]");
    gifList.add("[偷瞄一下]");
    gifList.add("[今天舔誰呢]");

    // These larger emoji entries are checked only when the caller asks for big emoji; repeated
    // entries in the list do not change the result.
    if (isBigEmoji) {
      gifList.add("[町町安靜]");
      gifList.add("[町町無辜]");
      gifList.add("[町町白眼]");
      gifList.add("[町町生氣]");
      gifList.add("[町町再見]");
      gifList.add("[町町閉嘴]");
      gifList.add("[町町犯困]");
      gifList.add("[町町尷尬]");
      gifList.add("[町町感動]");
      gifList.add("[町町鼓掌]");
      gifList.add("[町町害羞]");
      gifList.add("[町町好色]");
      gifList.add("[町町黑臉]");
      gifList.add("[町町急怒]");
      gifList.add("[町町驚慌]");
      gifList.add("[町町驚訝]");
      gifList.add("[町町沮喪]");
      gifList.add("[町町開心]");
      gifList.add("[町町瞌睡]");
      gifList.add("[町町摳鼻]");
      gifList.add("[町町哭泣]");
      gifList.add("[町町苦臉]");
      gifList.add("[町町 酷]");
      gifList.add("[町町酷]");
      gifList.add("[町町狂躁]");
      gifList.add("[町町流汗]");
      gifList.add("[町町罵人]");
      gifList.add("[町町發怒]");
      gifList.add("[町町氣哭]");
      gifList.add("[町町敲頭]");
      gifList.add("[町町親親]");
      gifList.add("[町町吐舌頭]");
      gifList.add("[町町微笑]");
      gifList.add("[町町捂嘴笑]");
      gifList.add("[町町兇]");
      gifList.add("[町町羞笑]");
      gifList.add("[町町眩暈]");
      gifList.add("[町町疑問]");
      gifList.add("[町町中毒]");
      gifList.add("[町町齜牙]");
      gifList.add("[淘淘安靜]");
      gifList.add("[淘淘無辜]");
      gifList.add("[淘淘白眼]");
      gifList.add("[淘淘生氣]");
      gifList.add("[淘淘再見]");
      gifList.add("[淘淘閉嘴]");
      gifList.add("[淘淘犯困]");
      gifList.add("[淘淘尷尬]");
      gifList.add("[淘淘感動]");
      gifList.add("[淘淘鼓掌]");
      gifList.add("[淘淘害羞]");
      gifList.add("[淘淘好色]");
      gifList.add("[淘淘黑臉]");
      gifList.add("[淘淘急怒]");
      gifList.add("[淘淘驚慌]");
      gifList.add("[淘淘驚訝]");
      gifList.add("[淘淘沮喪]");
      gifList.add("[淘淘開心]");
      gifList.add("[淘淘瞌睡]");
      gifList.add("[淘淘摳鼻]");
      gifList.add("[淘淘哭泣]");
      gifList.add("[淘淘苦臉]");
      gifList.add("[淘淘 酷]");
      gifList.add("[淘淘酷]");
      gifList.add("[淘淘狂躁]");
      gifList.add("[淘淘流汗]");
      gifList.add("[淘淘罵人]");
      gifList.add("[淘淘發怒]");
      gifList.add("[淘淘氣哭]");
      gifList.add("[淘淘敲頭]");
      gifList.add("[淘淘親親]");
      gifList.add("[淘淘吐舌頭]");
      gifList.add("[淘淘微笑]");
      gifList.add("[淘淘捂嘴笑]");
      gifList.add("[淘淘兇]");
      gifList.add("[淘淘羞笑]");
      gifList.add("[淘淘眩暈]");
      gifList.add("[淘淘疑問]");
      gifList.add("[淘淘中毒]");
      gifList.add("[淘淘齜牙]");
      gifList.add("[樂樂安靜]");
      gifList.add("[樂樂無辜]");
      gifList.add("[樂樂白眼]");
      gifList.add("[樂樂生氣]");
      gifList.add("[樂樂再見]");
      gifList.add("[樂樂閉嘴]");
      gifList.add("[樂樂犯困]");
      gifList.add("[樂樂尷尬]");
      gifList.add("[樂樂感動]");
      gifList.add("[樂樂鼓掌]");
      gifList.add("[樂樂害羞]");
      gifList.add("[樂樂好色]");
      gifList.add("[樂樂黑臉]");
      gifList.add("[樂樂發怒]");
      gifList.add("[樂樂驚慌]");
      gifList.add("[樂樂驚訝]");
      gifList.add("[樂樂沮喪]");
      gifList.add("[樂樂開心]");
      gifList.add("[樂樂瞌睡]");
      gifList.add("[樂樂摳鼻]");
      gifList.add("[樂樂急怒]");
      gifList.add("[樂樂哭泣]");
      gifList.add("[樂樂苦臉]");
      gifList.add("[樂樂 酷]");
      gifList.add("[樂樂酷]");
      gifList.add("[樂樂狂躁]");
      gifList.add("[樂樂流汗]");
      gifList.add("[樂樂罵人]");
      gifList.add("[樂樂發怒]");
      gifList.add("[樂樂氣哭]");
      gifList.add("[樂樂敲頭]");
      gifList.add("[樂樂親親]");
      gifList.add("[樂樂吐舌頭]");
      gifList.add("[樂樂微笑]");
      gifList.add("[樂樂捂嘴笑]");
      gifList.add("[樂樂兇]");
      gifList.add("[樂樂羞笑]");
      gifList.add("[樂樂眩暈]");
      gifList.add("[樂樂疑問]");
      gifList.add("[樂樂中毒]");
      gifList.add("[樂樂齜牙]");
    }
    // contains compares with String.equals, so spacing, case and brackets must match exactly.
    return gifList.contains(msg);
  }
}
