/*
 * Lists the appointment slots of one date for a chosen doctor and center, one row per slot model
 * showing its time. The date, doctor id and center id are fixed at construction and passed on
 * unchanged. Each row's click reads the model's booking flag. A taken slot gives a warning; a free
 * one opens the Appointment screen with the slot id and those three values, then closes the
 * hosting screen.
 */
package com.example.trinity.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.trinity.Activity.Appointment;
import com.example.trinity.Models.AM_slots_model;
import com.example.trinity.R;

import java.util.ArrayList;

public class AM_Slots_Adapter extends RecyclerView.Adapter<AM_Slots_Adapter.ViewHolder> {

    Context context;
    ArrayList<AM_slots_model> am_model;
    /**
     * Shared by every row, not kept per slot, so all slots carry the same date, doctor and center
     * into the booking screen.
     */
    String date,doctorid,centerid;

    public AM_Slots_Adapter(Context context,ArrayList<AM_slots_model> am_model, String date, String doctorid, String centerid) {
        this.context = context;
        this.am_model = am_model;
        this.date = date;
        this.doctorid = doctorid;
        this.centerid = centerid;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.booking_slots,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Captured final so the click listener set below reads the slot bound here; a later rebind
        // of this holder replaces the listener with one for the new slot.
        final AM_slots_model am_list = am_model.get(position);
        holder.time.setText(am_list.getSlots_time());
        // The animation is attached on every bind, so recycled rows slide in again as they scroll
        // into view.
        holder.slot.setAnimation(AnimationUtils.loadAnimation(context,R.anim.left_to_right));

        // Only the exact string "true" marks a slot as taken; a free slot clears the grey a
        // recycled row may still have.
        if(am_list.getMy_booking().equals("true")){
            holder.slot.setBackgroundColor(Color.parseColor("#E0E0E0"));
        }else {
            holder.slot.setBackgroundColor(Color.TRANSPARENT);
        }

        holder.slot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


               // Uses the same "true" test as the colouring above, so a grey row always answers
               // with the toast and never opens a booking.
               if(am_list.getMy_booking().equals("true"))
               {
                   Toast.makeText(context,"Booking Filled Choose another one !!",Toast.LENGTH_LONG).show();
               }else
                {
                    Intent intent = new Intent(context, Appointment.class);
                    // The flag lets startActivity be called from a Context that is not itself an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("slot_id", am_list.getSlots_id());
                    // Master_slot_Adapter sends "master" under this key, with master_id and
                    // slot_count in place of slot_id, so the two slot lists differ in these
                    // extras.
                    intent.putExtra("page", "page");
                    intent.putExtra("date", date);
                    intent.putExtra("centerid", centerid);
                    intent.putExtra("doctorid", doctorid);
                    context.startActivity(intent);
                    ((Activity) context).finish();
                }
            }
        });
    }

    /**
     * Shows booking_dialog on a transparent window; its single button only dismisses the dialog.
     */
    private void dialog_box()
    {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.booking_dialog);
        Button close = dialog.findViewById(R.id.button);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public int getItemCount() {
        return am_model.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView time,booked;
        RelativeLayout slot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            time = itemView.findViewById(R.id.time);
            slot = itemView.findViewById(R.id.slot);
            booked = itemView.findViewById(R.id.book);
        }
    }
}
