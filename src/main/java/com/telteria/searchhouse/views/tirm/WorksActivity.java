/*
 * Loads decoration works page by page from the ProjectWorksList endpoint into listData and shows
 * them in a two-column grid. initData requests the current pageIndex. The scroll listener raises
 * pageIndex and calls initData again on reaching the bottom, guarded by loading and lastPage so
 * that one request runs at a time and none is made past the end. A failed page rolls pageIndex
 * back so that the next scroll retries it. Tapping a card passes that work's fields to
 * WorkDetailsActivity, and the subscriptions held in disposables are disposed in onDestroy.
 */
package com.telteria.searchhouse.views.tirm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.ProjectWorksList;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 作品展示: the decoration works in a two-column grid, a page at a time; scrolling to the end loads
 * the next page. A tap opens the work in WorkDetailsActivity. Runs on its own and as a tab of
 * TrimMainActivity, where it has no back button.
 */
public class WorksActivity extends BaseActivity {
    RecyclerView listview;
    WorksAdapter worksAdapter;
    List<ProjectWorksList.DataBean> listData = new ArrayList<>();
    /**
     * Pages are 1-based. Page 1 replaces the list, and any later page is appended to it.
     */
    int pageIndex = 1;
    /**
     * Also the threshold for lastPage. If the final page holds exactly 20 works, lastPage stays
     * false, so one more request follows; it comes back empty, 0 < 20, and only then does lastPage
     * become true.
     */
    int pageSize = 20;
    /**
     * Set when a page comes back shorter than pageSize, so no further page is asked for.
     */
    boolean lastPage = false;
    /**
     * True from the start of a request until onNext or onError runs, so the scroll listener cannot
     * start a second request for the same page meanwhile.
     */
    boolean loading = false;
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_works);
        listview = findViewById(R.id.listview);
        initTitle();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a pending response from reaching the list,
        // adapter or Toast after the activity is finished.
        disposables.dispose();
        super.onDestroy();
    }

    private void initData() {
        // Set before subscribing, because the scroll listener may fire again while this request is
        // in flight.
        loading = true;
        String time = HelpUtils.getTime();
        String noncestr = HelpUtils.getRandomString(10);
        // The signature is built from the same timestamp and nonce that are sent with it, so all
        // three come from this one call.
        disposables.add(HttpServiceClientJava.getInstance().ProjectWorksList(pageIndex, pageSize, HelpUtils.getSignature(time, noncestr), time, noncestr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ProjectWorksList>() {
                    @Override
                    public void onNext(ProjectWorksList bean) {
                        loading = false;
                        if (bean.getState() == 0) {
                            // For example, the first load has pageIndex 1, so the list is cleared
                            // and refilled; page 2 then appends its 20 works, giving 40.
                            if (1 == pageIndex) {
                                listData.clear();
                            }
                            listData.addAll(bean.getData());
                            // For example, 20 works are asked for and 7 come back: 7 < 20 sets
                            // lastPage, and scrolling stops requesting.
                            lastPage = bean.getData().size() < pageSize;
                            worksAdapter.notifyDataSetChanged();
                        } else {
                            // Undoes the scroll listener's increment so that the failed page is
                            // asked for again; page 1 is never taken below 1.
                            if (pageIndex > 1) pageIndex--;
                            Toast.makeText(WorksActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        // Same rollback as for a non-zero state, so that a network failure also
                        // leaves the page to be retried.
                        if (pageIndex > 1) pageIndex--;
                        Toast.makeText(WorksActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void initView() {
        listview.setLayoutManager(new GridLayoutManager(this, 2));
        worksAdapter = new WorksAdapter(this);
        listview.setAdapter(worksAdapter);
        listview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being false
                // means the grid has reached its bottom edge.
                if (dy > 0 && !loading && !lastPage && !recyclerView.canScrollVertically(1)) {
                    // Raised before the request because initData reads pageIndex; both failure
                    // paths undo this step.
                    pageIndex++;
                    initData();
                }
            }
        });
    }

    private void initTitle() {
        setTitle("作品展示");
        setContent_color(Color.parseColor("#ffffff"));
        // Inside TrimMainActivity's tab host the activity has a parent, and back belongs to the host.
        if (getParent() != null) {
            hidebtn_left();
        } else {
            getLeftMenu().setOnClickListener(view -> finish());
        }
    }

    /**
     * The id is sent as a string, and sharetype "装修" makes WorkDetailsActivity record a share
     * through DecorateShare; the title serves as both the share name and its text.
     */
    void openWork(int position) {
        Intent intent = new Intent(this, WorkDetailsActivity.class);
        intent.putExtra("title", "作品详情");
        intent.putExtra("url", listData.get(position).getArticleUrl());
        intent.putExtra("sharetype", "装修");
        intent.putExtra("img", listData.get(position).getArticlePic());
        intent.putExtra("content", listData.get(position).getArticleTitle());
        intent.putExtra("id", "" + listData.get(position).getID());
        intent.putExtra("name", listData.get(position).getArticleTitle());
        startActivity(intent);
    }

    /**
     * Work cards: picture and title.
     */
    class WorksAdapter extends RecyclerView.Adapter<WorksAdapter.MyViewHolder> {
        Context c;

        WorksAdapter(Context context) {
            c = context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(c).inflate(R.layout.item_work_card, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Loading with the application context ties Glide's request to the app's lifecycle
            // rather than to this activity's.
            Glide.with(c.getApplicationContext()).load(listData.get(position).getArticlePic()).into(holder.img);
            holder.title.setText(listData.get(position).getArticleTitle());
            // The position is read with getAdapterPosition when the tap happens, not the position
            // given at bind time, so it follows items that have moved since binding.
            holder.itemView.setOnClickListener(v -> openWork(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return listData.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView img;
            TextView title;

            MyViewHolder(View view) {
                super(view);
                img = view.findViewById(R.id.img);
                title = view.findViewById(R.id.title);
            }
        }
    }
}
