/*
 * Builds a single-choice room-count filter panel with six options plus reset and confirm buttons,
 * and reports the chosen label to a MyItemClickListener. thirdView inflates the layout, binds
 * every widget into fields and attaches the click handlers. Each option handler calls setStyle,
 * which stores the option's label in temp and repaints all six options so only the tapped one is
 * highlighted. The confirm button hands temp to the listener, so thirdView must run before any
 * handler fires and setListener must be called before confirm is tapped.
 */
package com.telteria.searchhouse.custom.drop;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.searchhouse.R;

public class ThreeView {
    Button btn_reset;
    Button btn_ok;
    RelativeLayout btna;
    RelativeLayout btnb;
    RelativeLayout btnc;
    RelativeLayout btnd;
    RelativeLayout btne;
    RelativeLayout btnf;
    TextView tva;
    TextView tvb;
    TextView tvc;
    TextView tvd;
    TextView tve;
    TextView tvf;
    TextView a1delete;
    TextView a2delete;
    TextView a3delete;
    TextView a4delete;
    TextView a5delete;
    TextView a6delete;
    /**
     * Receiver of the confirm result; it is null until setListener is called, and a confirm tap
     * before then throws a NullPointerException.
     */
    private MyItemClickListener listener;
    private Context context;
    String[] list = {"不限", "一居室", "二居室", "三居室", "四居室", "五居室以上"};
    /**
     * Label of the highlighted option; it stays null until an option or reset is tapped, so a
     * confirm before that passes null to the listener.
     */
    String temp;

