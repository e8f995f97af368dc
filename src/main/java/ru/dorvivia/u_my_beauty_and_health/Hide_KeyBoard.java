package ru.dorvivia.u_my_beauty_and_health;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard when the given layout is touched outside a field: a touch that reaches
 * the layout itself was not taken by any field inside it.
 */
public class Hide_KeyBoard {
    Context ctx;
    Activity activity;

    @SuppressLint("ClickableViewAccessibility")
    public Hide_KeyBoard(Context context, Activity activity1, View view) {
        ctx = context;
        activity = activity1;

        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) HIDE(v);
            return false;
        });
    }

    // Скрыть клавиатуру и снять фокус с поля ввода
    public void HIDE(View v) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken() : v.getWindowToken(), 0);
        if (focus != null) focus.clearFocus();
    }
}
