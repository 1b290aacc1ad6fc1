package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.workout.ui.ExerciseViewModel;

/**
 * Abstract binding for a block of four summary cards, each paired with a TextView for its value,
 * plus a view model slot. The constructor assigns the card and text fields once. A concrete
 * subclass implements setViewModel.
 */
public abstract class SummaryCardsBinding extends ViewDataBinding {

    public final CardView summaryCardFour;

    public final CardView summaryCardOne;

    public final CardView summaryCardThree;

    public final CardView summaryCardTwo;

    public final TextView summaryValueFour;

    public final TextView summaryValueOne;

    public final TextView summaryValueThree;

    public final TextView summaryValueTwo;

    public ExerciseViewModel mViewModel;

    /**
     * The first four arguments are the cards and the next four the value texts, each group in the
     * order one, two, three, four.
     */
    public SummaryCardsBinding(Object obj, View view, CardView cardView, CardView cardView2, CardView cardView3, CardView cardView4, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(4, view, obj);
        this.summaryCardOne = cardView;
        this.summaryCardTwo = cardView2;
        this.summaryCardThree = cardView3;
        this.summaryCardFour = cardView4;
        this.summaryValueOne = textView;
        this.summaryValueTwo = textView2;
        this.summaryValueThree = textView3;
        this.summaryValueFour = textView4;
    }

    public abstract void setViewModel(ExerciseViewModel exerciseViewModel);
}
