/*
 * Shows a plain list of master eye titles, one text row per model, with no click handling.
 */
package com.example.trinity.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.trinity.Models.MasterEye_model;
import com.example.trinity.R;

import java.util.ArrayList;

public class MasterEye_Adapter extends RecyclerView.Adapter<MasterEye_Adapter.ViewHolder> {

    Context context;
    /**
     * Kept by reference, not copied, so getItemCount reports the size of the caller's list
     * directly.
     */
    ArrayList<MasterEye_model> model;
    int count = 0;

    public MasterEye_Adapter(Context context, ArrayList<MasterEye_model> model) {
        this.context = context;
        this.model = model;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.master_eye,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Only the title is bound; the text view was found once when the holder was created.
        final MasterEye_model eye_model = model.get(position);
        holder.title.setText(eye_model.getTitle());

    }

    @Override
    public int getItemCount() {
        return model.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Looked up once per inflated row, so binding does no repeated findViewById calls.
            title = itemView.findViewById(R.id.text);
        }
    }
}
