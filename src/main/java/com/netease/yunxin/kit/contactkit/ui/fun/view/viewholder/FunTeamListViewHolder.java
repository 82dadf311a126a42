/*
 * Binds one team entry of the contact list to its row views. The item's Team supplies the name and
 * avatar, and the bean's content and time fill the hint and time fields. The SDK's recent-contact
 * record for the team, when present, then overrides the hint; custom-message attachments are
 * mapped by their type field to string resources. The isCenter flag hides the message and time
 * rows, a stored listener receives clicks, and ContactListViewAttrs styling is applied last.
 */
package com.netease.yunxin.kit.contactkit.ui.fun.view.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.databinding.FunTeamListViewHolderBinding;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactTeamBean;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.contactkit.ui.utils.GsonUtils;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListViewAttrs;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class FunTeamListViewHolder extends BaseContactViewHolder {

  private FunTeamListViewHolderBinding binding;
  /**
   * Read inside the click lambda at click time, so a listener set after onBind still takes effect.
   */
  private itemClickListener itemClickListener;
  private boolean isCenter = false;

  public FunTeamListViewHolder(ViewGroup parent) {
    super(parent);
  }

  @Override
  public void initViewBinding(LayoutInflater inflater, ViewGroup parent) {
    // The inflated layout is attached straight to parent.
    binding = FunTeamListViewHolderBinding.inflate(inflater, parent, true);
  }

  public void setCenter(boolean center) {
    isCenter = center;
  }

  @Override
  public void onBind(BaseContactBean item, int position, ContactListViewAttrs config) {
    // Precondition: item must be a ContactTeamBean, otherwise the cast throws ClassCastException.
    ContactTeamBean teamBean = (ContactTeamBean) item;
    Team data = teamBean.data;
    // Hidden first and shown only when config asks for it, so a recycled row doesn't keep an
    // earlier visible state.
    if (binding.rbSelector != null) {
      binding.rbSelector.setVisibility(View.GONE);
      if (config.getShowSelector()) {
        binding.rbSelector.setVisibility(View.VISIBLE);
        binding.rbSelector.setChecked(teamBean.isCheck());
      }
    }

    if (data != null) {
      binding.tvName.setText(data.getName());
      String message = teamBean.getContent();
      String time = teamBean.getTime();
      // A null or empty message falls back to a string resource.
      binding.tvHint.setText(
          TextUtils.isEmpty(message)
              ? binding.tvHint.getContext().getResources().getString(R.string.nmhmylg_txt)
              : message);
      binding.tvTime.setText(TextUtils.isEmpty(time) ? "" : time);
      // Reset to visible on every bind before the isCenter check, because holders are reused
      // across rows.
      binding.messageLayout.setVisibility(View.VISIBLE);
      binding.tvTime.setVisibility(View.VISIBLE);
      if (isCenter) {
        binding.messageLayout.setVisibility(View.GONE);
        binding.tvTime.setVisibility(View.GONE);
      }
      ColorUtils.loadGroupAvator(data.getIcon(), binding.avatarView);
      binding.rootView.setOnClickListener(
          v -> {
            if (itemClickListener != null) {
              itemClickListener.onClick((ContactTeamBean) item);
            }
          });
      // 最近会话
      RecentContact recentContact =
          NIMClient.getService(MsgService.class)
              .queryRecentContact(data.getId(), SessionTypeEnum.Team);
      if (recentContact != null) {
        // Overwrites the hint set above, so recent-contact content wins over the bean's content.
        binding.tvHint.setText(recentContact.getContent());
        if (recentContact.getContent().equals("[自定义消息]")) {
          // The attachment is serialized to JSON with Gson and reparsed so its type field can be
          // read; optInt yields 0 when the field is missing, which falls to default and keeps the
          // raw content.
          String jsonStr = GsonUtils.beanToJSONString(recentContact.getAttachment());
          try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            int type = jsonObject.optInt("type");
            // Only types 1002 to 1006 change the hint, for example 1005 and 1006 both show the
            // same text.
            switch (type) {
              case 1002:
                binding.tvHint.setText(
                    binding.unreadTv.getResources().getString(R.string.voom_message_txt));
                break;
              case 1003:
                binding.tvHint.setText(
                    binding.unreadTv.getResources().getString(R.string.gerenminp_txt));
                break;
              case 1004:
                binding.tvHint.setText(
                    binding.unreadTv.getResources().getString(R.string.zhuanzhang_chat_txt));
                break;
              case 1005:
              case 1006:
                binding.tvHint.setText(
                    binding.unreadTv.getResources().getString(R.string.hongbao_chat_txt));
                break;
              default:
                break;
            }
          } catch (JSONException e) {
            throw new RuntimeException(e);
          }
        }
      } else {
        binding.unreadTv.setVisibility(View.GONE);
      }
      // Reached only when the team data is non-null, so a null team leaves the row as it was last
      // bound.
      loadConfig(config);
    }
  }

  private void loadConfig(ContactListViewAttrs config) {
    if (config == null) {
      return;
    }
    // -1 marks an unset attribute, so each style value is applied only when it differs from -1.
    if (config.getNameTextColor() != -1) {
      binding.tvName.setTextColor(config.getNameTextColor());
    }
    if (config.getNameTextSize() != -1) {
      binding.tvName.setTextSize(config.getNameTextSize());
    }
    if (config.getAvatarCornerRadius() != -1) {
      binding.avatarView.setCornerRadius(config.getAvatarCornerRadius());
    }
  }

  public void setItemClickListener(itemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public interface itemClickListener {
    void onClick(ContactTeamBean bean);
  }
}
