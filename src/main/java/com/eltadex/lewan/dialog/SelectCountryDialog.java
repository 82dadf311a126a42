/*
 * A bottom-sheet country picker: it loads the full country list when the dialog is created, shows
 * each country's name and area code, and reports the tapped country to the listener after
 * dismissing. Pressing the keyboard's search action narrows the list to countries whose name or
 * area code contains the typed text. Emptying the search field, by typing or with the clear icon,
 * restores the full list. The full list stays in menuActions, and filtered results go only into
 * the adapter.
 */
package com.eltadex.lewan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.DialogSelectCountryBinding;
import com.eltadex.lewan.model.CountryBean;
import com.eltadex.lewan.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCountryDialog extends Dialog {

    private CommonAdapter commonAdapter;
    DialogSelectCountryBinding dialogSelectCountryBinding;
    /**
     * The unfiltered country list, loaded in onCreate. Search results never replace it, so it can
     * always be restored.
     */
    List<CountryBean> menuActions = new ArrayList<>();
    OnToTypeListener onNextCallListener;

    public SelectCountryDialog(@NonNull Context context) {
        super(context, R.style.MaterialDesignDialog);
        dialogSelectCountryBinding = DialogSelectCountryBinding.inflate(getLayoutInflater());
        setContentView(dialogSelectCountryBinding.getRoot());
    }

    public void setOnToVipListener(OnToTypeListener nextCallListener) {
        this.onNextCallListener = nextCallListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        menuActions = DataUtils.getCountry(getContext());
        dialogSelectCountryBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        commonAdapter = new CommonAdapter<CountryBean>(getContext(), R.layout.item_country, menuActions) {
            @Override
            public void convert(ViewHolder holder, CountryBean s, int position) {
                holder.setText(R.id.item_bg, s.getCountryName());
                holder.setText(R.id.item_areacode, s.getAreaCodeName());
                // The divider is made visible again first because rows are reused, and it is then
                // hidden only on the final row.
                holder.getView(R.id.bot_line).setVisibility(View.VISIBLE);
                if (position == menuActions.size() - 1) {
                    holder.getView(R.id.bot_line).setVisibility(View.GONE);
                }
                holder.getView(R.id.item_bg1).setOnClickListener(v -> {
                    notifyDataSetChanged();
                    dismiss();
                    if (null != onNextCallListener) {
                        onNextCallListener.toType(s);
                    }
                });
            }
        };
        dialogSelectCountryBinding.recycler.setAdapter(commonAdapter);
        dialogSelectCountryBinding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Filtering happens only on the IME search action with non-empty text. Returning
                // false leaves the editor's default action handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = v.getEditableText().toString();
                    if (!TextUtils.isEmpty(key)) {
                        List<CountryBean> dates = searchList(key);
                        // A search with no matches leaves the list as it was instead of showing an
                        // empty list.
                        if (dates.size() > 0) {//搜索结果
                            commonAdapter.setDates(dates);
                            commonAdapter.notifyDataSetChanged();
                        }
                    }
                }
                return false;
            }
        });
        dialogSelectCountryBinding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field hides the clear icon and puts the full list back. Typing alone
                // does not filter, because that waits for the search action.
                if (TextUtils.isEmpty(s.toString())) {
                    dialogSelectCountryBinding.ivEdClear.setVisibility(View.GONE);
                    commonAdapter.setDates(menuActions);
                    commonAdapter.notifyDataSetChanged();
                } else {
                    dialogSelectCountryBinding.ivEdClear.setVisibility(View.VISIBLE);
                }
            }
        });
        dialogSelectCountryBinding.ivEdClear.setOnClickListener(v -> {
            // Setting empty text fires afterTextChanged, and that restores the full list.
            dialogSelectCountryBinding.editSearch.setText("");
        });
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Always scans the full list, not the currently shown results. The match is a case-sensitive
     * substring test on name or area code, so "an" matches "Japan" but not "ANGOLA".
     */
    public List<CountryBean> searchList(String key) {
        List<CountryBean> dates = new ArrayList<>();
        for (CountryBean bean : menuActions) {
            if (bean.getCountryName().contains(key) || bean.getAreaCodeName().contains(key)) {
                dates.add(bean);
            }
        }
        return dates;
    }

    public interface OnToTypeListener {
        void toType(CountryBean type);
    }
}
