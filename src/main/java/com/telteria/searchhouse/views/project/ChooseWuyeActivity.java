/*
 * Offers four fixed options and returns the tapped one to the caller, the name under "wuyeleixing"
 * and the value under "wuyeleixingId", with RESULT_OK before finishing. It uses the
 * activity_choose_partner layout, which supplies the listview bound here.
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

public class ChooseWuyeActivity extends BaseActivity {
    @BindView(R.id.listview)
    RecyclerView listview;

    List<Select> list = new ArrayList<>();

    SelectAdapter selectAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_choose_partner);
        ButterKnife.bind(this);

        // Values "1" to "4" follow display order, so the last option carries "4".
        Select select = new Select();
        select.setName("车位");
        select.setValue("1");
        list.add(select);
        Select select1 = new Select();
        select1.setName("公寓");
        select1.setValue("2");
        list.add(select1);
        Select select2 = new Select();
        select2.setName("住宅");
        select2.setValue("3");
        list.add(select2);
        Select select3 = new Select();
        select3.setName("其他");
        select3.setValue("4");
        list.add(select3);

        initTitle();
        initView();
    }



    private void initTitle() {
        setTitle("物业类型选择");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> ChooseWuyeActivity.this.finish());
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        selectAdapter = new SelectAdapter(this,list);
        listview.setAdapter(selectAdapter);

        selectAdapter.setOnItemClickListener((v, potion) -> {
            Intent intetn = new Intent();
            intetn.putExtra("wuyeleixing",list.get(potion).getName());
            // Tapping the third row, for example, returns the id "3" with its name.
            intetn.putExtra("wuyeleixingId",list.get(potion).getValue()+"");

            // setResult must precede finish so the caller receives the selection.
            setResult(RESULT_OK,intetn);
            finish();
        });
    }
}
