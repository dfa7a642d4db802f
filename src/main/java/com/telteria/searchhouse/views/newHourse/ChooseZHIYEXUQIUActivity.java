/*
 * Shows a fixed list of purchase-need options and returns the tapped one to the calling screen.
 * onCreate fills the list, hands it to a ChooseLikeHourseAdapter inside a vertical RecyclerView,
 * and registers a click listener. That listener reads the tapped Select by position, puts its name
 * and value into a result Intent under the keys zhiyexuqiu and zhiyexuqiuId, sets RESULT_OK and
 * finishes. The back button in the title bar finishes without setting a result, so the caller gets
 * the default cancelled result.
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
 * 选择置业需求
 */
public class ChooseZHIYEXUQIUActivity extends BaseActivity {
    @BindView(R.id.listview)
    RecyclerView listview;

    ChooseLikeHourseAdapter chooseLikeHourseAdapter;

    /**
     * The click listener reads this same list by the clicked position, so the options stay in the
     * order they are added in onCreate.
     */
    List<Select> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_choose_like_hourse);
        // Binding looks up listview in the layout set just above, so it must come after
        // setContentLayout; listview stays null until this call.
        ButterKnife.bind(this);
        initTitle();

        // Four options with values 1 to 4; the value is what the caller receives as the id extra.
        Select select = new Select();
        select.setName("婚房");
        select.setValue("1");
        list.add(select);
        select = new Select();
        select.setName("改善置换");
        select.setValue("2");
        list.add(select);
        select = new Select();
        select.setName("为子女购房");
        select.setValue("3");
        list.add(select);
        select = new Select();
        select.setName("为老人购房");
        select.setValue("4");
        list.add(select);

        listview.setLayoutManager(new LinearLayoutManager(this));
        chooseLikeHourseAdapter = new ChooseLikeHourseAdapter(ChooseZHIYEXUQIUActivity.this, list);
        listview.setAdapter(chooseLikeHourseAdapter);
        chooseLikeHourseAdapter.setOnItemClickListener(new ChooseLikeHourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("zhiyexuqiu", list.get(position).getName());
                // Concatenating with an empty string makes the extra a String whatever getValue
                // returns; a null value would arrive as the text null.
                intent.putExtra("zhiyexuqiuId", list.get(position).getValue() + "");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Sets the title text and content colour, and makes the left menu close the screen without a
     * result.
     */
    private void initTitle() {
        setTitle("选择置业需求");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
