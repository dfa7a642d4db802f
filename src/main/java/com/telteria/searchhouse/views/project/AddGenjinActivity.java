/*
 * Screen for posting a follow-up note with up to nine photos for a project whose id comes from the
 * intent. Photos are picked through Matisse after camera and storage permissions are granted, kept
 * in a static list of URIs, and shown in a three-column grid that ends with an add tile while
 * fewer than nine are chosen. On submit the note and photo list are checked, the images are
 * Base64-encoded on a background thread and joined with commas, and one of two signed server
 * calls, chosen by the intent's state value, sends them. A successful reply clears the list and
 * closes the screen.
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

public class AddGenjinActivity extends BaseActivity {
    public static final int RESULT_CODE_1 = 201;
    public static final int RESULT_CODE_2 = 202;
    @BindView(R.id.img_listview)
    RecyclerView imgListview;
    @BindView(R.id.add)
    Button add;
    ImgAdapter imgAdapter;
    /**
     * Request code for the picker; the picker call and onActivityResult both use the literal 203,
     * which equals this value.
     */
    public final int REQUEST_CODE_CHOOSE = 203;
    File file;
    private Uri mUri;
    private Uri mProviderUri;
    Bitmap headBitmap;
    private String mFilepath = SDCardUtils.getSDCardPath();
    String imgBase64 = "";
    /**
     * Filled by the submit thread with one Base64 string for each image that could be read, and
     * cleared at the start of every submit.
     */
    List<String> base64ListData = new ArrayList<>();
    /**
     * Comma-joined form of base64ListData that is sent to the server; it stays empty when no image
     * could be encoded.
     */
    String imglistStr = "";
    List<Genjin> listData = new ArrayList<>();
    /**
     * Static, so one list backs every instance of this screen and its adapter: photos picked but
     * not submitted are still shown when the screen opens again, and only a successful submit
     * clears the list.
     */
    static List<Uri> imgLists = new ArrayList<>();
    @BindView(R.id.et_node)
    EditText etNode;
    String projectId;
    /**
     * Chooses the server call in onClick: 1 posts a project follow-up, and any other value posts a
     * renovation follow-up. 1 is also the default when the intent carries no state.
     */
    int state = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_project_genjin);
        ButterKnife.bind(this);
        initTitle();
        projectId = getIntent().getStringExtra("id");
        state = getIntent().getIntExtra("state",1);
        initView();
    }


    private void initTitle() {
        setTitle("更新跟进情况");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        imgListview.setLayoutManager(new GridLayoutManager(this, 3));
        imgAdapter = new ImgAdapter(AddGenjinActivity.this, imgLists);
        imgListview.setAdapter(imgAdapter);
        // Every cell starts the permission request, but the picker opens only for the add tile,
        // whose position equals the number of chosen photos, and only while fewer than nine are
        // chosen. Once permission is granted, a tap on a photo cell does nothing.
        imgAdapter.setOnItemClickListener((view, position) ->
                AndPermission.with(AddGenjinActivity.this)
                        .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, List<String> grantPermissions) {
                                if (imgLists.size() < 9) {
                                    if (position == imgLists.size()) {
                                        // The picker's limit is the room left under nine: with 4
                                        // photos chosen, up to 5 more may be picked. The picks
                                        // come back to onActivityResult under request code 203.
                                        Matisse.from(AddGenjinActivity.this)
                                                .choose(MimeType.ofImage())
                                                .countable(true)
                                                .maxSelectable(9 - imgLists.size())
                                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                                .theme(R.style.Matisse_Dracula)
                                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                                .thumbnailScale(0.7f)
                                                .imageEngine(new PicassoEngine())
                                                .forResult(203);
                                    }
                                }
                            }

                            @Override
                            public void onFailed(int requestCode, List<String> deniedPermissions) {
                                // Shown when either permission is denied; in that case no picker
                                // opens.
                                Toasty.error(AddGenjinActivity.this, "没有权限无法上传", Toast.LENGTH_LONG).show();
                            }
                        }).start());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's request code is handled here. Each returned URI is appended after the
        // photos already chosen.
        if (requestCode == 203) {
            try {
                for (int i = 0; i < Matisse.obtainResult(data).size(); i++) {
                    imgLists.add(Matisse.obtainResult(data).get(i));
                }
                imgAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Adapter for the photo grid. It keeps the list it is given, which here is the activity's
     * static imgLists, and adds an add tile after the photos while fewer than nine are shown. A
     * single click listener, the adapter itself, is shared by every cell view.
     */
    public static class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.MyViewHolder> implements View.OnClickListener {
        private OnItemClickListener mOnItemClickListener = null;
        /**
         * Static, and set to the application context in the constructor. The Glide loads below use
         * it instead of the activity.
         */
        public static Context context;
        List<Uri> imgList = new ArrayList<>();

        public ImgAdapter(Context context, List<Uri> imgList) {
            ImgAdapter.context = context.getApplicationContext();
            this.imgList = imgList;
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The tag is the Integer position written by onBindViewHolder, which replaces the
                // holder tag set in onCreateViewHolder. The cast works only because binding runs
                // before any click.
                mOnItemClickListener.onItemClick(v, (int) v.getTag());
            }
        }

        /**
         * Has the same effect as setOnItemClickListener: both replace the single stored listener.
         */
        public void setOnClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_red_send_img, parent, false);
            MyViewHolder vh = new MyViewHolder(v);
            // The tag holds the holder only until onBindViewHolder overwrites it with the
            // position.
            v.setOnClickListener(this);
            v.setTag(vh);
            return vh;
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            // Positions below the list size show a photo with a delete button. The single position
            // past the end is the add tile.
            if (position < imgList.size()) {
                Log.e("----", "" + String.valueOf(imgList.get(position)));
                Glide.with(context.getApplicationContext())
                        .load(imgList.get(position))
                        .into(holder.img);
                holder.delete.setVisibility(View.VISIBLE);
                // Removes the entry at the position captured when this cell was bound, taking it
                // from the static list that backs this adapter. It then redraws the whole grid, so
                // every cell is bound again with fresh positions and tags.
                holder.delete.setOnClickListener(V -> {
                    imgLists.remove(position);
                    AddGenjinActivity.ImgAdapter.this.notifyDataSetChanged();
                });
            } else {
                Glide.with(context.getApplicationContext())
                        .load(R.drawable.add_phone)
                        .into(holder.img);
                // The add tile has no delete button.
                holder.delete.setVisibility(View.GONE);
            }
            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            // Worked counts: 3 photos give 4 cells, with positions 0 to 2 holding photos and 3
            // holding the add tile. 9 photos give 9 cells and no add tile, which matches the
            // picker's cap of nine.
            if (imgList.size() == 9) {
                return 9;
            } else {
                return imgList.size() + 1;
            }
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

            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Submits the note and photos. Both checks run on the UI thread before any work starts, and an
     * empty note or an empty photo list shows a warning and returns with the button still enabled.
     */
    @OnClick(R.id.add)
    public void onClick() {
        if ("".equals(etNode.getText().toString())) {
            Toasty.warning(AddGenjinActivity.this, "请填写跟进内容！", Toast.LENGTH_SHORT, true).show();
            return;
        }
        if (imgLists.size() == 0) {
            Toasty.warning(AddGenjinActivity.this, "最少需要添加一张图片！", Toast.LENGTH_SHORT, true).show();
            return;
        }
        // The button stays disabled until a failed reply or an error re-enables it, or a success
        // closes the screen, so a second tap cannot start a parallel upload.
        add.setEnabled(false);
        // Snapshot of the chosen URIs, so the background thread reads a fixed list even if the
        // grid changes while encoding is under way.
        final List<Uri> uris = new ArrayList<>(imgLists);
        try {
            // Loading and Base64-encoding the images runs off the UI thread; only the network
            // reply comes back to the main thread.
            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    // start from a clean state so a retry does not resend earlier images
                    base64ListData.clear();
                    imglistStr = "";
                    for (int i = 0; i < uris.size(); i++) {
                        try {
                            // An image whose loading throws IOException is skipped, so
                            // base64ListData may end up with fewer entries than uris.
                            base64ListData.add(Base64BitmapUtil.bitmapToBase64(ImageUtils.getBitmapFormUri(AddGenjinActivity.this, uris.get(i))));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Joins with commas and drops the trailing one: entries "a" and "b" become
                    // "a,b," and then "a,b". With no entries the string stays empty and is sent as
                    // it is.
                    if (base64ListData.size() > 0) {
                        for (int i = 0; i < base64ListData.size(); i++) {
                            imglistStr += base64ListData.get(i) + ",";
                        }
                        imglistStr = imglistStr.substring(0, imglistStr.length() - 1);
                    }
                    Log.e("---", imglistStr);
                    // Both branches send the same arguments and handle the reply the same way;
                    // only the server method differs.
                    if (1==state){
                        // The signature is computed from this time and a 10-character random
                        // string, and all three values are sent with the request.
                        String time = HelpUtils.getTime();
                        String random = HelpUtils.getRandomString(10);
                        // subscribeOn moves the request to the IO scheduler, and observeOn
                        // delivers the reply on the main thread, where the toast, button and
                        // adapter calls below must run.
                        HttpServiceClientJava.getInstance().ProjectGenzong(projectId, UserInfoUtil.getUid(AddGenjinActivity.this), etNode.getText().toString(),
                                imglistStr, HelpUtils.getSignature(time, random), time, random)
                                .subscribeOn(Schedulers.io()).
                                observeOn(AndroidSchedulers.mainThread()).
                                subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                                    @Override
                                    public void onNext(com.telteria.searchhouse.server.pojo.R o) {
                                        // State 0 means success: the static list is cleared so the
                                        // next instance of the screen starts with no photos, and
                                        // the screen closes. Any other state shows the server's
                                        // message and re-enables the button for a retry.
                                        if (o.getState() == 0) {
                                            Toast.makeText(AddGenjinActivity.this, "添加成功", Toast.LENGTH_LONG).show();
                                             imgLists.clear();
                                             imglistStr="";
                                            imgAdapter.notifyDataSetChanged();
                                            finish();
                                        } else {
                                            add.setEnabled(true);
                                            Toast.makeText(AddGenjinActivity.this, o.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A failed request ends here. The button is re-enabled and
                                        // the photo list is kept, so the user can retry.
                                        add.setEnabled(true);
                                        Toast.makeText(AddGenjinActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }else {
                        String time = HelpUtils.getTime();
                        String random = HelpUtils.getRandomString(10);
                        // Same flow as the project branch, sent to the renovation call when state
                        // is not 1.
                        HttpServiceClientJava.getInstance().RenovationGenzong(projectId, UserInfoUtil.getUid(AddGenjinActivity.this), etNode.getText().toString(),
                                imglistStr, HelpUtils.getSignature(time, random), time, random)
                                .subscribeOn(Schedulers.io()).
                                observeOn(AndroidSchedulers.mainThread()).
                                subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                                    @Override
                                    public void onNext(com.telteria.searchhouse.server.pojo.R o) {
                                        if (o.getState() == 0) {
                                            Toast.makeText(AddGenjinActivity.this, "添加成功", Toast.LENGTH_LONG).show();
                                            imgLists.clear();
                                            imglistStr="";
                                            imgAdapter.notifyDataSetChanged();
                                            finish();
                                        } else {
                                            add.setEnabled(true);
                                            Toast.makeText(AddGenjinActivity.this, o.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        add.setEnabled(true);
                                        Toast.makeText(AddGenjinActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                }
            };
            thread.start();
        } catch (Exception e) {
            // Reached only if creating or starting the thread throws. Exceptions raised inside run
            // are not caught by this block.
            e.printStackTrace();
            add.setEnabled(true);
            Toast.makeText(AddGenjinActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