    public ThreeView(Context context) {
        this.context = context;
    }

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each call inflates a new view and rebinds every field to it, so handlers attached by earlier
     * calls repaint the widgets of the most recent view.
     */
    public View thirdView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_three, null);

        btn_reset = view.findViewById(R.id.btn_reset);
        btn_ok = view.findViewById(R.id.btn_ok);
        btna = view.findViewById(R.id.btna);
        btnb = view.findViewById(R.id.btnb);
        btnc = view.findViewById(R.id.btnc);
        btnd = view.findViewById(R.id.btnd);
        btne = view.findViewById(R.id.btne);
        btnf = view.findViewById(R.id.btnf);
        tva = view.findViewById(R.id.tva);
        tvb = view.findViewById(R.id.tvb);
        tvc = view.findViewById(R.id.tvc);
        tvd = view.findViewById(R.id.tvd);
        tve = view.findViewById(R.id.tve);
        tvf = view.findViewById(R.id.tvf);
        a1delete = view.findViewById(R.id.a1delete);
        a2delete = view.findViewById(R.id.a2delete);
        a3delete = view.findViewById(R.id.a3delete);
        a4delete = view.findViewById(R.id.a4delete);
        a5delete = view.findViewById(R.id.a5delete);
        a6delete = view.findViewById(R.id.a6delete);
        // Each option passes its own label, with the select_sel background and "#fb9765" text at
        // its own position and reset with "#505153" elsewhere. Visibility 0 is View.VISIBLE and 8
        // is View.GONE, so only the tapped option's delete mark shows; tapping btnc, for example,
        // stores "二居室" and shows only a3delete.
        btna.setOnClickListener(v -> setStyle("不限", R.drawable.select_sel, R.drawable.reset, R.drawable.reset, R.drawable.reset, R.drawable.reset
                , R.drawable.reset, R.drawable.reset, "#fb9765", "#505153", "#505153", "#505153", "#505153"
                , "#505153", "#505153", 0, 8, 8, 8, 8, 8, 8));
        btnb.setOnClickListener(v -> setStyle("一居室", R.drawable.reset, R.drawable.select_sel, R.drawable.reset, R.drawable.reset, R.drawable.reset
                , R.drawable.reset, R.drawable.reset, "#505153", "#fb9765", "#505153", "#505153", "#505153"
                , "#505153", "#505153", 8, 0, 8, 8, 8, 8, 8));
        btnc.setOnClickListener(v -> setStyle("二居室", R.drawable.reset, R.drawable.reset, R.drawable.select_sel, R.drawable.reset, R.drawable.reset
                , R.drawable.reset, R.drawable.reset, "#505153", "#505153", "#fb9765", "#505153", "#505153"
                , "#505153", "#505153", 8, 8, 0, 8, 8, 8, 8));
        btnd.setOnClickListener(v -> setStyle("三居室", R.drawable.reset, R.drawable.reset, R.drawable.reset, R.drawable.select_sel, R.drawable.reset
                , R.drawable.reset, R.drawable.reset, "#505153", "#505153", "#505153", "#fb9765", "#505153"
                , "#505153", "#505153", 8, 8, 8, 0, 8, 8, 8));
        btne.setOnClickListener(v -> setStyle("四居室", R.drawable.reset, R.drawable.reset, R.drawable.reset, R.drawable.reset, R.drawable.select_sel
                , R.drawable.reset, R.drawable.reset, "#505153", "#505153", "#505153", "#505153", "#fb9765"
                , "#505153", "#505153", 8, 8, 8, 8, 0, 8, 8));
        btnf.setOnClickListener(v -> setStyle("五居室以上", R.drawable.reset, R.drawable.reset, R.drawable.reset, R.drawable.reset, R.drawable.reset
                , R.drawable.select_sel, R.drawable.reset, "#505153", "#505153", "#505153", "#505153", "#505153"
                , "#fb9765", "#505153", 8, 8, 8, 8, 8, 0, 8));
        // 666 is the code that makes mClick send temp instead of an empty string.
        btn_ok.setOnClickListener(new mClick(666));
        // Reset passes exactly the 不限 arguments, so the panel returns to the state after tapping
        // btna and temp becomes "不限".
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStyle("不限", R.drawable.select_sel, R.drawable.reset, R.drawable.reset, R.drawable.reset, R.drawable.reset
                        , R.drawable.reset, R.drawable.reset, "#fb9765", "#505153", "#505153", "#505153", "#505153"
                        , "#505153", "#505153", 0, 8, 8, 8, 8, 8, 8);
            }
        });
        return view;
    }

    // 记录所选条件，并设置各选项的背景、文字颜色和删除标记的可见性
    private void setStyle(String temp, int bg_a, int bg_b, int bg_c, int bg_d, int bg_e, int bg_f, int bg_g, String color_a,
                          String color_b, String color_c, String color_d, String color_e, String color_f, String color_g,
                          int vis_a, int vis_b, int vis_c, int vis_d, int vis_e, int vis_f, int vis_g
    ) {
        this.temp = temp;
        btna.setBackgroundResource(bg_a);
        btnb.setBackgroundResource(bg_b);
        btnc.setBackgroundResource(bg_c);
        btnd.setBackgroundResource(bg_d);
        btne.setBackgroundResource(bg_e);
        btnf.setBackgroundResource(bg_f);
        // Color.parseColor turns each "#rrggbb" string into a fully opaque colour int.
        tva.setTextColor(Color.parseColor(color_a));
        tvb.setTextColor(Color.parseColor(color_b));
        tvc.setTextColor(Color.parseColor(color_c));
        tvd.setTextColor(Color.parseColor(color_d));
        tve.setTextColor(Color.parseColor(color_e));
        tvf.setTextColor(Color.parseColor(color_f));
        a1delete.setVisibility(vis_a);
        a2delete.setVisibility(vis_b);
        a3delete.setVisibility(vis_c);
        a4delete.setVisibility(vis_d);
        a5delete.setVisibility(vis_e);
        a6delete.setVisibility(vis_f);

    }

    /**
     * Holds an action code; onClick forwards that code, with either temp or an empty string, to
     * the listener.
     */
    private class mClick implements View.OnClickListener {
        int code;

        public mClick(int code) {
            this.code = code;
        }

        @Override
        public void onClick(View v) {
            // 666 为确定按钮，回传所选条件
            if (666 == code) {
                listener.onItemClick(v, code, temp);
            } else {
                // Any other code reports an empty selection.
                listener.onItemClick(v, code, "");
            }
        }
    }
}
