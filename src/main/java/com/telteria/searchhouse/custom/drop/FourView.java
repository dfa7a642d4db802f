package com.telteria.searchhouse.custom.drop;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telteria.searchhouse.R;

/**
 * Builds the property-type filter panel with seven options. Like ThreeView, the chosen label is
 * kept in temp and reported (with code 888) only when the OK button is pressed; reset picks
 * "默认" without reporting.
 */
public class FourView {
    private static final int[] OPTION_IDS = {R.id.custom_four_a, R.id.custom_four_b, R.id.custom_four_c,
            R.id.custom_four_d, R.id.custom_four_e, R.id.custom_four_f, R.id.custom_four_g};
    String[] list = {"默认", "住宅", "公寓", "写字楼", "商铺", "别墅", "合院"};
    /**
     * Each option is a layout holding its label (child 0) and its selected mark (child 1).
     */
    private final ViewGroup[] options = new ViewGroup[OPTION_IDS.length];
    private MyItemClickListener listener;
    private Context context;
    /**
     * Null until an option or reset is clicked, so OK before any choice passes null.
     */
    String temp;

    public FourView(Context context) {
        this.context = context;
    }

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    public View fourView() {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_drop_four, null);
        for (int i = 0; i < OPTION_IDS.length; i++) {
            final int index = i;
            options[i] = view.findViewById(OPTION_IDS[i]);
            ((TextView) options[i].getChildAt(0)).setText(list[i]);
            options[i].setOnClickListener(v -> select(index));
        }
        view.findViewById(R.id.custom_four_reset).setOnClickListener(v -> select(0));
        view.findViewById(R.id.custom_four_ok).setOnClickListener(v -> listener.onItemClick(v, 888, temp));
        return view;
    }

    // 记录所选条件：所选项用 select_sel 背景、#fb9765 文字并显示标记，其余项复原
    private void select(int index) {
        temp = list[index];
        for (int i = 0; i < options.length; i++) {
            boolean selected = i == index;
            options[i].setBackgroundResource(selected ? R.drawable.select_sel : R.drawable.reset);
            ((TextView) options[i].getChildAt(0)).setTextColor(Color.parseColor(selected ? "#fb9765" : "#505153"));
            options[i].getChildAt(1).setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }
}
