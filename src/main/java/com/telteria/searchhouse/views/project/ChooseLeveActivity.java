/*
 * Offers a fixed list of four levels named A to D and returns the tapped one to the caller.
 * onCreate fills list before initView hands it to the adapter, and a tap puts only the option's
 * name under "kehudengji" into the result, then finishes.
 */
package com.telteria.searchhouse.views.project;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.SelectAdapter;
import com.telteria.searchhouse.server.pojo.Select;
import com.telteria.searchhouse.views.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ChooseLeveActivity extends BaseActivity {
    @BindView(R.id.listview)
    RecyclerView listview;

    List<Select> list = new ArrayList<>();

    SelectAdapter selectAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_choose_partner);
        ButterKnife.bind(this);

        // Each option pairs a display name with a value from "1" to "4"; the order of the adds is
        // the display order.
        Select select = new Select();
        select.setName("A");
        select.setValue("1");
        list.add(select);
        Select select1 = new Select();
        select1.setName("B");
        select1.setValue("2");
        list.add(select1);
        Select select2 = new Select();
        select2.setName("C");
        select2.setValue("3");
        list.add(select2);
        Select select3 = new Select();
        select3.setName("D");
        select3.setValue("4");
        list.add(select3);

        initTitle();
        initView();
    }



    private void initTitle() {
        setTitle("客户等级选择");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> ChooseLeveActivity.this.finish());
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        selectAdapter = new SelectAdapter(this,list);
        listview.setAdapter(selectAdapter);

        selectAdapter.setOnItemClickListener((v, potion) -> {
            Intent intetn = new Intent();
            // Only the name goes back: tapping the second row returns "B", and its value "2" is
            // not sent.
            intetn.putExtra("kehudengji",list.get(potion).getName());

            // setResult must come before finish so RESULT_OK and the extra reach the caller.
            setResult(RESULT_OK,intetn);
            finish();
        });
    }
}
