package ru.dorvivia.u_my_beauty_and_health;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the soft keyboard when the given layout is touched outside a field: every view inside it
 * but the fields hears the touch (a ScrollView would take it from the layout itself).
 */
public class Hide_KeyBoard {
    Context ctx;
    Activity activity;

    public Hide_KeyBoard(Context context, Activity activity1, View view) {
        ctx = context;
        activity = activity1;

        LISTEN(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void LISTEN(View view) {
        if (view instanceof EditText) return;
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) HIDE(v);
            return false;
        });
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) LISTEN(((ViewGroup) view).getChildAt(i));
    }

    // Скрыть клавиатуру и снять фокус с поля ввода
    public void HIDE(View v) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken() : v.getWindowToken(), 0);
        if (focus != null) focus.clearFocus();
    }
}
