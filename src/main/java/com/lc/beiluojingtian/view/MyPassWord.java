/*
 * An EditText that starts masked. isPassword switches between masked and plain input.
 * getTextString returns the trimmed text, or shows a toast and throws when nothing but whitespace
 * was typed, so a caller's following steps are skipped.
 */
package com.lc.beiluojingtian.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import com.zcx.helper.util.UtilToast;

/**
 * 密码输入框：可切换明文，取值为空时提示并抛出异常
 */
public class MyPassWord extends EditText {

    public MyPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        isPassword(true);
    }

    /**
     * true 隐藏密码，false 显示
     */
    public void isPassword(boolean password) {
        setInputType(InputType.TYPE_CLASS_TEXT | (password ? InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD));
        // Puts the cursor back after the last character once the input type has changed.
        setSelection(getText().length());
    }

    /**
     * 输入的密码；为空时提示 toast（null 时提示输入框的 hint）并抛出异常
     */
    public String getTextString(String toast) throws Exception {
        // Trimmed first, so a field holding only spaces, such as "  ", has length 0 and is treated
        // as empty.
        String text = getText().toString().trim();
        if (text.length() == 0) {
            UtilToast.show(toast != null ? toast : getHint());
            throw new Exception("empty password");
        }
        return text;
    }
}
