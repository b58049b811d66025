/*
 * Binds a list of AddressHelper entries to address rows, each showing a title, a distance or a
 * whole-city label, the full address, district and city, and up to three rows of opening hours.
 * The adapter keeps the caller's list and works on it directly: removeItem and insertItem change
 * it and then tell the RecyclerView, so rows animate and later rows are rebound with their new
 * positions. A tap on a row's foreground view is passed to the listener registered through
 * setOnItemClickListener, together with the position the row was last bound at.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.model.AddressHelper;

import java.util.ArrayList;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, so edits made through removeItem and
     * insertItem also show up in the caller's list.
     */
    private ArrayList<AddressHelper> addresses;
    private Context context;
    private OnItemClickListener listener;

    public AddressAdapter(Context ctx, ArrayList<AddressHelper> addresses) {
        context = ctx;
        this.addresses = addresses;
    }

    /**
     * pos must be a valid index, or ArrayList.remove throws IndexOutOfBoundsException. Rows from
     * pos onward are rebound because each click listener captured its position at bind time. For
     * example, after removing index 1, the row that was at 2 now sits at 1 and must be rebound to
     * report 1.
     */
    public void removeItem(int pos) {
        addresses.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, addresses.size());
    }

    /**
     * pos may range from 0 to size inclusive. Rows from pos onward are rebound so that their
     * captured click positions move up by one.
     */
    public void insertItem(AddressHelper item, int pos) {
        addresses.add(pos, item);
        notifyItemInserted(pos);
        notifyItemRangeChanged(pos, addresses.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the adapter position that was current when the tapped row was last bound.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);

    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list view instead of an exception.
        if (addresses == null) return 0;
        else return addresses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final AddressViewHolder holder, int position) {

        holder.titleTv.setText(addresses.get(position).getTitle());

        AddressHelper ah = addresses.get(position);

        // A distance of 999 marks an address that covers the whole city
        if (ah.getDistance() == 999) {
            holder.distanceTv.setText("Tüm Şehir");
        } else {
            holder.distanceTv.setText(ah.getDistance() + " km");
        }

        holder.openTv.setText(ah.getOpen());
        holder.provinceTv.setText(ah.getDistrictName() + " / " + ah.getCityName());

        // A day's hours row is made visible only when both start and end are non-null. Otherwise
        // it is hidden, since a recycled row may still show another address's hours.
        if (ah.getWorkdayStart() != null && ah.getWorkdayEnd() != null) {
            String start = ah.getWorkdayStart();
            String end = ah.getWorkdayEnd();
            holder.weekdayLayout.setVisibility(View.VISIBLE);
            holder.weekdayText.setText(start + " - " + end);
        } else {
            holder.weekdayLayout.setVisibility(View.GONE);
        }


        if (ah.getSaturdayStart() != null && ah.getSaturdayEnd() != null) {
            String start = ah.getSaturdayStart();
            String end = ah.getSaturdayEnd();
            holder.saturdayLayout.setVisibility(View.VISIBLE);
            holder.saturdayText.setText(start + " - " + end);
        } else {
            holder.saturdayLayout.setVisibility(View.GONE);
        }


        if (ah.getSundayStart() != null && ah.getSundayEnd() != null) {
            String start = ah.getSundayStart();
            String end = ah.getSundayEnd();
            holder.sundayLayout.setVisibility(View.VISIBLE);
            holder.sundayText.setText(start + " - " + end);
        } else {
            holder.sundayLayout.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind so that it always reports the position of this
        // binding and not that of a row this holder showed earlier.
        holder.foregroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the cell's root layout params are resolved, while attachToRoot
        // stays false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.address_normal_layout_cell, parent, false);
        return new AddressViewHolder(view);
    }

    /**
     * Looks up every child view once per inflated row, so binding does not repeat findViewById
     * calls.
     */
    public class AddressViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout foregroundLayout;
        LinearLayout weekdayLayout, saturdayLayout, sundayLayout;
        TextView titleTv, distanceTv, openTv, provinceTv, weekdayText, saturdayText, sundayText;

        public AddressViewHolder(View itemView) {
            super(itemView);
            titleTv          = itemView.findViewById(R.id.addressNameTv);
            distanceTv       = itemView.findViewById(R.id.distanceTv);
            openTv           = itemView.findViewById(R.id.openAddressTv);
            provinceTv       = itemView.findViewById(R.id.provinceTv);
            weekdayLayout    = itemView.findViewById(R.id.weekdayLayout);
            saturdayLayout   = itemView.findViewById(R.id.saturdayLayout);
            sundayLayout     = itemView.findViewById(R.id.sundayLayout);
            weekdayText      = itemView.findViewById(R.id.weekdayTv);
            saturdayText     = itemView.findViewById(R.id.saturdayTv);
            sundayText       = itemView.findViewById(R.id.sundayTv);
            foregroundLayout = itemView.findViewById(R.id.view_foreground);

        }
    }
}
