/*
 * Binds each piece of copy text and its time, and gives the copy button a listener that captures
 * that row's bean. A tap copies the text to the system clipboard and shows a short 已复制 toast. It
 * then sends a signed copy count request on an IO thread. Because the pojo class R is imported,
 * layout and id resources are written with the full com.telteria.searchhouse.R name throughout.
 */
package com.telteria.searchhouse.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.HotWords;
import com.telteria.searchhouse.server.pojo.R;
import com.telteria.searchhouse.views.utils.HelpUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 营销热门文案 rows: the text and its date. The copy button puts the text on the clipboard so it can be
 * pasted into a post.
 */
public class MarkTextAdapter extends RecyclerView.Adapter<MarkTextAdapter.MyViewHolder> {
    public Context c;
    List<HotWords.DataBean> listData;

    public MarkTextAdapter(Context context, List<HotWords.DataBean> list) {
        c = context;
        listData = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(com.telteria.searchhouse.R.layout.item_mark_text, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The lambda captures the bean itself rather than the position, so a tap acts on the data
        // the row showed at its last bind.
        HotWords.DataBean bean = listData.get(position);
        holder.content.setText(bean.getWordsContent());
        holder.time.setText(bean.getCreateTime());
        holder.copy.setOnClickListener(v -> {
            // The clipboard service is fetched from the stored context on each tap; "text" is only
            // the clip's label, and the copied content is getWordsContent.
            ClipboardManager cm = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("text", bean.getWordsContent()));
            // The toast comes before the count request, so the user gets feedback whether or not
            // the request succeeds.
            Toast.makeText(c, "已复制", Toast.LENGTH_SHORT).show();
            // 复制次数计入服务端
            String time = HelpUtils.getTime();
            String nonce = HelpUtils.getRandomString(10);
            // The same time and nonce are both signed and sent; onErrorReturnItem(new R()) absorbs
            // a failed request and subscribe() ignores the result, so the copy stands whether or
            // not the count is recorded.
            HttpServiceClientJava.getInstance().CopyHotWords(bean.getID() + "", HelpUtils.getSignature(time, nonce), time, nonce)
                    .subscribeOn(Schedulers.io()).onErrorReturnItem(new R()).subscribe();
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView content;
        TextView time;
        TextView copy;

        public MyViewHolder(View view) {
            super(view);
            content = view.findViewById(com.telteria.searchhouse.R.id.content);
            time = view.findViewById(com.telteria.searchhouse.R.id.time);
            copy = view.findViewById(com.telteria.searchhouse.R.id.copy);
        }
    }
}
