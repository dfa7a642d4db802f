/*
 * Shows one of three bundled images under a title supplied by the caller. The "title" extra sets
 * the title bar, and the "id" extra, "1", "2" or "3", picks which drawable Glide loads.
 */
package com.telteria.searchhouse.views.home;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.views.BaseActivity;

public class VerImgActivity extends BaseActivity {

    @BindView(R.id.img)
    ImageView img;
    String title;
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_ver_img);
        ButterKnife.bind(this);
        // title must be read before initTitle runs, because initTitle passes it to setTitle.
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        initTitle();
        // id must not be null, since a switch on a null String throws NullPointerException; any
        // value other than the three cases leaves the image view empty.
        switch (id){
            case "1":
                Glide.with(this).load(R.drawable.home1img).into(img);
                break;
            case "2":
                Glide.with(this).load(R.drawable.home2img).into(img);
                break;
            case "3":
                Glide.with(this).load(R.drawable.home3img).into(img);
                break;
        }
    }


    private void initTitle() {
        setTitle(title);
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(view -> finish());
    }
}
