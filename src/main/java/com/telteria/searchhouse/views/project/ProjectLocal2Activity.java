package com.telteria.searchhouse.views.project;

import android.content.Intent;

/**
 * The place picker of the 成交奖励 form. It is ProjectLocalActivity with another result: "address"
 * is 省市区 joined (the form's 省市区 label) and "dizhi" the detailed address; no coordinates.
 */
public class ProjectLocal2Activity extends ProjectLocalActivity {

    @Override
    protected void putResult(Intent intent, String sheng, String shi, String qu, String address) {
        intent.putExtra("address", sheng + shi + qu);
        intent.putExtra("dizhi", address);
    }
}
