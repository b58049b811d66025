/*
 * Lists earlier QR entries, binding each QrObject's point value and title into a row. The list is
 * kept by reference and read on every bind, and it must be non-null because getItemCount calls
 * size() on it.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.api.qrcode.QrObject;

import java.util.ArrayList;

public class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.PointViewHolder> {

    private ArrayList<QrObject> points;
    private Context context;

    public PointsAdapter(Context ctx, ArrayList<QrObject> points) {
        context = ctx;
        this.points = points;
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    @Override
    public void onBindViewHolder(PointViewHolder holder, int position) {
        QrObject qrObject = points.get(position);
        // Concatenating with "" turns the point value into text, so a numeric value is never
        // passed to the setText(int) overload, which reads its argument as a string resource id.
        holder.pointTv.setText("" + qrObject.getPoint());
        holder.titleTv.setText(qrObject.getTitle());
    }

    @NonNull
    @Override
    public PointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, and the parent is
        // passed only so the layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.previous_points_layout_cell, parent, false);
        return new PointViewHolder(view);
    }


    /**
     * Caches the two text views once per inflated row so that binding avoids repeated lookups.
     */
    public class PointViewHolder extends RecyclerView.ViewHolder {

        TextView pointTv, titleTv;

        public PointViewHolder(View itemView) {
            super(itemView);
            pointTv = itemView.findViewById(R.id.qrPointTv);
            titleTv = itemView.findViewById(R.id.qrCodeTitleTv);
        }
    }
}
