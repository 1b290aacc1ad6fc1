package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * LabelBinding
 * DataBinding 클래스
 * 이 클래스는 LinearLayout (labelContainer) 뷰와 문자열 변수 'label'을 바인딩하는 역할
 */
public abstract class LabelBinding extends ViewDataBinding {

    /**
     * Written by setLabel and read by the generated binding when it runs.
     */
    public String label;

    @NonNull
    public final LinearLayout labelContainer;

    public LabelBinding(final Object o, final View view, final LinearLayout labelContainer) {
        // There are no observable fields, so 0 is the local field count.
        super(0, view, o);
        this.labelContainer = labelContainer;
    }

    // 문자열 변수 'label'에 대한 Setter 메서드 정의
    public abstract void setLabel(String label);
}
