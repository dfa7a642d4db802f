package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telteria.searchhouse.R;

/**
 * The follow-up block of a new project report. A new report has no follow-up yet, so the block is
 * one blank, numbered input row for the first follow-up.
 */
public class GenjinAdapter extends RecyclerView.Adapter<GenjinAdapter.MyViewHolder> {
    public Context c;

    public GenjinAdapter(Context context) {
        c = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_genjin_input, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.no.setText((position + 1) + "");
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView no;
        EditText et;

        public MyViewHolder(View view) {
            super(view);
            no = view.findViewById(R.id.no);
            et = view.findViewById(R.id.et);
        }
    }
}
