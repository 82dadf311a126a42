package com.eltadex.lewan.main.chat;

import android.os.Bundle;
import android.util.TypedValue;

import com.eltadex.lewan.R;
import com.eltadex.lewan.base.LllChatBaseActivity;
import com.eltadex.lewan.databinding.ActivityContactBinding;

public class ContactActivity extends LllChatBaseActivity {

    @Override
    public int initStatusBarColor() {
        return 0;
    }

    @Override
    public int initNavigationBarColor() {
        return 0;
    }
    ActivityContactBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        super.onCreate(savedInstanceState);
        viewBinding = ActivityContactBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewBinding.titlebar.getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new ContactFragment()
        ).commit();
        viewBinding.titlebar.setOnBackIconClickListener(view -> {
            onBackPressed();
        });
    }
}
