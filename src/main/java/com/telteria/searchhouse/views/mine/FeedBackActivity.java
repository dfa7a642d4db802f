/*
 * Collects user feedback: a required text, a phone number that must pass HelpUtils.isMobileNO, and
 * up to three images. Tapping the grid's add tile checks camera and storage permission, explaining
 * first in a dialog when it is not yet granted, and then opens the Matisse picker. Picked URIs
 * land in a static list that the activity and its ImgAdapter share. Submitting copies that list,
 * Base64-encodes each image on a plain background thread, joins them with commas and sends
 * everything in one signed request; success closes the screen.
 */
package com.telteria.searchhouse.views.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.necer.ndialog.NDialog;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.SquareImageView;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.Base64BitmapUtil;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.ImageUtils;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.img_listview)
    RecyclerView imgListview;
    /**
     * Static, so it outlives any one activity instance; onDestroy clears it. The adapter holds
     * this same list, so adds and removes here show in the grid after a notify call.
     */
    static List<Uri> imgLists = new ArrayList<>();
    ImgAdapter imgAdapter = null;
    @BindView(R.id.ojbk)
    TextView ojbk;

    /**
     * Matched in onActivityResult to pick out the picker's result.
     */
    public final int REQUEST_CODE_CHOOSE = 203;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the next feedback screen would start with the previous screen's images.
        imgLists.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        initTitle();
        initView();
    }

    private void initView() {
        // Three columns, matching the three-image limit.
        imgListview.setLayoutManager(new GridLayoutManager(this, 3));
        imgAdapter = new ImgAdapter(this, imgLists);
        imgListview.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new ImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // With both permissions already held, the explanation dialog is skipped and
                    // the request runs directly.
                    if (AndPermission.hasPermission(FeedBackActivity.this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        gogogo(position);
                    } else {
                        NDialog nDialog = new NDialog(FeedBackActivity.this);
                        nDialog.setTitle(FeedBackActivity.this.getString(R.string.permission_explain_title))
                                .setTitleColor(Color.parseColor("#232323"))
                                .setTitleSize(14)
                                .setTitleCenter(false)
                                .setMessageCenter(false)
                                .setMessage(FeedBackActivity.this.getString(R.string.permission_camera_storage_feedback))
                                .setMessageSize(12)
                                .setMessageColor(Color.parseColor("#232323"))
                                .setNegativeTextColor(Color.parseColor("#ffffff"))
                                .setPositiveTextColor(Color.parseColor("#3980F4"))
                                .setButtonCenter(false)
                                .setButtonSize(14)
                                .setCancleable(true)
                                .setOnConfirmListener(which -> {
                                    // Only a confirm value of 1 proceeds to the permission
                                    // request; any other value does nothing further.
                                    if (which == 1) gogogo(position);
                                }).create(100).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(FeedBackActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Asks for camera and storage permission and, once granted, opens the picker for the tapped
     * cell; denial shows an error toast.
     */
    private void gogogo(int position) {
        AndPermission.with(FeedBackActivity.this)
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantedPermissions) {
                        // Opens the picker only from the add tile and only while there is room
                        // left. With two images the add tile is position 2, so tapping it allows 3
                        // - 2 = 1 more pick, while tapping position 0 does nothing.
                        if (imgLists.size() < 3 && position == imgLists.size()) {
                            try {
                                Matisse.from(FeedBackActivity.this)
                                        .choose(MimeType.ofImage())
                                        .countable(true)
                                        .maxSelectable(3 - imgLists.size())
                                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                        .theme(R.style.Matisse_Dracula)
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .thumbnailScale(0.7f)
                                        .imageEngine(new PicassoEngine())
                                        .forResult(REQUEST_CODE_CHOOSE);
                            } catch (Resources.NotFoundException e) {
                                Toast.makeText(FeedBackActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        Toasty.error(FeedBackActivity.this, "没有权限无法上传", Toast.LENGTH_LONG).show();
                    }
                }).start();

    }

    private void initTitle() {
        setTitle("意见反馈");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(view -> finish());
    }

    @OnClick(R.id.ojbk)
    public void onViewClicked() {
        // Content must be non-empty, then the phone must pass the mobile-number check; either
        // failure shows a toast and sends nothing.
        if ("".equals(etContent.getText().toString())) {
            Toast.makeText(this, "请输入反馈内容后在提交", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (!HelpUtils.isMobileNO(etPhone.getText().toString())) {
                Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Copied so the worker thread walks a fixed list even if the shared list changes
        // meanwhile.
        final List<Uri> uris = new ArrayList<>(imgLists);
        new Thread() {
            @Override
            public void run() {
                super.run();
                List<String> base64ListData = new ArrayList<>();
                String imglistStr = "";
                for (int i = 0; i < uris.size(); i++) {
                    try {
                        // An image that raises IOException while loading is skipped, so fewer
                        // images than were picked may be sent.
                        base64ListData.add(Base64BitmapUtil.bitmapToBase64((ImageUtils.getBitmapFormUri(FeedBackActivity.this, uris.get(i)))));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // Joins the strings with commas and cuts the trailing one: [a, b] becomes "a,b,"
                // and then "a,b". With no images the empty string is sent.
                if (base64ListData.size() > 0) {
                    for (int i = 0; i < base64ListData.size(); i++) {
                        imglistStr = imglistStr + base64ListData.get(i) + ',';
                    }
                    imglistStr = imglistStr.substring(0, imglistStr.length() - 1);
                }
                // Called on the worker thread; the request itself runs on the io scheduler and its
                // result is delivered on the main thread.
                sub(imglistStr);
            }
        }.start();
    }

    /**
     * Sends the feedback with the user id, the current text fields, the joined images and a
     * signature built from a fresh time and a 10-character random string.
     */
    private void sub(String imglistStr) {
        String time = HelpUtils.getTime();
        String randomString = HelpUtils.getRandomString(10);
        HttpServiceClientJava.getInstance().GotoFeedback(
                UserInfoUtil.getUid(this),
                etContent.getText().toString(),
                imglistStr,
                etPhone.getText().toString(),
                HelpUtils.getSignature(time, randomString),
                time,
                randomString
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                    @Override
                    public void onNext(com.telteria.searchhouse.server.pojo.R r) {
                        // State 0 is handled as success: a thank-you toast, then the screen
                        // finishes. Otherwise the server's message is shown and the screen stays
                        // open for another try.
                        if (r.getState() == 0) {
                            Toast.makeText(FeedBackActivity.this, "感谢您的反馈，我们已收到，会尽快处理", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(FeedBackActivity.this, r.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(FeedBackActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick returns here with nothing added.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE) {
            // Appends the picked URIs to the shared list; maxSelectable capped the pick at the
            // free slots, so the total stays at most three.
            for (int i = 0; i < Matisse.obtainResult(data).size(); i++) {
                imgLists.add(Matisse.obtainResult(data).get(i));
            }
            imgAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Grid adapter over the image URIs plus one add tile while fewer than three are held. Cell
     * clicks go through the adapter itself as the OnClickListener, which forwards the cell
     * position to the registered OnItemClickListener.
     */
    public static class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.MyViewHolder> implements View.OnClickListener {
        /**
         * The context passed to this adapter's constructor.
         */
        public Context c;
        List<Uri> imgList = new ArrayList<>();
        private OnItemClickListener mOnItemClickListener = null;

        public ImgAdapter(Context c, List<Uri> imgLists) {
            this.c = c;
            this.imgList = imgLists;
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The tag is the Integer position set in onBindViewHolder, which overwrites the
                // holder tag set at creation.
                mOnItemClickListener.onItemClick(v, (int) v.getTag());
            }
        }

        /**
         * Same effect as setOnItemClickListener.
         */
        public void setOnClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        public interface OnItemClickListener {
            void onItemClick(View view, int pos);
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder = null;
            LayoutInflater inflater = LayoutInflater.from(c);
            View view = inflater.inflate(R.layout.item_red_send_img, parent, false);
            holder = new MyViewHolder(view);
            view.setOnClickListener(this);
            view.setTag(holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Positions below the list size show that image with a delete label; the one position
            // past the end shows the add drawable without it.
            if (position < imgList.size()) {
                Glide.with(c.getApplicationContext()).load(imgList.get(position)).into(holder.img);
                holder.delete.setVisibility(View.VISIBLE);
                holder.delete.setOnClickListener(view -> {
                    // Removes from the static list, which is the same list this adapter shows when
                    // FeedBackActivity builds it. The full rebind then refreshes every cell's
                    // captured position.
                    imgLists.remove(position);
                    notifyDataSetChanged();
                });
            } else {
                Glide.with(c.getApplicationContext()).load(R.drawable.add_phone).into(holder.img);
                holder.delete.setVisibility(View.GONE);
            }

            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            // Full at three images, so there is no add tile: 0 images give 1 cell, 2 give 3, and 3
            // give 3.
            if (imgList.size() == 3) {
                return 3;
            }
            return imgList.size() + 1;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img)
            SquareImageView img;
            @BindView(R.id.delete)
            TextView delete;

            public MyViewHolder(View view) {
                super(view);
                // Fills img and delete through the generated MyViewHolder binding.
                ButterKnife.bind(this, view);
            }
        }
    }
}
