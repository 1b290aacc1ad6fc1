package app.listeners;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listener that runs the given action; kind 1 is the info button of an exercise selection row,
 * which toggles its details.
 */
public final class FunctionClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0<?> action;

    public FunctionClickListener(int kind, Function0<?> action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // kind is not consulted here; every click just runs the action and ignores its result.
        this.action.invoke();
    }
}
