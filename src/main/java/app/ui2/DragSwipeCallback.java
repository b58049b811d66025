/*
 * Handles swipe gestures on address rows. ItemTouchHelper calls these hooks, and each one moves or
 * redraws only the row's foreground layout, so whatever lies behind it shows as the row slides. A
 * finished swipe is reported to the listener with the holder, the direction and the adapter
 * position. Every holder is cast to AddressAdapter.AddressViewHolder, so the callback works only
 * with that adapter's rows.
 */
package app.ui2;

import android.graphics.Canvas;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.ui.adapter.AddressAdapter;

public class DragSwipeCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * Receives each completed swipe. It must be non-null, since onSwiped calls it without a check.
     */
    private OnItemMoveListener listener;

    public DragSwipeCallback(int dragDirs, int swipeDirs, OnItemMoveListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes a null holder when a gesture ends, so the foreground is marked
        // selected only when a row is picked up.
        if (viewHolder != null) {

            final LinearLayout foregroundLayout = ((AddressAdapter.AddressViewHolder) viewHolder).foregroundLayout;
            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(foregroundLayout);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // getAdapterPosition can be RecyclerView.NO_POSITION if the row was removed meanwhile, and
        // the listener gets that value unchanged.
        listener.onItemMoved(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final LinearLayout foregroundLayout = ((AddressAdapter.AddressViewHolder) viewHolder).foregroundLayout;
        // Resets the foreground's gesture translation so a recycled row is not drawn offset.
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(foregroundLayout);
    }

    @Override
    public int convertToAbsoluteDirection(int flag, int type) {
        return super.convertToAbsoluteDirection(flag, type);
    }
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final LinearLayout foregroundLayout = ((AddressAdapter.AddressViewHolder) viewHolder).foregroundLayout;
        // The translation from dX and dY is applied to the foreground layout only; the row's root
        // view stays in place.
        ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, foregroundLayout, dX, dY, actionState, isCurrentlyActive);

    }
    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final LinearLayout foregroundLayout = ((AddressAdapter.AddressViewHolder) viewHolder).foregroundLayout;
        ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundLayout, dX, dY, actionState, isCurrentlyActive);

    }


    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Reports every drag target as accepted without changing the adapter; only swipes reach
        // the listener.
        return true;
    }

    public interface OnItemMoveListener {
        void onItemMoved(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
