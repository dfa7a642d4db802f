/*
 * Shows six fixed household-structure options and sends the tapped one back to the caller as an
 * activity result. onCreate builds the Select entries coded "1" to "6" in display order and gives
 * them to a ChooseLikeHourseAdapter in a vertical RecyclerView. A click handler then returns the
 * entry's label under jiatingjiegou and its code under jiatingjiegouId with RESULT_OK and finishes
 * the screen.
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
 * 买房家庭结构的选择
 */
public class ChooseJiatingjiegouActivity extends BaseActivity {
    @BindView(R.id.listview)
    RecyclerView listview;
    /**
     * Codes follow the row order, so position i returns code i+1. The last row, position 5,
     * returns "6".
     */
    List<Select> list=new ArrayList<>();
    ChooseLikeHourseAdapter chooseLikeHourseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a view with id listview, because ButterKnife.bind fills the
        // field from it before the list is used.
        setContentLayout(R.layout.activity_choose_like_hourse);
        ButterKnife.bind(this);
        initTitle();
        Select select1=new Select();
        select1.setName("单身贵族");
        select1.setValue("1");
        list.add(select1);
        Select select2=new Select();
        select2.setName("二人世界");
        select2.setValue("2");
        list.add(select2);
        Select select3=new Select();
        select3.setName("三口之家");
        select3.setValue("3");
        list.add(select3);
        Select select4=new Select();
        select4.setName("四口之家");
        select4.setValue("4");
        list.add(select4);
        Select select5=new Select();
        select5.setName("三代同堂");
        select5.setValue("5");
        list.add(select5);
        Select select6=new Select();
        select6.setName("四代同堂");
        select6.setValue("6");
        list.add(select6);
        // Attaching a LinearLayoutManager is what makes the RecyclerView lay out its rows, one per
        // line.
        listview.setLayoutManager(new LinearLayoutManager(this));
        chooseLikeHourseAdapter=new ChooseLikeHourseAdapter(this,list);
        listview.setAdapter(chooseLikeHourseAdapter);
        chooseLikeHourseAdapter.setOnItemClickListener(new ChooseLikeHourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent();
                intent.putExtra("jiatingjiegou",list.get(position).getName());
                // Concatenating with "" makes the extra a String whatever getValue returns, so the
                // caller reads both extras as strings.
                intent.putExtra("jiatingjiegouId",list.get(position).getValue()+"");
                setResult(RESULT_OK,intent);
                finish();
            }
        });

    }

    private void initTitle() {
        setTitle("选择家庭结构");
        setContent_color(Color.parseColor("#ffffff"));
        // Leaving by the back arrow finishes with no setResult call, so the caller sees
        // RESULT_CANCELED.
        getLeftMenu().setOnClickListener(view -> finish());

    }
}
