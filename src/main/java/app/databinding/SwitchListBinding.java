/*
 * Abstract base for a binding with a RecyclerView, a SwitchCompat and a title TextView passed in
 * by a subclass, plus a mutable NotificationViewModel field and an abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import soundselection.NotificationViewModel;

public abstract class SwitchListBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * The constructor does not set this field, so it stays null until assigned; NONE is a constant
     * 0.
     */
    public NotificationViewModel viewModel;
    public final RecyclerView recyclerView;
    public final SwitchCompat switchToggle;
    public final TextView titleText;

    static {
        NONE = 0;
    }

    public SwitchListBinding(Object bindingComponent, View root, RecyclerView recyclerView
        , SwitchCompat switchToggle
        , TextView titleText
    ) {
        super(3, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.switchToggle = switchToggle;
        this.titleText = titleText;
    }
    public abstract void setViewModel(NotificationViewModel viewModel);
}
