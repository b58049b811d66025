package app.ui2;

import android.graphics.Canvas;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f_2;

import app.ui.adapter.AddressAdapter;

/**
 * Every override casts the holder to AddressAdapter.AddressViewHolder and passes on its
 * foregroundLayout, so any other holder type throws ClassCastException.
 */
public class DragSwipeCallback extends f_2.h_2 {

    private OnItemMoveListener listener;

    public DragSwipeCallback(int dragDirs, int swipeDirs, OnItemMoveListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public void B(RecyclerView.d0_2 viewHolder, int actionState) {
        // This override alone accepts a null holder and skips it.
        if (viewHolder != null) {

            final LinearLayout foregroundLayout = ((AddressAdapter.AddressViewHolder) viewHolder).foregroundLayout;
            f_2.e_2.i().b(foregroundLayout);
        }
    }

    @Override
    public void C(RecyclerView.d0_2 viewHolder, int direction) {
        // The listener must be non-null; the constructor does not check it.
        listener.onItemMoved(viewHolder, direction, viewHolder.j());
    }

    @Override
    public void c(RecyclerView recyclerView, RecyclerView.d0_2 viewHolder) {
        final LinearLayout foregroundLayout = ((AddressAdapter.AddressViewHolder) viewHolder).foregroundLayout;
        f_2.e_2.i().a(foregroundLayout);
    }

    @Override
    public int d(int flag, int type) {
        // Only delegates; the result is the same as the superclass's.
        return super.d(flag, type);
    }
    @Override
    public void v(Canvas c, RecyclerView recyclerView, RecyclerView.d0_2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final LinearLayout foregroundLayout = ((AddressAdapter.AddressViewHolder) viewHolder).foregroundLayout;
        f_2.e_2.i().d(c, recyclerView, foregroundLayout, dX, dY, actionState, isCurrentlyActive);

    }
    @Override
    public void w(Canvas c, RecyclerView recyclerView, RecyclerView.d0_2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final LinearLayout foregroundLayout = ((AddressAdapter.AddressViewHolder) viewHolder).foregroundLayout;
        f_2.e_2.i().c(c, recyclerView, foregroundLayout, dX, dY, actionState, isCurrentlyActive);

    }


    @Override
    public boolean z(RecyclerView recyclerView, RecyclerView.d0_2 viewHolder, RecyclerView.d0_2 target) {
        // Returns true for every target.
        return true;
    }

    public interface OnItemMoveListener {
        void onItemMoved(RecyclerView.d0_2 viewHolder, int direction, int position);
    }
}
