/*
 * Offers two decoration-type options and returns the name of the tapped one to the caller. The
 * flow matches the purchase-need chooser. onCreate fills the list, binds it to a
 * ChooseLikeHourseAdapter in a vertical RecyclerView, and the item click puts the chosen name
 * under the key zhuangxiuleixing, sets RESULT_OK and finishes. Only the name is returned; no id
 * extra is put.
 */
package com.telteria.searchhouse.views.newHourse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.ChooseLikeHourseAdapter;
import com.telteria.searchhouse.server.pojo.Select;
import com.telteria.searchhouse.views.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择装修类型
 */
public class ChooseZHUANGXIULEIXINGActivity extends BaseActivity {
    @BindView(R.id.listview)
    RecyclerView listview;

    ChooseLikeHourseAdapter chooseLikeHourseAdapter;

    List<Select> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_choose_like_hourse);
        ButterKnife.bind(this);
        initTitle();

        // Options are added in display order, and the listener reads them back from this list by
        // position.
        Select select = new Select();
        select.setName("毛坯");
        select.setValue("1");
        list.add(select);
        select = new Select();
        select.setName("精装");
        list.add(select);

        listview.setLayoutManager(new LinearLayoutManager(this));
        chooseLikeHourseAdapter = new ChooseLikeHourseAdapter(ChooseZHUANGXIULEIXINGActivity.this, list);
        listview.setAdapter(chooseLikeHourseAdapter);
        chooseLikeHourseAdapter.setOnItemClickListener(new ChooseLikeHourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("zhuangxiuleixing", list.get(position).getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * The left menu closes the screen without calling setResult, which the caller sees as a
     * cancel.
     */
    private void initTitle() {
        setTitle("选择装修类型");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
