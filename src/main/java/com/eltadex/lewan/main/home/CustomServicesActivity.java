/*
 * Shows a customer-service screen with four entries, each of which asks the server for a staff
 * account and opens a one-to-one chat with it. A tap passes a fixed category code (1 to 4) to
 * jumpTochat. jumpTochat sends that code with the configured substation id, runs the request on an
 * IO thread and delivers the answer on the main thread. On success it routes to the chat page
 * flagged as a service chat. On failure it shows the server's error message as a toast.
 */
package com.eltadex.lewan.main.home;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.Observer;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.base.LllChatBaseActivity;
import com.eltadex.lewan.databinding.ActivityCustomServicesBinding;
import com.eltadex.lewan.model.StaffServiceIdBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.page.viewmodel.ConversationViewModel;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CustomServicesActivity extends LllChatBaseActivity {

    ActivityCustomServicesBinding binding;
    private List<String> servicesIds = new ArrayList<>();
    public ConversationViewModel viewModel;
    private ConversationView conversationView;

    private Observer<FetchResult<List<ConversationBean>>> changeObserver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status and navigation bars are painted white directly here, in addition to the color
        // hooks at the end of the class.
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        binding = ActivityCustomServicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The title size is given in scaled pixels, so 18 follows the user's system font scale.
        binding.titlebar.getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        binding.titlebar.setOnBackIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomServicesActivity.this.finish();
            }
        });

        // The four click handlers differ only in the category code they pass: 1, 2, 3 or 4.
        binding.tvTaomenggou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpTochat(1);
            }
        });

        binding.tvTaoleding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpTochat(2);
            }
        });

        binding.tvJifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpTochat(3);
            }
        });

        binding.tvHezuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpTochat(4);
            }
        });


    }

    /**
     * Looks up the staff account for category t and opens a chat with it. No navigation happens
     * until the server answers, and repeated taps start separate requests. observeOn(mainThread)
     * lets the router and the toast in the callbacks touch the UI.
     */
    public void jumpTochat(int t) {
        Api.getInstance().helpCenterStaffServiceId(IMUIKitConfig.SUBSTATIONID, t)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<StaffServiceIdBean>>() {

            @Override
            public void onSuccess(Result<StaffServiceIdBean> feedbackResp) {
                // Appending "" turns the staff id into the String the chat page expects; for
                // example, an id of 1024 is sent as "1024". The isService parameter marks the
                // opened chat as a service conversation.
                XKitRouter.withKey("imkit://chat/p2pChat.page")
                        .withParam("isService", true)
                        .withParam("chat_account_id", feedbackResp.data.getStaffServiceId() + "")
                        .withContext(CustomServicesActivity.this)
                        .navigate();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // On any error the user stays on this screen and only sees the message passed to
                // BaseObserver.
                ToastX.showShortToast(errorMessage);
            }


        });

    }

    /**
     * This base-class hook returns 0 for the status bar, while onCreate also sets that bar white
     * explicitly.
     */
    @Override
    public int initStatusBarColor() {
        return 0;
    }

    /**
     * The navigation-bar hook returns a resolved color value rather than a resource id.
     */
    @Override
    public int initNavigationBarColor() {
        return getColor(R.color.color_fffbfb);
    }
}
