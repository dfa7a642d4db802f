/*
 * Builds a two-option price sort panel. secView inflates the layout and wires each text view to an
 * mClick holding that option's index. A tap highlights that option and reports its label from list
 * to the listener, which setListener must set first.
 */
package com.telteria.searchhouse.custom.drop;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.searchhouse.R;

public class TwoView {
    TextView priceAscTv, priceDescTv;
    private MyItemClickListener listener;
    private Context context;
    String[] list = {"单价从低到高", "单价从高到底"};

    public TwoView(Context context) {
        this.context = context;
    }

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    public View secView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_sec, null);
        priceAscTv = view.findViewById(R.id.b);
        priceDescTv = view.findViewById(R.id.c);
        priceAscTv.setOnClickListener(new mClick(0));
        priceDescTv.setOnClickListener(new mClick(1));
        return view;
    }

    /**
     * The index is also the position in list, so 0 sends "单价从低到高" and 1 sends "单价从高到底".
     */
    private class mClick implements View.OnClickListener {
        int index;

        public mClick(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            if (index == 0) {
                priceAscTv.setTextColor(Color.parseColor("#ed5105"));
                priceDescTv.setTextColor(Color.parseColor("#2b2c2e"));
            } else {
                priceAscTv.setTextColor(Color.parseColor("#2b2c2e"));
                priceDescTv.setTextColor(Color.parseColor("#ed5105"));
            }
            // Code 2 is sent for both options; only the label tells them apart.
            listener.onItemClick(v, 2, list[index]);
        }
    }
}
