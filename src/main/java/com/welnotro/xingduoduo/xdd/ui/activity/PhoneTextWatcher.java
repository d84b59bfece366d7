/*
 * Enables the get-code button and gives it the amber colour while the phone field holds a valid
 * number, and disables it in blue grey otherwise.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.prirara.cube.utils.PhoneValidator;
import com.welnotro.xingduoduo.R;

/**
 * The get-code button of the forgotten-password screen is usable only while the phone field holds
 * a valid phone number.
 */
class PhoneTextWatcher implements TextWatcher {
    final UserForgetPsdActivity activity;

    PhoneTextWatcher(UserForgetPsdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, deletions included. The text is trimmed first, so surrounding
        // spaces do not make a valid number fail.
        if (PhoneValidator.isValidPhone(s.toString().trim())) {
            activity.btn_get_vcode.setEnabled(true);
            activity.btn_get_vcode.setUnpressedColor(activity.getResources().getColor(R.color.material_amber_800));
        } else {
            activity.btn_get_vcode.setEnabled(false);
            activity.btn_get_vcode.setUnpressedColor(activity.getResources().getColor(R.color.material_blue_grey_600));
        }
    }
}
