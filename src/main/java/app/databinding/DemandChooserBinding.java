/*
 * Declares the demand chooser's views as public final fields, filled once by a subclass
 * constructor that passes them in a fixed order after the root and the local field count.
 * DemandChooserLayoutBinding is the subclass shown here. It numbers its slots in layout order and
 * then reorders them into this parameter order, so the two orders differ.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the demand chooser: one container per demand list, with a count badge on the active,
 * offered and waiting ones, and a progress bar.
 */
public abstract class DemandChooserBinding extends ViewDataBinding {

  public final FrameLayout activeJobBadge;

  public final LinearLayout activeJobContainer;

  public final TextView activeJobCount;

  /**
   * Fourth by field name, although its layout id, demandChooserProgress, is the last slot in
   * DemandChooserLayoutBinding.
   */
  public final ProgressBar progressBar;

  public final FrameLayout offeredJobsBadge;

  public final LinearLayout offeredJobsContainer;

  public final TextView offeredJobsCount;

  /**
   * The past list has a container only, with no badge or count field.
   */
  public final LinearLayout pastJobContainer;

  public final FrameLayout waitingBadge;

  public final LinearLayout waitingContainer;

  public final TextView waitingCount;

  /**
   * Order is positional and follows the layout ids alphabetically. Badges, containers and counts
   * share types, so a swap compiles but binds the wrong view.
   */
  protected DemandChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activeJobBadge, LinearLayout activeJobContainer, TextView activeJobCount,
      ProgressBar progressBar, FrameLayout offeredJobsBadge, LinearLayout offeredJobsContainer,
      TextView offeredJobsCount, LinearLayout pastJobContainer, FrameLayout waitingBadge,
      LinearLayout waitingContainer, TextView waitingCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeJobBadge = activeJobBadge;
    this.activeJobContainer = activeJobContainer;
    this.activeJobCount = activeJobCount;
    this.progressBar = progressBar;
    this.offeredJobsBadge = offeredJobsBadge;
    this.offeredJobsContainer = offeredJobsContainer;
    this.offeredJobsCount = offeredJobsCount;
    this.pastJobContainer = pastJobContainer;
    this.waitingBadge = waitingBadge;
    this.waitingContainer = waitingContainer;
    this.waitingCount = waitingCount;
  }
}
