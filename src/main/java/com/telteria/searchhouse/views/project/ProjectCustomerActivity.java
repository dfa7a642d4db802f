/*
 * Shows a list of project customers fetched from the server, filtered by a status tab and by
 * search text, and passes taps on to other screens. initData is the only loading path. It disposes
 * any earlier request, then sends the current pos code and search text with a signed timestamp and
 * random string. On success it replaces listData in place and notifies the adapter. Tab selection,
 * the keyboard search action, pull-to-refresh, load-more and onResume all change state or call
 * initData, while back and the add button act on the shared CooperateActivity instance.
 */
package com.telteria.searchhouse.views.project;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.ProjectCustomerAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.RenovationDecorateCustomerList;
import com.telteria.searchhouse.server.pojo.TabEntity;
import com.telteria.searchhouse.views.CooperateActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ProjectCustomerActivity extends AppCompatActivity {

  @BindView(R.id.customer_listview)
  RecyclerView customerListview;
  @BindView(R.id.et_search)
  EditText etSearch;
  @BindView(R.id.btn_add)
  RelativeLayout btnAdd;
  @BindView(R.id.tl_6)
  CommonTabLayout tl6;
  /**
   * Filled once from mTitles; the order here matches the positions handled in onTabSelect.
   */
  private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
  private final String[] mTitles = {"全部", "已报备", "已上访", "已成交"};
  ProjectCustomerAdapter projectCustomerAdapter;
  /**
   * Status code sent with each request, not the tab index: tabs 0, 1, 2 and 3 map to 0, 3, 4 and
   * 6.
   */
  int pos = 0;

  @Override
  protected void onResume() {
    super.onResume();
    // etSearch is bound in onCreate, so the list reloads every time the activity comes to the
    // foreground, including right after onCreate.
    if (etSearch != null) {
      initData();
    }
  }

  @Override
  protected void onDestroy() {
    // Disposing stops a pending request from calling back into the activity after it is destroyed.
    if (listObserver != null) {
      listObserver.dispose();
    }
    super.onDestroy();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_project_customer);
    ButterKnife.bind(this);
    initView();
    initData();
    addListener();
    // back is not a bound field, so it is looked up directly; it calls showA on
    // CooperateActivity's shared instance and checks its rb_a button.
    findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CooperateActivity.getInstence.showA();
        CooperateActivity.getInstence.rgMain.check(R.id.rb_a);
      }
    });
  }

  private void addListener() {
    // i is the editor action id. A search resets to the first tab and pos 0 before reloading.
    // Returning false lets the editor go on with its default handling of the action.
    etSearch.setOnEditorActionListener((view, i, keyEvent) -> {
      if (i == EditorInfo.IME_ACTION_SEARCH) {
        pos = 0;
        tl6.setCurrentTab(0);
        initData();
      }
      return false;
    });
  }

  private void initData() {
    String timestamp = HelpUtils.getTime();
    String randomString = HelpUtils.getRandomString(10);//获取一串随机字符串
    // Only the latest request may deliver rows, so an older, slower response cannot overwrite a
    // newer list.
    if (listObserver != null) {
      listObserver.dispose();
    }
    // Always asks for page 1 with 200 rows. pos goes as a string, so tab 2 sends "4". The
    // signature is built from the same timestamp and random string sent beside it. The call runs
    // on the io scheduler and delivers on the main thread, where the adapter may be touched.
    listObserver = HttpServiceClientJava.getInstance()
        .ProjectCooDecorateCustomerList(1, 200, UserInfoUtil.getUid(this), pos + "", etSearch.getText().toString(), HelpUtils.getSignature(timestamp, randomString), timestamp, randomString)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableObserver<RenovationDecorateCustomerList>() {
          @Override
          public void onNext(RenovationDecorateCustomerList decorateCustomerList) {
            // Only state 0 updates the list; any other state shows the server's message and keeps
            // the current rows.
            if (decorateCustomerList.getState() == 0) {
              // Cleared and refilled in place because the adapter was built on this same list
              // object.
              listData.clear();
              for (int i = 0; i < decorateCustomerList.getData().size(); i++) {
                listData.add(decorateCustomerList.getData().get(i));
              }
              projectCustomerAdapter.notifyDataSetChanged();
            } else {
              Toast.makeText(ProjectCustomerActivity.this, decorateCustomerList.getMessage(), Toast.LENGTH_SHORT).show();
            }
          }

          @Override
          public void onError(Throwable e) {
            // A failed request shows the exception message and leaves the list as it was.
            Toast.makeText(ProjectCustomerActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Shared with the adapter and the item click listener, which reads a project id by row position.
   */
  List<RenovationDecorateCustomerList.DataBean> listData = new ArrayList<>();

  private DisposableObserver<RenovationDecorateCustomerList> listObserver;

  private void initView() {
    PullToRefreshLayout pullToRefreshLayout = findViewById(R.id.activity_scrollview);
    pullToRefreshLayout.finishRefresh();
    pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
      @Override
      public void refresh() {
        // initData only starts the request, so finishRefresh runs 300 ms after the pull, not when
        // the response arrives.
        new Handler().postDelayed(() -> {
          //刷新完毕
          initData();
          pullToRefreshLayout.finishRefresh();
        }, 300);
      }

      @Override
      public void loadMore() {
        // Load more repeats the same first-page reload; the footer closes on a fixed 1000 ms
        // timer, whatever the response.
        initData();
        new Handler().postDelayed(() -> {
          pullToRefreshLayout.finishLoadMore();
        }, 1000);
      }
    });
    customerListview.setLayoutManager(new LinearLayoutManager(this));
    projectCustomerAdapter = new ProjectCustomerAdapter(this, listData);
    customerListview.setAdapter(projectCustomerAdapter);
    projectCustomerAdapter.setOnItemClickListener((view, pos) -> {
      Intent intent = new Intent(this, ProjectDetailsActivity.class);
      // The project id is passed as a string extra under the key "id".
      intent.putExtra("id", "" + listData.get(pos).getProjectID());
      startActivity(intent);
    });
    try {
      // The size check stops the tabs from being added a second time if initView runs again.
      if (mTabEntities.size() <= 0) {
        for (int i = 0; i < mTitles.length; i++) {
          mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
      }
      tl6.setTabData(mTabEntities);
      tl6.setOnTabSelectListener(new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
          // Positions outside 0 to 3 leave pos and the list unchanged, and reselecting the current
          // tab does nothing.
          switch (position) {
            case 0:
              pos = 0;
              initData();
              break;
            case 1:
              pos = 3;
              initData();
              break;
            case 2:
              pos = 4;
              initData();
              break;
            case 3:
              pos = 6;
              initData();
              break;
          }
        }

        @Override
        public void onTabReselect(int position) {

        }
      });

    } catch (Exception e) {
      e.printStackTrace();
    }

  }


  /**
   * Tied to btn_add through the binding class; it calls showB on the shared CooperateActivity
   * instance and checks its rb_b radio button.
   */
  @OnClick(R.id.btn_add)
  public void onViewClicked() {
    CooperateActivity.getInstence.showB();
    CooperateActivity.getInstence.rgMain.check(R.id.rb_b);
  }
}
