/*
 * Shows job photos from a list of URLs, loading each into its cell with Picasso and hiding the
 * cell's progress bar once loading ends. Tapping a photo opens JobDetailFullSizeImageActivity with
 * the whole URL list and the tapped index.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.ui.activity.JobDetailFullSizeImageActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import com.squareup.picasso.Callback;

public class JobPhotoAdapter extends RecyclerView.Adapter<JobPhotoAdapter.PhotoViewHolder> {

    /**
     * The caller's list is kept by reference, and this same list is put into the intent when a
     * photo is tapped.
     */
    private ArrayList<String> photoUrls;
    private Context context;

    public JobPhotoAdapter(Context ctx, ArrayList<String> photoList) {
        context = ctx;
        photoUrls = photoList;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.detail_job_photo_layout_cell, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return photoUrls.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final PhotoViewHolder holder, final int position) {
        // The progress bar is hidden on both success and error, so a failed load does not leave a
        // spinner running.
        Picasso.get().load(photoUrls.get(position)).into(holder.photoIv, new Callback() {
            @Override
            public void onSuccess() {
                holder.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                holder.progressBar.setVisibility(View.GONE);
            }
        });
        holder.photoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, JobDetailFullSizeImageActivity.class);
                // The full list goes under "list" and the tapped index under "position".
                i.putStringArrayListExtra("list", photoUrls);
                i.putExtra("position", position);
                context.startActivity(i);
            }
        });
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        ProgressBar progressBar;
        ImageView photoIv;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            photoIv = itemView.findViewById(R.id.job_detail_iv);
            progressBar = itemView.findViewById(R.id.job_detail_progress);
        }
    }

}
