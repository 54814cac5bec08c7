/*
 * Lists the health categories of one center, highlights the current search text in each title, and
 * turns a row tap into a date-checked jump to the specialist doctors screen. A tap opens a date
 * picker, builds the SpecialDoctors intent in field i and sets count to 1. The picker's listener
 * then formats the date and posts it to the server, and only a true status adds the date to i and
 * starts it. The filter and setFilter replace the shown list and set SearchText, which binding
 * reads for highlighting. The Calendar, ProgressDialog and intent are shared fields, so each holds
 * the value from the last bind or tap.
 */
package com.example.trinity.Adapter;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.Filter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.trinity.Activity.SpecialDoctors;
import com.example.trinity.Models.Health_model;
import com.example.trinity.R;
import com.example.trinity.Webservices.VolleySingleton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class Health_adapter extends RecyclerView.Adapter<Health_adapter.ViewHolder> {

    Context context;
    ArrayList<Health_model> list;
    ArrayList<Health_model> orig;
    SpannableStringBuilder sb;
    Dialog dialog;
    String date,centerID;
    ProgressDialog progress;
    Intent i;
    Calendar myCalendar;
    int count = 0;
    /**
     * Writes the picked day into myCalendar, then goes on only when a tap has set count to 1,
     * resetting it so that one tap leads to at most one server check.
     */
    final DatePickerDialog.OnDateSetListener select_date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {


                    myCalendar.set(Calendar.YEAR,year);
                    myCalendar.set(Calendar.MONTH,month);
                    myCalendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
                    if(count == 1)
                    {
                        count = 0;
                        updateLabel();
                    }

                }
            };

    /**
     * Empty means titles are shown without highlight; getfilter and setFilter set it.
     */
    String SearchText = "";

    /**
     * centerID is put on every SpecialDoctors intent under "centerID".
     */
    public Health_adapter(Context context, ArrayList<Health_model> list,String centerID) {

        this.context = context;
        this.list = list;
        this.centerID = centerID;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.health_screen, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final Health_model model = list.get(position);
        // Reset to the current time on every bind, so the picker opens on today; since the field
        // is shared, the last bound row decides it.
        myCalendar = Calendar.getInstance();
        String health_title = list.get(position).getHealth_title();

        holder.card.setAnimation(AnimationUtils.loadAnimation(context,R.anim.fade_in));

        // Recreated on each bind; date_check shows whichever dialog the latest bind created.
        progress = new ProgressDialog(context);
        progress.setMessage("Loading...");
        progress.setCancelable(false);

        if(SearchText.length() > 0)
        {
            sb = new SpannableStringBuilder(health_title);
            // Search text is matched literally, so typed regex characters cannot break the pattern
            Pattern p = Pattern.compile(Pattern.quote(SearchText), Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(health_title);
            // Every case-insensitive occurrence is spanned, not only the first: searching "ar" in
            // "Cardiac Care" marks both places.
            while (m.find())
            {
                // The match offsets come from the same string sb was built from, so they always
                // fall inside it.
                sb.setSpan(new BackgroundColorSpan(Color.RED), m.start(), m.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            holder.text.setText(sb);
        }else
        {
            holder.text.setText(model.getHealth_title());
        }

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

                // The picker shows before the intent is built, but it calls back only after the
                // user picks, by which time i and count below are set.
                new DatePickerDialog(context, select_date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),myCalendar.get(Calendar.DAY_OF_MONTH)).show();

                // Kept in the field instead of launched here; date_check adds the date and starts
                // it once the server accepts the day.
                i = new Intent(context, SpecialDoctors.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("title", model.getHealth_title());
                i.putExtra("id", model.getHealth_id());
                i.putExtra("centerID",centerID);

                // Marks a tap pending so the next date pick proceeds to the server check; a
                // cancelled picker leaves it pending, and the next tap arms it again.
                count = 1;
            }
        });
    }

    /**
     * Formats the picked day as two-digit day, two-digit month and four-digit year joined by
     * dashes. Locale.US keeps Western digits whatever the device locale, and the result goes to
     * date_check.
     */
    private void updateLabel() {
        count = 0;
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        date = sdf.format(myCalendar.getTime());

        if(date != null)
        {
            Log.e("Check","check");
            date_check(date);
        }

        Log.e("date", date);
    }

    /**
     * Posts the date as the form field "date". The reply must be JSON with a boolean "status"; a
     * false status carries the message shown from "error".
     */
    private void date_check(final String date) {

        progress.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://clinic.example/trinity_app/app_ctrl/date_check", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Dismissed before parsing so the dialog closes even when the body is not valid
                // JSON.
                progress.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("date resp",response);
                    if (jsonObject.getBoolean("status")) {

                        i.putExtra("date", date);
                        context.startActivity(i);

                    } else {
                        Toast.makeText(context, jsonObject.getString("error"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged: no screen opens and no message is shown.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures only close the dialog, leaving the user on this list
                // with no message.
                progress.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> jsonParams = new HashMap<>();
                jsonParams.put("date", date);

                return jsonParams;
            }
        };
        // Volley delivers both listeners on the main thread, so they may touch the dialog and
        // start activities directly.
        VolleySingleton.getmInstance(context).addToRequestQueue(stringRequest);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps rows whose lowercased title starts with the lowercased typed text, so the case of
     * either does not matter.
     */
    public Filter getfilter()
    {
        return new Filter()
        {

            @Override
            protected FilterResults performFiltering(CharSequence constraint)
            {
                final FilterResults oReturn = new FilterResults();
                final List<Health_model> filtered = new ArrayList<>();
                // Stored before filtering so rows bound after publishResults highlight the same
                // text.
                SearchText = constraint.toString();
                // orig keeps the list that was shown when filtering first ran, so each later
                // search starts from that set rather than from an already narrowed list; "eye"
                // keeps "Eye Care" but drops "Dry Eye".
                if (orig == null)
                    orig = list;

                if (constraint != null) {
                    if (orig != null && orig.size() > 0) {
                        for (final Health_model m : orig) {
                            if (m.getHealth_title().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                                filtered.add(m);
                            }
                        }
                    }
                    // An empty constraint matches every title, because startsWith("") is true, so
                    // clearing the search brings back the whole set.
                    oReturn.values = filtered;
                }

                return oReturn;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter runs this on the main thread; replacing list makes getItemCount and
                // binding follow the filtered rows.
                list = (ArrayList<Health_model>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Copies the given rows into a new list object and sets the highlight text; unlike getfilter
     * it leaves orig untouched.
     */
    public void setFilter(List<Health_model> filteredList,String SearchText) {
        list = new ArrayList<>();
        list.addAll(filteredList);
        this.SearchText = SearchText;
        notifyDataSetChanged();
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
