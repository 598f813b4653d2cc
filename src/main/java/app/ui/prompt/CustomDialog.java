/*
 * Wraps AlertDialog so callers can add buttons, a padded custom view and one listener. Every added
 * button routes its click through onClick, which forwards this dialog, the stored action code and
 * the button's which value to that listener. A listener must be set before any button is clicked.
 */
package app.ui.prompt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * 基础对话框
 */

public class CustomDialog extends AlertDialog implements DialogInterface.OnClickListener {
    private OnButtonClickListener listener; // 按钮监听器
    private int listenerAction;

    protected CustomDialog(Activity activity) {
        super(activity);
    }

    // 创建一个对话框
    public static CustomDialog create(Activity activity) {
        return new CustomDialog(activity);
    }

    // 增加按钮, which: -1 确定 / -2 取消
    public void addButton(String text, int which) {
        // Passes this dialog as the handler, so each added button ends up in onClick.
        setButton(which, text, this);
    }

    // 设置自定义视图及其四周边距
    public void setCustomView(View view, int left, int top, int right, int bottom) {
        setView(view, left, top, right, bottom);
    }

    // 设置按钮监听器, action 原样传给回调
    public void setOnButtonClickListener(OnButtonClickListener listener, int action) {
        this.listener = listener;
        // Stored and passed unchanged on every click, so one listener can serve several dialogs by
        // action code.
        listenerAction = action;
    }

    public View findView(int id) {
        return findViewById(id);
    }

    // 按钮点击, 通知监听器
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The int that dispatch returns is dropped here.
        listener.dispatch(this, listenerAction, which);
    }

    /**
     * 按钮点击监听器。
     */
    public interface OnButtonClickListener {
        int dispatch(CustomDialog dialog, int action, int which);
    }
}
