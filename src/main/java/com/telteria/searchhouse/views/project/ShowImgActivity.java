/*
 * Shows one image full-screen in portrait. onCreate reads the image location from the "img" intent
 * extra and hands it to the shared ImageLoader, which draws it into a zoomable view. Tapping the
 * back bar closes the screen.
 */
package com.telteria.searchhouse.views.project;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Window;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.views.newHourse.ZoomView;

public class ShowImgActivity extends Activity {

    @BindView(R.id.img)
    ZoomView img;
    @BindView(R.id.back)
    RelativeLayout back;
    String imgStr;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title-bar request must come before setContentView, because window features cannot be
        // requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
        ImmersionBar.with(this)
                .init();
        setContentView(R.layout.activity_show_img);
        ButterKnife.bind(this);

        imgStr = getIntent().getStringExtra("img");
        Log.d("ShowImgActivity",imgStr);
        ImageLoader.getInstance().displayImage(imgStr,img);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // Finishing returns to whatever screen launched this one.
        finish();
    }
}
