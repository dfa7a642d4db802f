/*
 * Shows a three-page swipeable intro that leads to the login screen. onCreate sets translucent
 * bars, binds the pager field through ButterKnife and then calls init. init inflates the three
 * pages once, hands them to the nested adapter and wires their buttons. Each page's tg view, and
 * the go image on the third page, starts LoginActivity and finishes this activity, so the intro is
 * not left on the back stack.
 */
package com.telteria.searchhouse;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telteria.searchhouse.views.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class BootPageActivity extends AppCompatActivity {
    @BindView(R.id.in_viewpager)
    ViewPager mIn_vp;
    private List<View> mViewList = new ArrayList<>();
    private ImageView go;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent status and navigation bars are only requested on API 19 and later.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        setContentView(R.layout.activity_boot_page);
        // Binding has to follow setContentView because it looks up mIn_vp in the inflated layout,
        // and init needs that field set.
        ButterKnife.bind(this);
        init();
    }
    @Override
    public void onResume()
    {
        super.onResume();
    }
    @Override
    public void onPause()
    {
        super.onPause();
    }
    /**
     * 初始化
     */
    private void init() {
        mViewList = new ArrayList<View>();
        LayoutInflater inflater=getLayoutInflater();
        LayoutInflater inflaterLayout = LayoutInflater.from(this);
        // Each page is inflated without a parent so the adapter can attach it to the pager itself;
        // the order the views are added, 1, 2, 3, is the page order.
        final View view1 = inflaterLayout.inflate(R.layout.we_indicator1, null);
        final View view2 = inflaterLayout.inflate(R.layout.we_indicator2, null);
        final View view3 = inflaterLayout.inflate(R.layout.we_indicator3, null);
        go = (ImageView) view3.findViewById(R.id.go);
        mViewList.add(view1);
        mViewList.add(view2);
        mViewList.add(view3);
        mIn_vp.setAdapter(new ViewPagerAdatper(mViewList));
        view1.findViewById(R.id.tg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BootPageActivity.this, LoginActivity.class);
                startActivity(intent);
                // finish removes the intro, so Back from the login screen does not return here.
                finish();
            }
        });
        view2.findViewById(R.id.tg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BootPageActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        view3.findViewById(R.id.tg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BootPageActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        go.setOnClickListener(v -> {
            startActivity(new Intent(BootPageActivity.this, LoginActivity.class));
            finish();
        });
    }


    @OnClick(R.id.in_viewpager)
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }
    public class ViewPagerAdatper extends PagerAdapter {
        private List<View> mViewList;
        /**
         * Stores the caller's list reference, so page count and views come straight from that
         * list.
         */
        public ViewPagerAdatper(List<View> mViewList) {
            this.mViewList = mViewList;
        }
        @Override
        public int getCount() {
            return mViewList.size();
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in the list and is added again if the pager
            // re-creates that page.
            container.removeView(mViewList.get(position));
        }
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The identity check works because instantiateItem returned the page view itself as
            // its key.
            return arg0 == arg1;
        }
    }
}
