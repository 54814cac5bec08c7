/*
 * Shows offers either as a short slider or as a full list, chosen by the page flag given at
 * construction, and routes a tapped offer by its master status. The flag picks the row layout and
 * caps the slider at three items. Binding fills the content and title texts and a fixed image for
 * the first three positions. The click chooses among the master eye checkup, the offer details and
 * the feedback screens.
 */
package com.example.trinity.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.trinity.Activity.Feedback;
import com.example.trinity.Activity.MasterEyeCheckup;
import com.example.trinity.Activity.View_offer_page;
import com.example.trinity.Models.Offer_model;
import com.example.trinity.R;

import java.util.ArrayList;

public class Offer_adapter extends RecyclerView.Adapter<Offer_adapter.ViewHolder> {

    private Context context;
    private ArrayList<Offer_model> list;
    private boolean page;
    private String master;
    /**
     * Applies only when page is false: 5 offers show 3 rows, while 2 offers show 2.
     */
    private final int limit = 3;

    public Offer_adapter(Context context, ArrayList<Offer_model> list,boolean page,String master) {
        this.context = context;
        this.list = list;
        this.page = page;
        this.master = master;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // True uses all_offers, false uses offer_slider; both layouts must provide every id the
        // ViewHolder looks up.
        if(page){

            View view = LayoutInflater.from(context).inflate(R.layout.all_offers,parent,false);
            return new ViewHolder(view);
        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.offer_slider,parent,false);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final Offer_model model = list.get(position);
        holder.textView.setText(model.getContent());
        // The offer's title goes into the savings view, and its content into textView above.
        holder.savings.setText(model.getTitle());
        holder.card.setAnimation(AnimationUtils.loadAnimation(context,R.anim.left_to_right));

        // Only positions 0 to 2 get an image; later rows in the full list clear the one a recycled
        // view may still have.
        if(position == 0)
        {
            // The checks are separate ifs, but the positions exclude each other, so exactly one
            // image branch runs per row.
            Glide.with(context).load(R.drawable.eye).into(holder.image);
        }if (position == 1)
        {
            Glide.with(context).load(R.drawable.social).into(holder.image);
        }if(position == 2)
        {
            Glide.with(context).load(R.drawable.gift).into(holder.image);
        }if(position > 2)
        {
            Glide.with(context).clear(holder.image);
        }

        if(position % 2 != 0)
        {

        }

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Status "1" opens the checkup screen with no extras, "0" opens the offer details
                // with the offer id, and any other value, including empty, opens feedback.
                if(model.getMaster_status().equals("1"))
                {
                    Intent intent = new Intent(context, MasterEyeCheckup.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                else if(model.getMaster_status().equals("0"))
                {
                    Intent intent = new Intent(context, View_offer_page.class);
                    intent.putExtra("offer_id", model.getId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }else
                {
                    Intent intent = new Intent(context, Feedback.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Only the slider is capped; the full list shows every offer.
        if(!page)
        {
            if(list.size() > limit)
            {
                return limit;
            }
            else
            {
                return list.size();
            }
        }else
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView textView,savings;
        RelativeLayout card;
        ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            // Looked up once per inflated row; savings and image come from whichever layout
            // onCreateViewHolder chose.
            textView = itemView.findViewById(R.id.txt_title);
            card = itemView.findViewById(R.id.card);
            savings = itemView.findViewById(R.id.savings);
            image = itemView.findViewById(R.id.image);
        }
    }

}
