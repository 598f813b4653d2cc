/*
 * An EditText subclass with a static factory, an id setter and an accessor that returns the box
 * itself as its TextView, so the typed text is read from this same object.
 */
package app.ui.prompt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 输入框
 */

public class EditBox extends EditText {

    public EditBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 创建一个输入框, attrs 可为null
    public static EditBox newInstance(Context context, AttributeSet attrs) {
        return new EditBox(context, attrs);
    }

    // 设置视图id
    public void setViewId(int id) {
        setId(id);
    }

    // 保存输入内容的TextView
    public TextView getTextView() {
        return this;
    }
}
