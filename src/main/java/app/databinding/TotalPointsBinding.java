/*
 * Holds five views of a layout: a recycler list, a text view, a progress bar, a toolbar and a
 * button. The constructor sets up the ViewDataBinding base, then stores the views passed by the
 * subclass in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Declares no root field; the subclass keeps the root container privately.
 */
public abstract class TotalPointsBinding extends ViewDataBinding {
    // views


    public final RecyclerView totalPointsList;

    /**
     * Filled from the layout id totalPoinTv, whose spelling differs from this field's name.
     */
    public final TextView totalPointsText;

    public final ProgressBar totalPointsProgress;

    public final Toolbar totalPointsToolbar;

    public final Button workmanClubButton;


    protected TotalPointsBinding(Object bindingComponent, View view, int localFieldCount,
        RecyclerView totalPointsList,
        TextView totalPointsText,
        ProgressBar totalPointsProgress,
        Toolbar totalPointsToolbar,
        Button workmanClubButton)
    {
        super(bindingComponent, view, localFieldCount);

        this.totalPointsList = totalPointsList;
        this.totalPointsText = totalPointsText;
        this.totalPointsProgress = totalPointsProgress;
        this.totalPointsToolbar = totalPointsToolbar;
        this.workmanClubButton = workmanClubButton;
    }

}
