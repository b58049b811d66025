/*
 * Renders demand-list entries as job cards, each with a status badge, an optional relative date,
 * the job type, a summary of details and, in some states, the price of the first quotation. The
 * badge comes from the demand status combined with the status of the first quotation only. Several
 * combinations fall through to showCanceled, which handles the canceled styling and date. Tapping
 * a card opens DetailJobActivity with the demand as an extra.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.api.demandlist.DemandListResponseData;
import com.torvato.biustakurumsal.api.demandlist.Quatations;
import com.torvato.biustakurumsal.model.EnumClass;
import com.torvato.biustakurumsal.ui.activity.DetailJobActivity;

import java.util.ArrayList;

import app.ui2.DateFormatter;
import app.ui2.DemandFormatter;

public class JobAdapter extends RecyclerView.Adapter<JobAdapter.JobViewHolder> {

    /**
     * Must be non-null, since getItemCount calls size() on it with no check.
     */
    private ArrayList<DemandListResponseData> demands;
    private Context context;

    public JobAdapter(Context ctx, ArrayList<DemandListResponseData> demands) {
        context = ctx;
        this.demands = demands;
    }

    @NonNull
    @Override
    public JobViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.job_layout_cell, parent, false);
        return new JobViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return demands.size();
    }

    @Override
    public void onBindViewHolder(JobViewHolder holder, int position) {

        // Declared final so the click listener created below can capture it.
        final DemandListResponseData demand = demands.get(position);
        int status = demand.getStatus();
        ArrayList<Quatations> quotations = demand.getQuotations();

        // Demand status: 0 waiting, 1 accepted, 2 done, 3 canceled.
        // Quotation status: -1 canceled, 2 accepted.
        switch (status) {
            // Waiting demand: it shows a waiting badge unless the first quotation is canceled
            // (-1). If there is no quotation the text is waiting_offer, and otherwise
            // waiting_approval. For example, status 0 with a first quotation of status 1 gives
            // waiting_approval and a visible price.
            case 0:
                if (quotations.isEmpty() || quotations.get(0).getStatus() != -1) {
                    holder.badgeText.setBackground(ContextCompat.getDrawable(context, R.drawable.waiting_job_background));
                    // Restores the layout's original text colours, because a recycled holder may
                    // still carry the white set by the done or canceled branches.
                    holder.badgeText.setTextColor(holder.badgeTextColors);
                    if (demand.getQuotations().isEmpty())
                        holder.badgeText.setText(context.getResources().getString(R.string.waiting_offer));
                    else
                        holder.badgeText.setText(context.getResources().getString(R.string.waiting_approval));
                    // Hidden because a recycled row may still show the date of a done or canceled
                    // card.
                    holder.pastDateText.setVisibility(View.GONE);
                } else {
                    showCanceled(holder.badgeText, holder.pastDateText, quotations);
                }
                break;
            // Accepted demand: the accepted badge shows when there is no quotation or the first
            // one has status 2. Any other first-quotation status is drawn as canceled.
            case 1:
                if (quotations.isEmpty() || quotations.get(0).getStatus() == 2) {
                    holder.badgeText.setBackground(ContextCompat.getDrawable(context, R.drawable.active_job_background));
                    holder.badgeText.setTextColor(holder.badgeTextColors);
                    holder.badgeText.setText(context.getResources().getString(R.string.job_is_accepted));
                    holder.pastDateText.setVisibility(View.GONE);
                } else {
                    showCanceled(holder.badgeText, holder.pastDateText, quotations);
                }
                break;
            case 2:
                // Needs at least one quotation, because get(0) on an empty list throws
                // IndexOutOfBoundsException.
                if (quotations.get(0).getStatus() == 2) {
                    holder.badgeText.setBackground(ContextCompat.getDrawable(context, R.drawable.past_job_background));
                    holder.badgeText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder.badgeText.setText(context.getResources().getString(R.string.job_is_done));
                    if (demand.getCompletedAt() != null) {
                        // Everything from the first '.' on is cut, so a value ending in ".123"
                        // loses that suffix, while a value without '.' is used unchanged.
                        String completedAt = demand.getCompletedAt().indexOf(".") != -1 ? demand.getCompletedAt().substring(0, demand.getCompletedAt().indexOf(".")) : demand.getCompletedAt();
                        String diffString = DateFormatter.timeAgo(completedAt, DateFormatter.now());
                        holder.pastDateText.setVisibility(View.VISIBLE);
                        holder.pastDateText.setText(diffString);
                    } else {
                        holder.pastDateText.setVisibility(View.GONE);
                    }
                } else {
                    showCanceled(holder.badgeText, holder.pastDateText, quotations);
                }
                break;
            // Canceled demand: always canceled styling, whatever the quotations are. A status
            // outside 0 to 3 matches no case, and the badge and date keep whatever this holder
            // showed last.
            case 3:
                showCanceled(holder.badgeText, holder.pastDateText, quotations);
                break;
        }
        holder.jobTypeText.setText(EnumClass.JobType.fromInteger(demand.getJobType()).toString());

        String properties = DemandFormatter.formatDemandDetails(demand);
        holder.propertiesText.setText(properties);

        // The price shows in exactly two cases: status 0 with a non-canceled first quotation, and
        // status 1 whose first quotation is accepted. Status 1 with no quotation gets the accepted
        // badge but no price.
        if  ( (!quotations.isEmpty() && status == 0 && quotations.get(0).getStatus() != -1)
                || (status == 1 && !quotations.isEmpty() && quotations.get(0).getStatus() == 2) )
        {
            holder.priceLayout.setVisibility(View.VISIBLE);
            holder.priceText.setText("₺ " + demand.getQuotations().get(0).getPrice());
        } else {
            holder.priceLayout.setVisibility(View.GONE);
        }
        // Set again on every bind so the click opens the demand that is bound now.
        holder.foregroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, DetailJobActivity.class);
                i.putExtra("parcelableObject", demand);
                context.startActivity(i);
            }
        });
    }

    /**
     * The shown date is the first quotation's creation time, trimmed at '.' as for completion
     * times. With no quotation or no creation time, no date is shown.
     */
    private void showCanceled(TextView badgeText, TextView dateText, ArrayList<Quatations> quotations) {

        // White text is set here on purpose, and the waiting and accepted branches undo it through
        // badgeTextColors.
        badgeText.setBackground(ContextCompat.getDrawable(context, R.drawable.canceled_job_background));
        badgeText.setText(context.getResources().getString(R.string.job_is_canceled));
        badgeText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));

        Quatations quatation = quotations.isEmpty() ? null : quotations.get(0);

        if (quatation != null && quatation.getCreated() != null) {
            String rawCreated = quatation.getCreated().indexOf(".") != -1 ? quatation.getCreated().substring(0, quatation.getCreated().indexOf(".")) : quatation.getCreated();
            String diffString = DateFormatter.timeAgo(rawCreated, DateFormatter.now());
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(diffString);
        } else {
            dateText.setVisibility(View.GONE);
        }
    }

    public class JobViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout foregroundLayout, priceLayout;

        TextView propertiesText;
        TextView badgeText;
        ColorStateList badgeTextColors;
        TextView jobTypeText;
        TextView priceText;
        TextView pastDateText;
        public JobViewHolder(View itemView) {
            super(itemView);
            foregroundLayout = itemView.findViewById(R.id.view_foreground);

            jobTypeText       = itemView.findViewById(R.id.jobTypeTv);
            propertiesText    = itemView.findViewById(R.id.currentJobPropertiesTv);
            badgeText         = itemView.findViewById(R.id.jobBadgeTv);
            // Captured once at inflation, before any bind changes it, so it holds the layout's
            // default colours for later restoring.
            badgeTextColors   = badgeText.getTextColors();
            priceLayout       = itemView.findViewById(R.id.priceLayout);
            priceText         = itemView.findViewById(R.id.priceTv);
            pastDateText      = itemView.findViewById(R.id.pastDatetv);
        }
    }
}
