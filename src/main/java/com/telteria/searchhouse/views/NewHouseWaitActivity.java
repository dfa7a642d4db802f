/*
 * Shows the new-house waiting screen inside the base activity's layout, with a fixed title, a
 * white content color and a left menu button that finishes this activity.
 */
package com.telteria.searchhouse.views;

import android.graphics.Color;
import android.os.Bundle;

import com.telteria.searchhouse.R;

public class NewHouseWaitActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_new_house_wait);
        initTitle();
    }

    private void initTitle() {
        setTitle("新房");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> NewHouseWaitActivity.this.finish());
    }
}
