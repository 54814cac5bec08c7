/*
 * Shows health categories as a list of titles with alternating row backgrounds, and opens the
 * booking page for a tapped category. Rows read straight from the list given at construction, and
 * the click passes the tapped model's title and id on as extras.
 */
package com.example.trinity.Adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.trinity.Activity.Booking_page;
import com.example.trinity.Models.Health_model;
import com.example.trinity.R;

import java.util.ArrayList;
import java.util.Calendar;

public class CentersAdapter extends RecyclerView.Adapter<CentersAdapter.ViewHolder> {

    Context context;
    ArrayList<Health_model> list;
    ArrayList<Health_model> orig;
    SpannableStringBuilder sb;
    Dialog dialog;
    String date;
    ProgressDialog progress;
    Intent i;
    Calendar myCalendar;
    int count = 0;

    String SearchText = "";

    /**
     * The list is kept by reference, not copied, so its size is what getItemCount reports.
     */
    public CentersAdapter(Context context, ArrayList<Health_model> list) {

        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.health_screen, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Captured final so the click listener below opens the category bound to this row at bind
        // time.
        final Health_model model = list.get(position);
        holder.text.setText(model.getHealth_title());
        // Loaded on every bind, so each recycled row fades in again when it reappears.
        holder.card.setAnimation(AnimationUtils.loadAnimation(context,R.anim.fade_in));
        // Odd rows get the alternate drawable; even rows clear it, as a recycled odd row may
        // still have it.
        if(position % 2 != 0)
        {
            holder.card.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.health_back2));
        }else
        {
            holder.card.setBackgroundDrawable(null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                // Booking_page gets only the category title and id under "title" and "id"; no date
                // is asked for here, unlike Health_adapter, which checks a picked date first.
                Intent intent = new Intent(context, Booking_page.class);
                // Needed for startActivity to work when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", model.getHealth_title());
                intent.putExtra("id", model.getHealth_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Every item in the list is shown; this adapter has no filtering step that narrows it.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView text;
        RelativeLayout card;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            text = itemView.findViewById(R.id.health_title);
            card = itemView.findViewById(R.id.card);

        }
    }
}
