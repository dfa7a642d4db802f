package com.telteria.searchhouse.custom.drop;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.searchhouse.R;

/**
 * Builds the overall-sort panel, whose one choice "默认排序" restores the default order. The
 * choice is sent straight to the listener on tap.
 */
public class OneView {
    private MyItemClickListener listener;
    private Context context;

    public OneView(Context context) {
        this.context = context;
    }

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    public View firstView() {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_drop_one, null);
        TextView defaultTv = view.findViewById(R.id.custom_drop_default);
        defaultTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                defaultTv.setTextColor(Color.parseColor("#ed5105"));
                // 1 identifies this panel to the shared listener.
                listener.onItemClick(v, 1, defaultTv.getText().toString());
            }
        });
        return view;
    }
}
