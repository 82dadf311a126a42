/*
 * Shows the user's bank cards in a vertical list and lets them add one. onCreate inflates the
 * binding and calls initView, which wires the back and add buttons, builds the adapter over
 * globalAmountList and only then asks the server for the cards. A non-empty response replaces the
 * list and hands it to the adapter, while an empty or null one shows the no-data layout instead.
 * Coming back from AddBankActivity with RESULT_OK fetches the list again.
 */
package com.eltadex.lewan.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.ActivityBankListBinding;
import com.eltadex.lewan.model.BankBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BankListActivity extends BaseActivity {
    ActivityBankListBinding viewBinding;
    CommonAdapter commonAdapter;                           //展示的适配器

    /**
     * Starts empty so the adapter has a list before the first response arrives; onSuccess later
     * replaces this reference with the server's list.
     */
    ArrayList<BankBean> globalAmountList = new ArrayList<>(); //银行卡列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityBankListBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
    }



    /**
     * Must run before getBankList, because the success callback calls commonAdapter.setDates and
     * the adapter has to exist by then.
     */
    private void iniAdapter() {
        androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this);
        viewBinding.recycler.setLayoutManager(linearLayoutManager);
        commonAdapter = new CommonAdapter<BankBean>(this, R.layout.item_bank, globalAmountList) {
            @Override
            public void convert(ViewHolder holder, BankBean item, int position) {
                holder.setText(R.id.title_tv, item.getBankName());
                holder.setText(R.id.des_tv, item.getCardholderName());
                holder.setText(R.id.number_tv, item.getNumber());

                // Cycles three card backgrounds by row index: position 0 gives bank_bg1, 1 gives
                // bank_bg2, 2 gives bank_bg3, and position 4 gives 4 % 3 = 1, so bank_bg2 again.
                int remainder = position % 3;
                switch (remainder) {
                    case 0:
                        holder.getView(R.id.big_bg).setBackgroundResource(R.drawable.bank_bg1);
                        break;
                    case 1:
                        holder.getView(R.id.big_bg).setBackgroundResource(R.drawable.bank_bg2);
                        break;
                    default:
                        holder.getView(R.id.big_bg).setBackgroundResource(R.drawable.bank_bg3);
                        break;
                }
            }
        };
        viewBinding.recycler.setAdapter(commonAdapter);
    }

    protected void initView() {
        viewBinding.contactListActivityTitleBar.getBackImageView().setOnClickListener(view -> finish());

        // Request code 888 has to match the check in onActivityResult, so that returning from
        // AddBankActivity reloads the list.
        viewBinding.addBankBt.setOnClickListener(view -> startActivityForResult(new Intent(this, AddBankActivity.class), 888));

        iniAdapter();
        getBankList();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a cancelled result leaves the shown list as it is.
        if (requestCode == 888 && resultCode == RESULT_OK) {
            getBankList();
        }
    }


    private void getBankList() {
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // because both callbacks touch views.
        Api.getInstance().getBanks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<List<BankBean>>>() {
                    @Override
                    public void onSuccess(Result<List<BankBean>> feedbackResp) {
                        // A null response or an empty data list shows the no-data layout and hides
                        // the list; the old items are not cleared, only hidden.
                        if (feedbackResp == null || feedbackResp.data.size() <= 0) {
                            viewBinding.nodataLy.setVisibility(View.VISIBLE);
                            viewBinding.recycler.setVisibility(View.GONE);
                        } else {
                            // The field gets a new reference here instead of being filled in
                            // place, so the adapter has to be given the new list through setDates.
                            globalAmountList = (ArrayList<BankBean>) feedbackResp.data;
                            commonAdapter.setDates(globalAmountList);
                            viewBinding.nodataLy.setVisibility(View.GONE);
                            viewBinding.recycler.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error only the server message is shown; which of the list or the
                        // no-data layout is visible stays as it was.
                        ToastX.showShortToast(msg);

                    }
                });
    }


    @Override
    protected void onStop() {
        super.onStop();
    }
}
