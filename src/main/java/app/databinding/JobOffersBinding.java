/*
 * Holds the views of a job offers list screen: a toolbar and its title, a swipe-to-refresh
 * container around a RecyclerView, and a text view for the empty case. Each field is final and set
 * once by the constructor, which a subclass calls with the views it has found.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class JobOffersBinding extends ViewDataBinding {
  public final RecyclerView offersRecyclerView;

  public final SwipeRefreshLayout swipeRefreshContainer;

  public final TextView emptyDemandTv;

  public final Toolbar toolbar;

  public final TextView toolbarTitleTv;

  protected JobOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView offersRecyclerView, SwipeRefreshLayout swipeRefreshContainer,
      TextView emptyDemandTv, Toolbar toolbar, TextView toolbarTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offersRecyclerView = offersRecyclerView;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.emptyDemandTv = emptyDemandTv;
    this.toolbar = toolbar;
    this.toolbarTitleTv = toolbarTitleTv;
  }
}
