/*
 * Shows an entry-choice screen with two buttons, each of which opens a different add screen. The
 * left title menu instead switches CooperateActivity back to its rb_a tab.
 */
package com.telteria.searchhouse.views.project;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.CooperateActivity;

public class ProjectAddSelectActivity extends BaseActivity {
    @BindView(R.id.btn_xiangmuluru)
    TextView btnXiangmuluru;
    @BindView(R.id.btn_hehuorenluru)
    TextView btnHehuorenluru;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.activity_project_add_select);

        initTitle();
        // Binding runs after the layout and title are set, so that both button ids can be found.
        ButterKnife.bind(this);
    }

    //设置标题的样式以及监听
    private void initTitle() {
        setTitle("报备入口选择");
        setContent_color(Color.parseColor("#ffffff"));

        //左侧添加监听事件
        getLeftMenu().setOnClickListener(v -> {
            CooperateActivity.getInstence.showA();
            CooperateActivity.getInstence.rgMain.check(R.id.rb_a);
        });
    }

    @OnClick({R.id.btn_xiangmuluru, R.id.btn_hehuorenluru})
    public void onViewClicked(View view) {
        // btn_xiangmuluru opens ProjectAddTopActivity and btn_hehuorenluru opens
        // ProjectAddActivity; any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_xiangmuluru:
                startActivity(new Intent(this, ProjectAddTopActivity.class));
                break;
            case R.id.btn_hehuorenluru:
                startActivity(new Intent(this, ProjectAddActivity.class));
                break;
        }
    }
}
