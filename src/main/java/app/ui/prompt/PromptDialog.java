package app.ui.prompt;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * 输入对话框
 */

public class PromptDialog {
    protected CustomDialog dialog; // 基础对话框

    /**
     * 创建一个对话框
     *
     * @param activity	Activity
     * @param hintId	输入提示id
     * @param title		对话框标题
     * @return PromptDialog
     */
    public static PromptDialog show(Activity activity, int hintId, String title) {
        PromptDialog dialog = new PromptDialog();
        dialog.buildDialog(activity, hintId, title);
        // The dialog is already showing here, so a confirm click before setListener is called
        // reaches no listener.
        return dialog;
    }

    // 构造对话框
    protected void buildDialog(Activity activity, int hintId, String title) {
        EditBox editText = EditBox.newInstance(activity, null); // 创建输入框
        // The id 1000 must match the findView(1000) lookup in onDialogClick, or the entered text
        // is never read.
        editText.setViewId(1000);
        editText.setHint(hintId);

        dialog = CustomDialog.create(activity);
        dialog.setMessage(title); // 对话框标题
        dialog.addButton("\u543e\u786e\u5b9a\u4e86", DialogInterface.BUTTON_POSITIVE); // 增加OK按钮
        dialog.addButton("\u543e\u8981\u53d6\u6d88", DialogInterface.BUTTON_NEGATIVE); // 增加取消按钮

        dialog.setCustomView(editText, 20, 50, 20, 20); // EditText设置在Dialog中
        dialog.setOnButtonClickListener(new CustomDialog.OnButtonClickListener() {
            @Override
            public int dispatch(CustomDialog dialog, int action, int which) {
                return onDialogClick(dialog, action, which);
            }
        }, 0);
        dialog.show();        // 弹出Dialog
    }

    /**
     * 将输入内容通知给监听器
     * @param text 输入内容
     */
    public int notifyInput(String text) {
        InputListener inputListener;
        int tag;
        synchronized(this) { // 在锁内读取监听器, 回调在锁外执行
            inputListener = listener;
            // Listener and tag are read together, so a concurrent setListener cannot pair a new
            // listener with an old tag.
            tag = listenerTag;
        }
        // With no listener set, input is dropped and 0 is returned.
        return inputListener != null ? inputListener.dispatch(this, tag, text) : 0;
    }

    /**
     * 对话框按钮处理
     *
     * @param dialog	pop对话框
     * @param action	按钮操作
     * @param which		按钮: -1 确定 / -2 取消
     * @return 0
     */
    protected int onDialogClick(CustomDialog dialog, int action, int which) {
        // Only the OK button forwards input; cancel does nothing.
        if (DialogInterface.BUTTON_POSITIVE == which) { // 确定按钮
            EditBox editText = (EditBox) dialog.findView(1000);
            if (editText != null) {
                notifyInput(String.valueOf(editText.getTextView().getText()));
            }
        }
        return 0;
    }

    /**
     * 设置输入事件监听器
     *
     * @param listener	EditText输入事件监听器
     * @param tag		提供给回调函数的具体含义
     */
    public void setListener(InputListener listener, int tag) {
        synchronized(this) {
            this.listener = listener;
            listenerTag = tag;
        }
    }

    // 监听器
    private InputListener listener;
    private int listenerTag;

    /**
     * EditText输入事件监听器。
     */
    public interface InputListener {
        /**
         * 输入完成事件监听器。
         * @param promptDialog EditText输入事件监听对话框
         * @param tag 本次参数
         * @param text 输入内容
         * @return 回调结果
         */
        int dispatch(PromptDialog promptDialog, int tag, String text);
    }
}
