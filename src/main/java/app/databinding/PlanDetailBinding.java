/*
 * Holds the fixed views of a plan detail screen, from its header, footer and list to its text
 * inputs and empty-state views, together with a nullable plan detail view model variable. The
 * views are public final and set once at construction, while the view model is set through the
 * abstract setPlanDetail that subclasses implement. The two kinds of member share no state here,
 * and any link between the model and the views belongs to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel;

public abstract class PlanDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView planList;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nameInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout descriptionInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.FrameLayout emptyContainer;
    @NonNull
    public final android.view.View placeholderView;
    // variables
    @Nullable
    public PlanDetailViewModel planDetail;

    public PlanDetailBinding(Object bindingComponent, View root_
            , ConstraintLayout rootLayout, ConstraintLayout headerLayout, ConstraintLayout footerLayout
            , RecyclerView planList, TextInputLayout nameInputLayout, TextInputLayout descriptionInputLayout
            , TextInputEditText nameInput, TextView titleText, TextView subtitleText
            , FrameLayout emptyContainer, View placeholderView) {
        // Eleven local observable field slots are reserved, so any local field id a subclass
        // registers must fall between 0 and 10.
        super(11, root_, bindingComponent);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.planList = planList;
        this.nameInputLayout = nameInputLayout;
        this.descriptionInputLayout = descriptionInputLayout;
        this.nameInput = nameInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyContainer = emptyContainer;
        this.placeholderView = placeholderView;
    }

    public abstract void setPlanDetail(@Nullable PlanDetailViewModel planDetail);
}
