/*
 * A bottom-anchored six-digit PIN pad that checks the entered payment password with the server
 * and, when the check passes, hands the password to a caller-supplied listener. Digits 1–9 come
 * from a three-column grid and 0 from a separate key; each press fills the next of six display
 * slots and appends to psw. Undo and submit first rebuild psw from the slots, so the on-screen
 * digits and the string agree. Submit needs exactly six digits, and isToNext allows only one check
 * request at a time.
 */
package com.eltadex.lewan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.DialogPayNewBinding;
import com.eltadex.lewan.model.RegisteredBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.netease.yunxin.kit.common.ui.utils.ToastX;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PayDialog extends Dialog implements View.OnClickListener {

    private final Context context;
    CommonAdapter commonAdapter;
    private ArrayList<String> keyboardList;
    /**
     * Amount text, shown only when showNumber is true.
     */
    private final String money;
    boolean showNumber;
    DialogPayNewBinding dialogPayNewBinding;

    OnListItemClickListener onNextCallListener;

    public PayDialog(@NonNull Context context, @NonNull String data, boolean showNumber) {
        super(context, R.style.dialog_style);
        // The binding is inflated in the constructor, so every view it holds already exists when
        // onCreate and the click handlers use it.
        dialogPayNewBinding = DialogPayNewBinding.inflate(getLayoutInflater());
        setContentView(dialogPayNewBinding.getRoot());
        this.context = context;
        this.money = data;
        this.showNumber = showNumber;
        setCanceledOnTouchOutside(true);
    }

    /**
     * Set to false while a password check is in flight so repeated submit taps send no second
     * request. Both server callbacks set it back to true.
     */
    boolean isToNext = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (showNumber) {
            dialogPayNewBinding.tvTipMoney.setVisibility(View.VISIBLE);
            dialogPayNewBinding.tvTipMoney.setText("" + money);
        } else {
            dialogPayNewBinding.tvTipMoney.setVisibility(View.GONE);
        }

        dialogPayNewBinding.tvZero.setOnClickListener(this);
        dialogPayNewBinding.rlUndo.setOnClickListener(this);
        dialogPayNewBinding.sumbitBt.setOnClickListener(this);
        dialogPayNewBinding.ivCloseKey.setOnClickListener(this);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        initData();
    }

    /**
     * Registers the receiver of the two outcomes: a verified password through onPayPass, or a
     * close-key tap through dimess.
     */
    public void setOntoAlbumListener(OnListItemClickListener onNextCallListener) {
        this.onNextCallListener = onNextCallListener;
    }

    public interface OnListItemClickListener {
        void onPayPass(String psw);

        void dimess();
    }

    /**
     * Digits typed so far. Its length picks the slot the next digit fills and the slot undo
     * clears.
     */
    private String psw = "";


    /**
     * The grid holds only "1" to "9". Zero is the separate tv_zero key.
     */
    private void initData() {
        keyboardList = new ArrayList<>();
        for (int i = 1; i < 10; i++) {
            keyboardList.add(i + "");
        }
        initAdapter();
    }

    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        dialogPayNewBinding.rvKeyboard.setLayoutManager(gridLayoutManager);
        commonAdapter = new CommonAdapter<String>(getContext(), R.layout.pay_number_item, keyboardList) {
            @Override
            public void convert(ViewHolder holder, final String s, final int position) {
                TextView textView = holder.getView(R.id.top_name);
                textView.setText(s);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        inputNum(s);
                    }
                });
            }
        };
        dialogPayNewBinding.rvKeyboard.setAdapter(commonAdapter);
    }

    /**
     * The current length of psw chooses the slot, and the digit is then appended. For example,
     * with psw "12", pressing 7 writes 7 into the third slot and makes psw "127".
     */
    private void inputNum(String s) {
        switch (psw.length()) {
            case 0:
                dialogPayNewBinding.tvFirstNum.setText(s);
                break;
            case 1:
                dialogPayNewBinding.tvSecondNum.setText(s);
                break;
            case 2:
                dialogPayNewBinding.tvThirdNum.setText(s);
                break;
            case 3:
                dialogPayNewBinding.tvFourthNum.setText(s);
                break;
            case 4:
                dialogPayNewBinding.tvFifthNum.setText(s);
                break;
            case 5:
                dialogPayNewBinding.tvSixthNum.setText(s);
                break;
        }
        psw = psw+s;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_zero:
                inputNum("0");
                break;
            case R.id.rl_undo:
                // Rebuilds psw from the slots before deleting, so deleteNum clears the slot that
                // is actually last on screen.
                psw = getStringPassword();
                deleteNum();
                break;
            case R.id.sumbit_bt:
                psw = getStringPassword();
                // Rejects anything other than six collected digits, for example "12345", with a
                // prompt and sends no request.
                if (TextUtils.isEmpty(psw) || psw.length() != 6) {
                    ToastX.showShortToast(getContext().getString(R.string.dialog_input_paypassword_txt));
                    return;
                }
                if(isToNext) {
                    isToNext = false;
                    checkPayPassword();
                }
                break;
            // Closes the dialog and tells the listener, so the caller can react to an abandoned
            // payment.
            case R.id.iv_close_key:
                dismiss();
                if (null != onNextCallListener) {
                    onNextCallListener.dimess();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Concatenates the trimmed text of the six slots in order. Empty slots add nothing, so slots
     * holding 1, 2 and four blanks give "12".
     */
    private String getStringPassword() {
        return dialogPayNewBinding.tvFirstNum.getText().toString().trim() +
                dialogPayNewBinding.tvSecondNum.getText().toString().trim() +
                dialogPayNewBinding.tvThirdNum.getText().toString().trim() +
                dialogPayNewBinding.tvFourthNum.getText().toString().trim() +
                dialogPayNewBinding.tvFifthNum.getText().toString().trim() +
                dialogPayNewBinding.tvSixthNum.getText().toString().trim();
    }

    //核验支付密碼
    private void checkPayPassword() {
        // The request body always carries payPassword. It carries substationId only when the
        // config value is non-empty.
        Map<String, String> map = new HashMap<>();
        map.put("payPassword", psw);
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        // The request runs on an IO thread, and results come back on the main thread because the
        // callbacks show toasts and dismiss the dialog.
        Api.getInstance().checkPayPassword(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<Result<RegisteredBean>>() {
                    @Override
                    public void onSuccess(Result<RegisteredBean> feedbackResp) {
                        // On success the dialog closes before onPayPass runs. On a wrong password
                        // only a toast shows, and the digits stay in place for editing.
                        if (feedbackResp.data.isCorrect()) {//正确
                            dismiss();
                            if (null != onNextCallListener) {
                                onNextCallListener.onPayPass(psw);
                            }
                        } else {//不正确
                            ToastX.showShortToast(getContext().getString(R.string.zfmmcw_txt));
                        }
                        isToNext = true;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                        isToNext = true;
                    }
                });
    }

    /**
     * Clears the highest filled slot and drops the last character of psw. For example, "1234"
     * clears the fourth slot and leaves "123". An empty psw is left unchanged.
     */
    private void deleteNum() {
        switch (psw.length()) {
            case 0:
                break;
            case 1:
                dialogPayNewBinding.tvFirstNum.setText("");
                psw = "";
                break;
            case 2:
                dialogPayNewBinding.tvSecondNum.setText("");
                psw = psw.substring(0, 1);
                break;
            case 3:
                dialogPayNewBinding.tvThirdNum.setText("");
                psw = psw.substring(0, 2);
                break;
            case 4:
                dialogPayNewBinding.tvFourthNum.setText("");
                psw = psw.substring(0, 3);
                break;
            case 5:
                dialogPayNewBinding.tvFifthNum.setText("");
                psw = psw.substring(0, 4);
                break;
            case 6:
                dialogPayNewBinding.tvSixthNum.setText("");
                psw = psw.substring(0, 5);
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
