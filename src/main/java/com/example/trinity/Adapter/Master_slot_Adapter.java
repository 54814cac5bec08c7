/*
 * Shows one row per master slot time, each holding numbered boxes, one per unit of the slot's
 * count, that each open a booking for that number. A box's number text is both its label and the
 * key checked against the model's booked value, both when colouring it and when it is clicked.
 * Free boxes send the slot id, the box number and the date fixed at construction to Appointment.
 */
package com.example.trinity.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.trinity.Activity.Appointment;
import com.example.trinity.Models.Master_slot_model;
import com.example.trinity.R;

import java.util.ArrayList;

public class Master_slot_Adapter extends RecyclerView.Adapter<Master_slot_Adapter.ViewHolder> {

    Context context;
    ArrayList<Master_slot_model> model;
    String date;

    public Master_slot_Adapter(Context context, ArrayList<Master_slot_model> model,String date) {
        this.context = context;
        this.model = model;
        this.date = date;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.master_slot_time,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Captured final so each box's listener reads the slot it was built for.
        final Master_slot_model list = model.get(position);
        holder.time.setText(list.getSlot_time());

        // A recycled row still holds the boxes of its last bind, so they are cleared first.
        holder.slot.removeAllViews();
        int i;
        // slot_count must parse as an int; other text throws NumberFormatException during binding,
        // and zero or a negative count leaves the row with no boxes. A count of "3" yields boxes
        // 1, 2 and 3.
        for(i=0;i<Integer.parseInt(list.getSlot_count());i++)
        {

            final TextView tv = new TextView(context);
            // A fixed 100 by 100 pixels, not scaled by screen density.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);


            // True up to API 23, where a 50 by 50 spacer view is added ahead of each box.
            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
            {
                // Spacer view instead of margins on older versions
                TextView v = new TextView(context);
                v.setWidth(50);
                v.setHeight(50);

                holder.slot.addView(v);

            }else
            {
                params.setMargins(10, 10, 20, 10);
            }

            tv.setLayoutParams(params);
            tv.setPadding(10, 10, 10, 10);
            tv.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            tv.setTextColor(Color.WHITE);
            // Loop index 0 shows "1", so box labels run from 1 to the count.
            tv.setText(String.valueOf(i+1));
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.e("booked",String.valueOf(list.getBooked()));
                    Log.e("txt",tv.getText().toString());

                    // Repeats the colouring test below, so a grey box only shows the toast.
                    if(list.getBooked().contains(tv.getText().toString())){
                        Toast.makeText(context,"already booked",Toast.LENGTH_SHORT).show();
                    }else {
                        Intent intent = new Intent(context, Appointment.class);
                        intent.putExtra("page", "master");
                        intent.putExtra("master_id", list.getSlot_id());
                        // Carries the tapped box's number, not the slot's total count.
                        intent.putExtra("slot_count", tv.getText().toString());
                        intent.putExtra("date", date);
                        context.startActivity(intent);
                    }
                }
            });
            // Runs after the primary colour is set, so grey replaces it for booked boxes.
            if(list.getBooked().contains(tv.getText().toString())){
                 tv.setBackgroundColor(Color.parseColor("#E0E0E0"));
            }

            holder.slot.addView(tv);

        }
    }

    @Override
    public int getItemCount() {
        return model.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView time;
        LinearLayout slot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            time = itemView.findViewById(R.id.time);
            slot = itemView.findViewById(R.id.slot);
        }
    }
}
