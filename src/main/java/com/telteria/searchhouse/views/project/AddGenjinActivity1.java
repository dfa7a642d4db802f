/*
 * Lets the user write a follow-up note, pick up to nine images shown in a three-column grid, and
 * submit both to the server. Chosen images live in the static imgLists, which the adapter shows
 * with a trailing add tile. Tapping that tile asks for camera and storage permission and opens the
 * Matisse picker, whose result onActivityResult appends. onClick validates the input, then a
 * worker thread Base64-encodes each image, joins them with commas and sends one of two requests
 * chosen by state. The response is observed on the main thread: success empties the list and
 * closes the screen, while failure re-enables the button.
 */
package com.telteria.searchhouse.views.project;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.SquareImageView;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.Genjin;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.Base64BitmapUtil;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.ImageUtils;
import com.telteria.searchhouse.views.utils.SDCardUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AddGenjinActivity1 extends BaseActivity {
    public static final int RESULT_CODE_1 = 201;
    public static final int RESULT_CODE_2 = 202;

    @BindView(R.id.img_listview)
    RecyclerView imgListview;
    @BindView(R.id.add)
    Button add;
    @BindView(R.id.et_node)
    EditText etNode;

    private Uri mUri;
    private Uri mProviderUri;
    public final int REQUEST_CODE_CHOOSE = 203;
    private String mFilepath = SDCardUtils.getSDCardPath();
    ImgAdapter imgAdapter;
    /**
     * Static, so chosen images persist across instances of this activity until a successful submit
     * clears them or the user deletes them; the adapter is handed this same list object.
     */
    static List<Uri> imgLists = new ArrayList<>();
    String imgBase64 = "";
    List<String> base64ListData = new ArrayList<>();
    String imglistStr = "";
    List<Genjin> listData = new ArrayList<>();
    File file;
    Bitmap headBitmap;

    String projectId;
    /**
     * Read from the "state" extra; 1, which is also the default when the extra is missing, sends
     * NewHouseGenzong, and any other value sends RenovationGenzong.
     */
    int state = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_project_genjin);
        ButterKnife.bind(this);
        initTitle();

        // Null when the extra is absent, and passed as is to whichever request is sent.
        projectId = getIntent().getStringExtra("id");
        state = getIntent().getIntExtra("state", 1);
        initView();
    }

    private void initTitle() {
        setTitle("更新跟进情况");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    private void initView() {
        imgListview.setLayoutManager(new GridLayoutManager(this, 3));
        imgAdapter = new ImgAdapter(this, imgLists);
        imgListview.setAdapter(imgAdapter);
        // Every tile tap asks for permissions first, but only a tap on the add tile does anything
        // once they are granted.
        imgAdapter.setOnItemClickListener((view, position) -> {
            AndPermission.with(this)
                    // 申请多个权限。
                    .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .callback(new PermissionListener() {
                        @Override
                        public void onSucceed(int requestCode, List<String> grantPermissions) {
                            // The picker opens only while fewer than nine images are held and the
                            // tapped position equals the list size, which is the add tile: with 3
                            // images, tiles 0-2 are images and tile 3 adds.
                            if (imgLists.size() < 9) {
                                if (position == imgLists.size()) {
                                    // maxSelectable caps the picker at the free slots: with 4
                                    // images held it allows 5 more, keeping the total at nine.
                                    Matisse.from(AddGenjinActivity1.this)
                                            .choose(MimeType.ofImage())
                                            .countable(true)
                                            .maxSelectable(9 - imgLists.size())
                                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                            .theme(R.style.Matisse_Dracula)
                                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                            .thumbnailScale(0.7f)
                                            .imageEngine(new PicassoEngine())
                                            .forResult(REQUEST_CODE_CHOOSE);
                                }
                            }
                        }

                        @Override
                        public void onFailed(int requestCode, List<String> deniedPermissions) {
                            Toasty.error(AddGenjinActivity1.this, "没有权限无法上传", Toast.LENGTH_LONG).show();
                        }
                    })
                    .start();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CHOOSE) {
            // Each returned Uri is appended to the shared list; an exception while reading the
            // result is only printed, and super is still called.
            try {
                for (int i = 0; i < Matisse.obtainResult(data).size(); i++)
                    imgLists.add(Matisse.obtainResult(data).get(i));
                imgAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.add)
    public void onClick() {
        // Both checks run before the button is disabled, so a rejected submit leaves it clickable.
        if ("".equals(etNode.getText().toString())) {
            Toasty.warning(AddGenjinActivity1.this, "请填写跟进内容！", Toast.LENGTH_SHORT, true).show();
            return;
        }
        if (imgLists.size() == 0) {
            Toasty.warning(AddGenjinActivity1.this, "最少需要添加一张图片！", Toast.LENGTH_SHORT, true).show();
            return;
        }
        // The worker iterates a snapshot, so adds or deletes on the shared list during encoding
        // don't change what is uploaded.
        final List<Uri> uris = new ArrayList<>(imgLists);
        try {
            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    // Reset first because these fields keep whatever a previous submit built.
                    base64ListData.clear();
                    imglistStr = "";
                    for (int i = 0; i < uris.size(); i++) {
                        try {
                            // Each Uri is decoded to a bitmap and Base64-encoded; one that throws
                            // IOException is skipped, so the upload can carry fewer images than
                            // were selected.
                            base64ListData.add(Base64BitmapUtil.bitmapToBase64(ImageUtils.getBitmapFormUri(AddGenjinActivity1.this, uris.get(i))));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Joins with commas and strips the trailing one: ["a","b"] gives "a,b," then
                    // "a,b". The size guard avoids substring(0, -1) on an empty string, which
                    // would throw.
                    if (base64ListData.size() > 0) {
                        for (int i = 0; i < base64ListData.size(); i++) {
                            imglistStr += base64ListData.get(i) + ",";
                        }
                        imglistStr = imglistStr.substring(0, imglistStr.length() - 1);
                    }
                    Log.e("---", imglistStr);

                    if (1 == state) {
                        // A time value and a 10-character random string are each sent along with
                        // the signature computed from both.
                        String tt = HelpUtils.getTime();
                        String str = HelpUtils.getRandomString(10);
                        // The request runs on the io scheduler and its result is delivered on the
                        // Android main thread, so the observer can show Toasts and touch the
                        // button.
                        HttpServiceClientJava.getInstance()
                                .NewHouseGenzong(projectId, UserInfoUtil.getUid(AddGenjinActivity1.this),
                                        etNode.getText().toString(), imglistStr, HelpUtils.getSignature(tt, str)
                                        , tt, str)
                                .subscribeOn(Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                                    @Override
                                    public void onNext(com.telteria.searchhouse.server.pojo.R mResutData) {
                                        // A state of 0 counts as success: the shared list is
                                        // emptied and the screen closes; any other state shows the
                                        // server message and re-enables the button disabled at
                                        // submit.
                                        if (mResutData.getState() == 0) {
                                            Toast.makeText(AddGenjinActivity1.this, "添加成功", Toast.LENGTH_LONG).show();
                                            imgLists.clear();
                                            imglistStr = "";
                                            imgAdapter.notifyDataSetChanged();
                                            finish();
                                        } else {
                                            Toast.makeText(AddGenjinActivity1.this, mResutData.getMessage(), Toast.LENGTH_SHORT).show();
                                            add.setEnabled(true);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Toast.makeText(AddGenjinActivity1.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                        add.setEnabled(true);
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    } else {
                        // Same arguments and response handling as the other branch, but sent to
                        // RenovationGenzong.
                        String tt = HelpUtils.getTime();
                        String str = HelpUtils.getRandomString(10);
                        HttpServiceClientJava.getInstance()
                                .RenovationGenzong(projectId, UserInfoUtil.getUid(AddGenjinActivity1.this),
                                        etNode.getText().toString(), imglistStr, HelpUtils.getSignature(tt, str)
                                        , tt, str)
                                .subscribeOn(Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                                    @Override
                                    public void onNext(com.telteria.searchhouse.server.pojo.R mResutData) {
                                        if (mResutData.getState() == 0) {
                                            Toast.makeText(AddGenjinActivity1.this, "添加成功", Toast.LENGTH_LONG).show();
                                            imgLists.clear();
                                            imglistStr = "";
                                            imgAdapter.notifyDataSetChanged();
                                            finish();
                                        } else {
                                            Toast.makeText(AddGenjinActivity1.this, mResutData.getMessage(), Toast.LENGTH_SHORT).show();
                                            add.setEnabled(true);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Toast.makeText(AddGenjinActivity1.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                        add.setEnabled(true);
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                }
            };
            // Disabled before the worker starts so a second tap can't launch another upload; only
            // the observer's failure paths enable it again.
            add.setEnabled(false);
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Shows the given Uri list as image tiles with delete buttons, plus a trailing add tile while
     * fewer than nine images are held; one listener on every item view reports taps with the tile
     * position.
     */
    public static class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.MyViewHolder> implements View.OnClickListener {
        /**
         * Static, so it holds the application context of the most recently constructed adapter.
         */
        public static Context c;
        private OnItemClickListener mOnItemClickListener = null;
        List<Uri> imgList = new ArrayList<>();

        public ImgAdapter(Context context, List<Uri> imgList) {
            ImgAdapter.c = context.getApplicationContext();
            // Keeps the caller's list reference rather than a copy, so changes to that list show
            // up after notifyDataSetChanged.
            this.imgList = imgList;
        }

        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            mOnItemClickListener = listener;
        }

        @Override
        public void onClick(View view) {
            // The tag read here is the Integer position written in onBindViewHolder, which
            // replaces the holder tag set in onCreateViewHolder.
            if (mOnItemClickListener != null) {
                //注意这里使用getTag方法获取position
                mOnItemClickListener.onItemClick(view, (Integer) view.getTag());
            }
        }

        /**
         * Has the same effect as setOnItemClickListener.
         */
        public void setOnClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_red_send_img, parent, false);
            MyViewHolder holder = new MyViewHolder(itemView);
            // The adapter itself is the click listener for every item view it creates.
            itemView.setOnClickListener(this);
            itemView.setTag(holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Positions below the list size are images; the position past the end is the add tile,
            // which loads the add_phone drawable and hides delete.
            if (position < imgList.size()) {
                Log.e("----", String.valueOf(imgList.get(position)) + "");
                Glide.with(c.getApplicationContext())
                        .load(imgList.get(position)).into(holder.img);
                holder.delete.setVisibility(View.VISIBLE);
                // Removes, at the position captured when this tile was bound, the entry from the
                // activity's static list and then redraws every tile.
                holder.delete.setOnClickListener(view -> {
                    imgLists.remove(position);
                    notifyDataSetChanged();
                });
            } else {
                Glide.with(c.getApplicationContext())
                        .load(R.drawable.add_phone).into(holder.img);
                holder.delete.setVisibility(View.GONE);
            }
            // Stored for onClick, which reads it to report the tapped position.
            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            // With exactly 9 images there is no add cell. Otherwise one extra cell is added: 2
            // images give 3 cells, 4 give 5.
            if (imgList.size() == 9) {
                return 9;
            } else {
                return imgList.size() + 1;
            }
        }

        /**
         * Each item id is simply its position.
         */
        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Holds the square image and delete label of one tile; ButterKnife fills both fields
         * through the generated binding class.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img)
            SquareImageView img;
            @BindView(R.id.delete)
            TextView delete;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
